package com.example.mgcs;

import abc.mgcs.R;

import android.app.Activity;
import android.os.Bundle;

/**
 * Klasa służąca do obsługi aktywności z opisem wcięcia liniowego
 */
public class PomocWciecieLiniowe extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Help screen that only inflates its layout and holds no state.
        setContentView(R.layout.activity_pomoc_wciecie_liniowe);

    }
}
