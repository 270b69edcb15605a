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
 * Klasa slużąca do obsługi aktywności obliczającej odległość i azymut
 */
public class OdlegloscAzymut extends Activity implements View.OnClickListener{

    private EditText mEditTextX1, mEditTextY1, mEditTextX2, mEditTextY2;
    private TextView mTextOdleglosc, mTextAzymut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odleglosc_azymut);
        bindViews();
    }

    private void bindViews() {
        mEditTextX1 = findViewById(R.id.editText1);
        mEditTextY1 = findViewById(R.id.editText2);
        mEditTextX2 = findViewById(R.id.editText3);
        mEditTextY2 = findViewById(R.id.editText4);
        mTextOdleglosc = findViewById(R.id.textView5);
        mTextAzymut = findViewById(R.id.textView6);

        findViewById(R.id.button1).setOnClickListener(this);
    }

    /**
     * Metoda nadpisująca klase View.OnClickListener.
     * Powoduje wykonanie metody licz po kliknięciu w przycisk
     * @param v widok który nasłuchuje zdarzenia
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.button1:
                licz();
                break;
        }
    }

    /**
     * Metoda sprawdzająca wpisane dane i obliczająca odległość i azymut
     */
    public void licz() {
        // The emptiness check only catches blank fields. Malformed numbers are caught by the
        // NumberFormatException handler below.
        if(TextUtils.isEmpty(mEditTextX1.getText()) || TextUtils.isEmpty(mEditTextY1.getText()) || TextUtils.isEmpty(mEditTextX2.getText()) || TextUtils.isEmpty(mEditTextY2.getText())) {
            Toast.makeText(this, "Wprowadź dane!", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            double wspx1 = Double.parseDouble(mEditTextX1.getText().toString());
            double wspy1 = Double.parseDouble(mEditTextY1.getText().toString());
            double wspx2 = Double.parseDouble(mEditTextX2.getText().toString());
            double wspy2 = Double.parseDouble(mEditTextY2.getText().toString());

            double wynikOdleglosc = obliczOdleglosc(wspx1,wspy1,wspx2,wspy2);
            // The distance is shown even when it is 0.00 m. Only the azimuth is withheld for
            // coincident points.
            mTextOdleglosc.setText(String.format(": %.2f m", wynikOdleglosc));
            // The azimuth is undefined for identical points. The comparison is exact, so points
            // that differ only slightly still get an azimuth.
            if(wynikOdleglosc != 0){
                double wynikAzymut = obliczAzymut(wspx1,wspy1,wspx2,wspy2);
                // obliczAzymut returns values in −200..200 grads, and negatives are shifted by 400
                // to give 0..400. Example: −100 is shown as 300.0000 grad.
                if(wynikAzymut < 0)
                    mTextAzymut.setText(String.format(": %.4f grad", (400.0 + wynikAzymut)));
                else
                    mTextAzymut.setText(String.format(": %.4f grad", wynikAzymut));
            }
            else{
                mTextAzymut.setText(String.format(": ???"));
                Toast.makeText(this, "Błąd, ten sam punkt!", Toast.LENGTH_SHORT).show();
            }
        }catch (NumberFormatException e) {
            // Both outputs are cleared, including a distance left over from an earlier
            // calculation.
            Toast.makeText(this, "Błędne współrzędne!", Toast.LENGTH_SHORT).show();
            mTextOdleglosc.setText(String.format(": ???"));
            mTextAzymut.setText(String.format(": ???"));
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
        // Plain Euclidean distance in the units of the inputs. Example: (0,0) and (3,4) give 5.
        return Math.sqrt(Math.pow((wspx1-wspx2),2)+Math.pow((wspy1-wspy2),2));
    }

    /**
     * Metoda obliczająca azymut na podstawie podanych współrzędnych podanych punktów
     * @param wspx1 wspórzędna x pierwszego punktu
     * @param wspy1 wspórzędna y pierwszego punktu
     * @param wspx2 wspórzędna x drugiego punktu
     * @param wspy2 wspórzędna y drugiego punktu
     * @return wynik metody, azymut
     */
    private static double obliczAzymut(double wspx1, double wspy1, double wspx2, double wspy2) {
        // Converts the atan2 result from radians to grads, with π rad = 200 grad. Example: (0,0)
        // to (0,10) gives atan2(10,0) = π/2, which is 100 grad.
        return (( Math.atan2(wspy2-wspy1,wspx2-wspx1) * 200.0) / Math.PI);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.odleglosc_azymut, menu);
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
                startActivity(new Intent(this, PomocOdlegloscAzymut.class));
                break;
        }
        return true;
    }
}
