package com.example.mgcs;

import abc.mgcs.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Klasa slużąca do obsługi ekranu wyboru rodzaju wcięcia
 */
public class Wciecia extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wciecia);

    }

    /**
     * Metoda uruchamiająca wybraną aktywność obliczeń wcięcia liniowego
     * @param view przycisk który został naciśnięty
     */
    public void ladujwciecieliniowe(View view) {
        // Each handler ignores which view was pressed and always opens one fixed screen. That
        // screen is stacked above this selection screen, so Back returns here.
        startActivity(new Intent(Wciecia.this, WciecieLiniowe.class));
    }

    /**
     * Metoda uruchamiająca wybraną aktywność obliczeń wcięcia kątowego
     * @param view przycisk który został naciśnięty
     */
    public void ladujwcieciekatowe(View view) {
        startActivity(new Intent(Wciecia.this, WciecieKatowe.class));
    }

    /**
     * Metoda uruchamiająca wybraną aktywność obliczeń wcięcia wstecz
     * @param view przycisk który został naciśnięty
     */
    public void ladujwcieciewstecz(View view) {
        startActivity(new Intent(Wciecia.this, WciecieWstecz.class));
    }

    /**
     * Metoda uruchamiająca wybraną aktywność obliczeń wcięcia przestrzennego w przód
     * @param view przycisk który został naciśnięty
     */
    public void ladujwciecieprzestrzennewprzod(View view) {
        startActivity(new Intent(Wciecia.this, WcieciePrzestrzenneWPrzod.class));
    }
}
