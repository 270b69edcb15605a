package com.example.mgcs;

import abc.mgcs.R;

import android.app.Activity;
import android.os.Bundle;

/**
 * Klasa służąca do obsługi aktywności z opisem niwelacji trygonometrycznej
 */
public class PomocNiwelacjaTrygonometryczna extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Help screen opened from the trigonometric levelling menu item. It only sets its layout.
        setContentView(R.layout.activity_pomoc_niwelacja_trygonometryczna);
    }
}
