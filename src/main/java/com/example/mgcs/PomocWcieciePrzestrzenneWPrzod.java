package com.example.mgcs;

import abc.mgcs.R;

import android.app.Activity;
import android.os.Bundle;

/**
 * Klasa służąca do obsługi aktywności z opisem wcięcia przestrzennego w przód
 */
public class PomocWcieciePrzestrzenneWPrzod  extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Help screen for spatial forward intersection that only inflates its layout.
        setContentView(R.layout.activity_pomoc_wciecie_przestrzenne_wprzod);
    }
}
