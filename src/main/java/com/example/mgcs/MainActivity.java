/*
 * Serves as the start screen. It shows the main layout, and each button handler starts one
 * calculator activity, or the chooser of intersection types, with an explicit intent naming this
 * activity as the source. The options menu is inflated from the main menu resource and leads to
 * the about screen. No state is kept, so the handlers can run in any order, and each press starts
 * a new activity.
 */
package com.example.mgcs;

import abc.mgcs.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Klasa slużąca do obsługi ekranu głównego z wyborem rodzaju obliczeń
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No click listeners are attached in code, so the buttons can reach the handlers below
        // only through the layout.
        setContentView(R.layout.activity_main);
    }

    /**
     * Metoda uruchamiająca aktywność obliczeń odległości i azymutu
     * @param view przycisk który został naciśnięty
     */
    public void ladujodlegloscazymut(View view) {
        // Every handler has the public void (View) form that a layout onClick attribute requires;
        // the view argument is ignored, and each call pushes a new activity even if the same one
        // is already open.
        startActivity(new Intent(MainActivity.this, OdlegloscAzymut.class));
    }

    /**
     * Metoda uruchamiająca aktywność obliczeń kąta ze współrzędnych
     * @param view przycisk który został naciśnięty
     */
    public void ladujkatzewspolrzednych(View view) {
        startActivity(new Intent(MainActivity.this, KatZeWspolrzednych.class));
    }

    /**
     * Metoda uruchamiająca aktywność tachimetrii
     * @param view przycisk który został naciśnięty
     */
    public void ladujtachimetrie(View view) {
        startActivity(new Intent(MainActivity.this, Tachimetria.class));
    }

    /**
     * Metoda uruchamiająca aktywność obliczeń miar biegunowych
     * @param view przycisk który został naciśnięty
     */
    public void ladujmiarybiegunowe(View view) {
        startActivity(new Intent(MainActivity.this, MiaryBiegunowe.class));
    }

    /**
     * Metoda uruchamiająca aktywność obliczeń domiarów
     * @param view przycisk który został naciśnięty
     */
    public void ladujdomiary(View view) {
        startActivity(new Intent(MainActivity.this, Domiary.class));
    }

    /**
     * Metoda uruchamiająca aktywność obliczeń miar ortogonalnych
     * @param view przycisk który został naciśnięty
     */
    public void ladujmiaryortogonalne(View view) {
        startActivity(new Intent(MainActivity.this, MiaryOrtogonalne.class));
    }

    /**
     * Metoda uruchamiająca aktywność niwelacji trygonometrycznej
     * @param view przycisk który został naciśnięty
     */
    public void ladujniwelacjetrygonometryczna(View view) {
        startActivity(new Intent(MainActivity.this, NiwelacjaTrygonometryczna.class));
    }

    /**
     * Metoda uruchamiająca ekran wyboru rodzaju wcięcia
     * @param view przycisk który został naciśnięty
     */
    public void ladujwciecia(View view) {
        startActivity(new Intent(MainActivity.this, Wciecia.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Metoda otwierająca ekran z informacjami o programie
     * @param item element menu jaki został wybrany
     * @return powodzenie metody
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item, system ones included, is swallowed: true is returned and the superclass
        // is never asked.
        switch (item.getItemId()) {
            case R.id.action_settings:
                startActivity(new Intent(this, OProgramie.class));
                break;
        }
        return true;
    }
}
