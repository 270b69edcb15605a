package com.example.mgcs;

import abc.mgcs.R;

import android.app.Activity;
import android.os.Bundle;

/**
 * Klasa służąca do obsługi aktywności z opisem obliczania odległości i azymutu
 */
public class PomocOdlegloscAzymut extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Help screen opened from the distance and azimuth menu item. It only sets its layout.
        setContentView(R.layout.activity_pomoc_odleglosc_azymut);
    }
}
