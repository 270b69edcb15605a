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

/**<p>Klasa obliczajaca wspolrzedne punktu wykonujac pomiar liniowy z 2 punktow o znanych wspolrzednych.</p>*/
public class WciecieLiniowe extends Activity implements View.OnClickListener{
	
	/**Pole tekstowe dla wspolrzednej X1.*/
	private EditText mEditTextX1;
	/**Pole tekstowe dla wspolrzednej Y1.*/
	private EditText mEditTextY1;
	/**Pole tekstowe dla wspolrzednej X2.*/
	private EditText mEditTextX2;
	/**Pole tekstowe dla wspolrzednej Y2.*/
	private EditText mEditTextY2;
	/**Pole tekstowe dla odleglosci OL.*/
	private EditText mEditTextOL;
	/**Pole tekstowe dla odleglosci OP.*/
	private EditText mEditTextOP;
	/**Pole tekstowe dla wyniku wspolrzednej X.*/
	private TextView mTextX;
	/**Pole tekstowe dla wyniku wspolrzednej Y.*/
	private TextView mTextY;

	/**Metoda tworząca aktywność.*/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wciecie_liniowe);
		bindViews();
	}

	/**
	 * <p>Powiązanie z widokiem.</p>
	 * <p>Polaczenie z widokiem.</p>
	 * <p>Ustawienie nasłuchiwania.</p>
	 */
	private void bindViews() {
		mEditTextX1=findViewById(R.id.editText61);
		mEditTextY1=findViewById(R.id.editText62);
		mEditTextX2=findViewById(R.id.editText64);
		mEditTextY2=findViewById(R.id.editText65);
		mEditTextOL=findViewById(R.id.editText63);
		mEditTextOP=findViewById(R.id.editText66);
		mTextX=findViewById(R.id.textView66);
		mTextY=findViewById(R.id.textView68);
		findViewById(R.id.button61).setOnClickListener(this);
	}

	/**
	 * Metoda obsługująca zdarzenie wciśnięcia przycisku w interfejsie graficznym.<br>
	 * Komenda przycisku licz().
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.button61)
			licz();
	}
	
	/**Metoda obliczająca współrzędne punktu.*/
	public void licz(){
		// All six fields must be filled. Otherwise only a toast is shown and earlier results
		// remain.
		if(!TextUtils.isEmpty(mEditTextX1.getText())&&!TextUtils.isEmpty(mEditTextY1.getText())&&!TextUtils.isEmpty(mEditTextX2.getText())&&!TextUtils.isEmpty(mEditTextY2.getText())&&(!TextUtils.isEmpty(mEditTextOL.getText()))&&(!TextUtils.isEmpty(mEditTextOP.getText()))){
			try {
				double wspx1 = Double.parseDouble(mEditTextX1.getText().toString());
				double wspy1 = Double.parseDouble(mEditTextY1.getText().toString());
				double wspx2 = Double.parseDouble(mEditTextX2.getText().toString());
				double wspy2 = Double.parseDouble(mEditTextY2.getText().toString());
				double OL = Double.parseDouble(mEditTextOL.getText().toString());
				double OP = Double.parseDouble(mEditTextOP.getText().toString());
				double azymutLC;
				
				
				double odlLP = Math.sqrt(Math.pow((wspx1-wspx2), 2)+Math.pow((wspy1-wspy2), 2));//obliczamy odleglosc LP
				
				if(odlLP!=0){
					// This is the triangle inequality for LP, OL and OP. Equality is allowed and
					// gives a point on the line LP. Mathematically it keeps the acos argument
					// within [-1, 1].
					if (OL+OP>=odlLP&&OL+odlLP>=OP&&OP+odlLP>=OL){
						// Azimuth is measured from the X axis, so atan2 takes the Y difference
						// first. The result is in grads.
						double azymutLP = (Math.atan2((wspy2-wspy1), (wspx2-wspx1))*200)/Math.PI;//obliczamy wartosc kierunku LP
						
						if (azymutLP<0){
							azymutLP=azymutLP+400;
				  		}
						// This is the law of cosines for the angle at L between LP and LC, in
						// grads from 0 to 200. With LP=OL=OP=100, cos is 0.5 and alfa is 66.667.
						double alfa=(Math.acos((Math.pow(OP, 2)-(Math.pow(odlLP, 2)+Math.pow(OL, 2)))/(-2*odlLP*OL))*200)/Math.PI;
						
						// The angle is always added, so the point is placed on the side of
						// increasing azimuth. The mirror position across LP is never produced.
						azymutLC=azymutLP+alfa;
						
						// OL is the distance from L to the new point, so it serves directly as the
						// radius from L.
						double x = wspx1+(OL * Math.cos((Math.PI * azymutLC) / 200));
						double y = wspy1+(OL * Math.sin((Math.PI * azymutLC) / 200));

						// Formatting uses the default locale and may show a decimal comma.
						mTextX.setText(String.format(": %.2f",x));
						mTextY.setText(String.format(": %.2f",y));
					}else{
						Toast.makeText(this, "Błąd pomiaru odległości!", Toast.LENGTH_SHORT).show();
						mTextX.setText(String.format(": ???"));
						mTextY.setText(String.format(": ???"));
					}
				}else{
					Toast.makeText(this, "Błąd, ten sam punkt!", Toast.LENGTH_SHORT).show();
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
		getMenuInflater().inflate(R.menu.wciecie_liniowe, menu);
		return true;
	}
	
	/**<p>Metoda uruchamiająca wybrane opcje menu.</p>*/
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                startActivity(new Intent(this, PomocWciecieLiniowe.class));
                break;
        }
        return true;
    }
}
