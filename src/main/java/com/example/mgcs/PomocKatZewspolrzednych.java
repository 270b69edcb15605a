package com.example.mgcs;

import abc.mgcs.R;

import android.app.Activity;
import android.os.Bundle;

/**
 * Klasa służąca do obsługi aktywności z opisem kąta między współrzędnymi
 */
public class PomocKatZewspolrzednych extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Help screen for this topic that only sets its layout and holds no logic.
        setContentView(R.layout.activity_pomoc_kat_zewspolrzednych);

    }
}
