package com.example.mgcs;

import abc.mgcs.R;

import android.app.Activity;
import android.os.Bundle;

/**
 * Klasa służąca do obsługi aktywności z opisem tachimetrii
 */
public class PomocTachimetria extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Help screen opened from the tachymetry menu item. It only sets its layout.
        setContentView(R.layout.activity_pomoc_tachimetria);

    }
}
