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

/**<p>Klasa obliczajaca wspolrzedne punktu wykonujac pomiar katowy z 2 punktow o znanych wspolrzednych.</p>*/
public class WciecieKatowe extends Activity implements View.OnClickListener{
	
	/**Pole tekstowe dla wspolrzednej X1.*/
	private EditText mEditTextX1;
	/**Pole tekstowe dla wspolrzednej Y1.*/
	private EditText mEditTextY1;
	/**Pole tekstowe dla wspolrzednej X2.*/
	private EditText mEditTextX2;
	/**Pole tekstowe dla wspolrzednej Y2.*/
	private EditText mEditTextY2;
	/**Pole tekstowe dla kierunku na punkt P.*/
	private EditText mEditTextKP;
	/**Pole tekstowe dla kierunku na punkt L.*/
	private EditText mEditTextLC;
	/**Pole tekstowe dla kierunku na punkt L.*/
	private EditText mEditTextKL;
	/**Pole tekstowe dla kierunku na punkt punkt P.*/
	private EditText mEditTextPC;
	/**Pole tekstowe dla wyniku wspolrzednej X.*/
	private TextView mTextX;
	/**Pole tekstowe dla wyniku wspolrzednej Y.*/
	private TextView mTextY;

	/**Metoda tworząca aktywność.*/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wciecie_katowe);
		bindViews();
	}
	
	/**
	 * <p>Powiązanie z widokiem.</p>
	 * <p>Polaczenie z widokiem.</p>
	 * <p>Ustawienie nasłuchiwania.</p>
	 */
	private void bindViews() {
		mEditTextX1=findViewById(R.id.editText81);
		mEditTextY1=findViewById(R.id.editText82);
		mEditTextX2=findViewById(R.id.editText85);
		mEditTextY2=findViewById(R.id.editText86);
		mEditTextKP=findViewById(R.id.editText83);
		mEditTextLC=findViewById(R.id.editText84);
		mEditTextKL=findViewById(R.id.editText87);
		mEditTextPC=findViewById(R.id.editText88);
		mTextX=findViewById(R.id.textView88);
		mTextY=findViewById(R.id.textView810);
		findViewById(R.id.button81).setOnClickListener(this);
	}

	/**
	 * Metoda obsługująca zdarzenie wciśnięcia przycisku w interfejsie graficznym.<br>
	 * Komenda przycisku licz().
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.button81)
			licz();
	}
	
	/**Metoda obliczająca współrzędne punktu.*/
	public void licz() {
		// All eight fields must be filled. If any is empty, only a toast is shown and the previous
		// results stay on screen.
		if(!TextUtils.isEmpty(mEditTextX1.getText())&&!TextUtils.isEmpty(mEditTextY1.getText())&&!TextUtils.isEmpty(mEditTextX2.getText())&&!TextUtils.isEmpty(mEditTextY2.getText())&&!TextUtils.isEmpty(mEditTextKP.getText())&&(!TextUtils.isEmpty(mEditTextLC.getText()))&&(!TextUtils.isEmpty(mEditTextKL.getText()))&&(!TextUtils.isEmpty(mEditTextPC.getText()))){
			try {
				// Text that is not a number throws NumberFormatException, which is caught below. A
				// decimal comma such as "1,5" is rejected.
				double wspx1 = Double.parseDouble(mEditTextX1.getText().toString());
				double wspy1 = Double.parseDouble(mEditTextY1.getText().toString());
				double wspx2 = Double.parseDouble(mEditTextX2.getText().toString());
				double wspy2 = Double.parseDouble(mEditTextY2.getText().toString());
				double KP = Double.parseDouble(mEditTextKP.getText().toString());
				double LC = Double.parseDouble(mEditTextLC.getText().toString());
				double KL = Double.parseDouble(mEditTextKL.getText().toString());
				double PC = Double.parseDouble(mEditTextPC.getText().toString());
				
				// Directions are in grads (400 per full turn), and each must be below 400.
				// Negative values pass this check.
				if(KP<400&&LC<400&&KL<400&&PC<400){
					
					double odlLP = Math.sqrt(Math.pow((wspx1-wspx2), 2)+Math.pow((wspy1-wspy2), 2));//obliczamy odleglosc LP
					
					// A zero distance means both known points coincide, so the triangle has no
					// base for the law of sines.
					if(odlLP!=0){
						
						// Adding 400 keeps the difference positive. For example, KP=50 and LC=350
						// give 100, while KP=350 and LC=50 give 700, which is reduced below to
						// 300.
						double katl = KP-LC+400;//obliczamy kat przy punkcie L
						
						if(katl>400){
						katl=katl-400;
						}
						// A negative difference means the circle's zero lies between the readings,
						// so a full turn is added.
						double katp = PC-KL;//obliczamy kat przy punkcie P
						
						if(katp<0){
						katp=katp+400;
						}
						// The angles at L and P must sum below 200 grads to leave a third angle at
						// the new point.
						if((katl+katp)<200){
							// This is the law of sines. The angle at the new point is
							// 200-(katl+katp), and its sine equals sin(katl+katp). With
							// katl=katp=50 and LP=100, this gives 100*sin(pi/4)/sin(pi/2)=70.71.
							double odlLC = Math.sin((Math.PI*katp)/200)*odlLP/Math.sin((Math.PI*(katl+katp))/200);//obliczamy odleglosc LC
							
							// Azimuth is measured from the X axis, so atan2 takes the Y difference
							// first. The result is in grads, in (-200, 200].
							double azymutLP = (Math.atan2((wspy2-wspy1), (wspx2-wspx1))*200)/Math.PI;//obliczamy wartosc kierunku LP
							// Brings the azimuth into [0, 400).
							if (azymutLP<0){
								azymutLP=azymutLP+400;
							}
							// The new point lies on the side of decreasing azimuth from LP. The
							// value is not normalised, which cos and sin tolerate.
							double azymutLC = azymutLP - katl;
							
							double x = wspx1+(odlLC * Math.cos((Math.PI * azymutLC) / 200));
							double y = wspy1+(odlLC * Math.sin((Math.PI * azymutLC) / 200));
							
							// String.format uses the default locale, so the decimal separator may
							// be a comma.
							mTextX.setText(String.format(": %.2f",x));
							mTextY.setText(String.format(": %.2f",y));
						}else{
							Toast.makeText(this, "Błąd pomiaru kątów!", Toast.LENGTH_SHORT).show();
							mTextX.setText(String.format(": ???"));
							mTextY.setText(String.format(": ???"));
						}
					}else{
						Toast.makeText(this, "Błąd, ten sam punkt!", Toast.LENGTH_SHORT).show();
						mTextX.setText(String.format(": ???"));
						mTextY.setText(String.format(": ???"));
					}
				}else{
					Toast.makeText(this, "Błąd kierunków!", Toast.LENGTH_SHORT).show();
					mTextX.setText(String.format(": ???"));
					mTextY.setText(String.format(": ???"));
				}
			} catch (NumberFormatException e) {
				Toast.makeText(this, "Błędne współrzędne!", Toast.LENGTH_SHORT).show();
				mTextX.setText(String.format(": ???"));
				mTextY.setText(String.format(": ???"));
			}
		}else{
			Toast.makeText(this, "Wprowadź dane!", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**<p>Metoda ustawiająca opcje menu.</p>*/
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.wciecie_katowe, menu);
		return true;
	}
	
	/**<p>Metoda uruchamiająca wybrane opcje menu.</p>*/
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                startActivity(new Intent(this, PomocWciecieKatowe.class));
                break;
        }
        return true;
    }
	
}
