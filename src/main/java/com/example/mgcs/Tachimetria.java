package com.example.mgcs;

import abc.mgcs.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Klasa slużąca do obsługi aktywności tachimetrii
 */
public class Tachimetria extends Activity implements View.OnClickListener {

    private EditText mEditTextX1, mEditTextY1, mEditTextX2, mEditTextY2, mEditTextKN, mEditTextKP, mEditTextD;
    private TextView mTextX, mTextY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tachimetria);
        bindViews();
    }

    private void bindViews(){
        mEditTextX1 = findViewById(R.id.editText21);
        mEditTextY1 = findViewById(R.id.editText22);
        mEditTextX2 = findViewById(R.id.editText23);
        mEditTextY2 = findViewById(R.id.editText24);
        mEditTextKN = findViewById(R.id.editText25);
        mEditTextKP = findViewById(R.id.editText26);
        mEditTextD = findViewById(R.id.editText27);
        mTextX = findViewById(R.id.textView27);
        mTextY = findViewById(R.id.textView29);

        findViewById(R.id.button21).setOnClickListener(this);
    }

    /**
     * Metoda nadpisująca klase View.OnClickListener.
     * Powoduje wykonanie metody licz po kliknięciu w przycisk
     * @param view widok który nasłuchuje zdarzenia
     */
    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.button21:
                licz();
                break;
        }
    }

    /**
     * Metoda wykonująca obliczenia współrzędnych. Metoda sprawdza czy wpisane wartości są poprawne, oblicza współrzędne
     * ustawia je w przewidzianych do tego polach.
     */
    public void licz(){
        // All seven fields must be non-empty. Malformed text is handled by the catch below.
        if(TextUtils.isEmpty(mEditTextX1.getText()) || TextUtils.isEmpty(mEditTextY1.getText()) || TextUtils.isEmpty(mEditTextX2.getText()) || TextUtils.isEmpty(mEditTextY2.getText()) || TextUtils.isEmpty(mEditTextKN.getText()) || TextUtils.isEmpty(mEditTextKP.getText()) || TextUtils.isEmpty(mEditTextD.getText())) {
            Toast.makeText(this, "Wprowadź dane!", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            double wspx1 = Double.parseDouble(mEditTextX1.getText().toString());
            double wspy1 = Double.parseDouble(mEditTextY1.getText().toString());
            double wspx2 = Double.parseDouble(mEditTextX2.getText().toString());
            double wspy2 = Double.parseDouble(mEditTextY2.getText().toString());
            double KN = Double.parseDouble(mEditTextKN.getText().toString());
            double KP = Double.parseDouble(mEditTextKP.getText().toString());
            double D = Double.parseDouble(mEditTextD.getText().toString());

            // This distance is only used to detect coincident stations and never enters the
            // computed coordinates.
            double wynikOdleglosc = obliczOdleglosc(wspx1,wspy1,wspx2,wspy2);

            // Readings of 400 grads or more are rejected. Negative readings pass this check.
            if(KN >= 400 || KP >= 400){
                Toast.makeText(this, "Błąd kierunków!", Toast.LENGTH_SHORT).show();
                mTextX.setText(String.format(": ???"));
                mTextY.setText(String.format(": ???"));
                return;
            }

            if(wynikOdleglosc != 0){
                double azymutSN;
                // Azimuth from station 1 to station 2 in grads, normalised to 0..400.
                azymutSN = (( Math.atan2(wspy2-wspy1,wspx2-wspx1) * 200.0) / Math.PI);
                if(azymutSN < 0) azymutSN = 400.0 + azymutSN;

                // alfa is the angle turned between the two readings, wrapped into 0..400. Example:
                // KN = 350, KP = 50 gives −300 + 400 = 100.
                double alfa = KP - KN;
                if(alfa<0) alfa = alfa+400.0;

                // Subtracting beta = 400 − alfa equals adding alfa modulo 400. Example: azymutSN =
                // 50, alfa = 100 gives 50 − 300 = −250, which wraps to 150. One wrap is enough
                // because the difference stays above −400.
                double beta = 400 - alfa;
                double azymutSP = azymutSN - beta;
                if (azymutSP < 0) azymutSP = 400 + azymutSP;

                // Polar point from station 1, pairing cos with X and sin with Y as in the atan2
                // call above. Example: azymutSP = 100, D = 10 gives XP ≈ x1 and YP = y1 + 10. D =
                // 0 returns station 1.
                double XP = wspx1 + Math.cos(Math.PI*azymutSP/200)*D;
                double YP = wspy1 + Math.sin(Math.PI*azymutSP/200)*D;

                mTextX.setText(String.format(": %.2f", XP));
                mTextY.setText(String.format(": %.2f", YP));
            }
            else{
                Toast.makeText(this, "Błąd, ten sam punkt!", Toast.LENGTH_SHORT).show();
                mTextX.setText(String.format(": ???"));
                mTextY.setText(String.format(": ???"));
            }

        } catch (NumberFormatException e) {
            // The message mentions coordinates, but this catch also covers unparsable readings and
            // D.
            Toast.makeText(this, "Błędne współrzędne!", Toast.LENGTH_SHORT).show();
            mTextX.setText(String.format(": ???"));
            mTextY.setText(String.format(": ???"));
        }
    }

    /**
     * Metoda obliczająca odleglość na podstawie podanych współrzędnych podanych punktów
     * @param wspx1 wspórzędna x pierwszego punktu
     * @param wspy1 wspórzędna y pierwszego punktu
     * @param wspx2 wspórzędna x drugiego punktu
     * @param wspy2 wspórzędna y drugiego punktu
     * @return wynik metody, odległość
     */
    private static double obliczOdleglosc(double wspx1, double wspy1, double wspx2, double wspy2) {
        return Math.sqrt(Math.pow((wspx1-wspx2),2)+Math.pow((wspy1-wspy2),2));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tachimetria, menu);
        return true;
    }

    /**
     * Metoda obsługująca pomoc
     * @param item element menu jaki został wybrany
     * @return powodzenie metody
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                startActivity(new Intent(this, PomocTachimetria.class));
                break;
        }
        return true;
    }
}
