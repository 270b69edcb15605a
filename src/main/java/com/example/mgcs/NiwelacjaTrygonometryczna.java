/*
 * Screen that computes two heights by trigonometric levelling from eight numeric inputs. onCreate
 * loads the layout, then bindViews caches the input and result views and registers the activity as
 * the button's click listener. Each click runs licz, which validates the inputs and then either
 * writes both results with two decimals or shows a toast and marks the results ": ???". The
 * options menu opens the matching help screen.
 */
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
 * Klasa slużąca do obsługi aktywności niwelacji trygonometrycznej
 */
public class NiwelacjaTrygonometryczna extends Activity implements View.OnClickListener{

    /**
     * Pola tekstowe umieszczone w layoucie
     */
    private EditText  mEditTextHR, mEditTextHI, mEditTextHLR, mEditTextOR, mEditTextKR, mEditTextHLP, mEditTextOP, mEditTextKP;
    private TextView mTextWS, mTextWP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_niwelacja_trygonometryczna);
        // Must follow setContentView, since findViewById only finds views in the layout that has
        // already been set.
        bindViews();
    }

    /**
     * Metoda powiązująca przyciski i pola tekstowe ze zmiennymi
     */
    private void bindViews() {
        mEditTextHR = findViewById(R.id.editText91);
        mEditTextHI = findViewById(R.id.editText92);
        mEditTextHLR = findViewById(R.id.editText93);
        mEditTextOR = findViewById(R.id.editText94);
        mEditTextKR = findViewById(R.id.editText95);
        mEditTextHLP = findViewById(R.id.editText96);
        mEditTextOP = findViewById(R.id.editText97);
        mEditTextKP = findViewById(R.id.editText98);
        mTextWS = findViewById(R.id.textView911);
        mTextWP = findViewById(R.id.textView913);

        findViewById(R.id.button91).setOnClickListener(this);
    }

    /**
     * Metoda nadpisująca klase View.OnClickListener.
     * Powoduje wykonanie metody licz po kliknięciu w przycisk
     * @param view widok który nasłuchuje zdarzenia
     */
    @Override
    public void onClick(View view) {
        // Only button91 is registered here, so other ids fall through and do nothing.
        switch(view.getId()){
            case R.id.button91:
                licz();
                break;
        }
    }

    /**
     * Metoda wykonująca obliczenia wysokości. Metoda sprawdza czy wpisane wartości są poprawne, oblicza wysokość i
     * ustawia ją w przewidzianych do tego polach.
     */
    public void licz() {
        // Any blank field stops the calculation before parsing, and the result views keep whatever
        // they showed before.
        if(TextUtils.isEmpty(mEditTextHR.getText()) || TextUtils.isEmpty(mEditTextHI.getText()) || TextUtils.isEmpty(mEditTextHLR.getText()) || TextUtils.isEmpty(mEditTextOR.getText()) || TextUtils.isEmpty(mEditTextKR.getText()) || TextUtils.isEmpty(mEditTextHLP.getText()) || TextUtils.isEmpty(mEditTextOP.getText()) || TextUtils.isEmpty(mEditTextKP.getText())) {
            Toast.makeText(this, "Wprowadź dane!", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            double HR = Double.parseDouble(mEditTextHR.getText().toString());
            double HI = Double.parseDouble(mEditTextHI.getText().toString());
            double HLR = Double.parseDouble(mEditTextHLR.getText().toString());
            double OR = Double.parseDouble(mEditTextOR.getText().toString());
            double KR = Double.parseDouble(mEditTextKR.getText().toString());
            double HLP = Double.parseDouble(mEditTextHLP.getText().toString());
            double OP = Double.parseDouble(mEditTextOP.getText().toString());
            double KP = Double.parseDouble(mEditTextKP.getText().toString());

            // Each direction must lie strictly between 0 and 200 grads, except that negative
            // values are not rejected here; zero or 200 and above clears both results.
            if(KR >= 200 || KP >= 200 || KR == 0 || KP == 0){
                Toast.makeText(this, "Błąd kierunków!", Toast.LENGTH_SHORT).show();
                mTextWS.setText(String.format(": ???"));
                mTextWP.setText(String.format(": ???"));
                return;
            }

            // A zero distance is rejected, while negative distances pass this check.
            if(OR == 0 || OP == 0){
                Toast.makeText(this, "Błąd odległości!", Toast.LENGTH_SHORT).show();
                mTextWS.setText(String.format(": ???"));
                mTextWP.setText(String.format(": ???"));
                return;
            }

            // aKR is the offset of KR from 100 grads, so 90 and 110 both give 10.
            double aKR;
            if(KR >= 100) aKR = KR - 100;
            else aKR = 100 - KR;
            // Grads become radians through PI/200. For example, KR = 90 gives aKR = 10, then
            // tan(PI*10/200) ≈ 0.1584, and with OR = 50 this gives dHR ≈ 7.92.
            double dHR = Math.tan(Math.PI*aKR/200) * OR;

            double WC;
            // The sign depends on which side of 100 KR lies. With HR = 100, HLR = 1.5 and the
            // example above, WC = 101.5 - 7.92 ≈ 93.58.
            if(KR >= 100) WC = HR + HLR + dHR;
            else WC = HR + HLR - dHR;

            double aKP;
            if(KP >= 100) aKP = KP - 100;
            else aKP = 100 - KP;
            double dHP = Math.tan(Math.PI*aKP/200) * OP;

            double WP;
            // The second sight uses the opposite signs to WC: KP of 100 or more subtracts dHP, and
            // below 100 adds it.
            if(KP >= 100) WP = WC - HLP - dHP;
            else WP = WC - HLP + dHP;

            // WS and WP are both derived from WC, so WC must be computed first.
            double WS = WC - HI;

            mTextWS.setText(String.format(": %.2f m", WS));
            mTextWP.setText(String.format(": %.2f m", WP));
        }catch (NumberFormatException e) {
            Toast.makeText(this, "Błędne dane!", Toast.LENGTH_SHORT).show();
            mTextWS.setText(String.format(": ???"));
            mTextWP.setText(String.format(": ???"));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.niwelacja_trygonometryczna, menu);
        return true;
    }

    /**
     * Metoda obsługująca wciśnięcie na element Pomoc w panelu aplikacji
     * @param item element który został wybrany
     * @return powodzenie metody
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                startActivity(new Intent(this, PomocNiwelacjaTrygonometryczna.class));
                break;
        }
        // Returns true for every item, even ones with no matching case.
        return true;
    }
}
