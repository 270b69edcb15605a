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

/**<p>Klasa obliczajaca wspolrzedne punktu wykonujac pomiar do 2 punktow o znanych wspolrzednych i wysokosciach.</p>*/
public class WcieciePrzestrzenneWPrzod extends Activity implements View.OnClickListener{
	
	/**Pole tekstowe dla wspolrzednej X1.*/
	private EditText mEditTextX1;
	/**Pole tekstowe dla wspolrzednej Y1.*/
	private EditText mEditTextY1;
	/**Pole tekstowe dla wysokosci H1.*/
	private EditText mEditTextH1;
	/**Pole tekstowe dla wysokosci nad cel H1.*/
	private EditText mEditTextHI1;
	/**Pole tekstowe dla kierunku na punkt P.*/
	private EditText mEditTextKP;
	/**Pole tekstowe dla kierunku na punkt L.*/
	private EditText mEditTextKLC;
	/**Pole tekstowe dla kata pionowego na punkt L.*/
	private EditText mEditTextKPL;
	/**Pole tekstowe dla wspolrzednej X2.*/
	private EditText mEditTextX2;
	/**Pole tekstowe dla wspolrzednej Y2.*/
	private EditText mEditTextY2;
	/**Pole tekstowe dla wysokosci H2.*/
	private EditText mEditTextH2;
	/**Pole tekstowe dla wysokosci nad cel H2.*/
	private EditText mEditTextHI2;
	/**Pole tekstowe dla kierunku na punkt L.*/
	private EditText mEditTextKL;
	/**Pole tekstowe dla kierunku na punkt punkt P.*/
	private EditText mEditTextKPC;
	/**Pole tekstowe dla kata pionowego na punkt punkt P.*/
	private EditText mEditTextKPP;
	/**Pole tekstowe dla wyniku wspolrzednej X.*/
	private TextView mTextX;
	/**Pole tekstowe dla wyniku wspolrzednej Y.*/
	private TextView mTextY;
	/**Pole tekstowe dla wyniku wysokosci H.*/
	private TextView mTextH;
	
	/**Metoda tworząca aktywność.*/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wciecie_przestrzenne_wprzod);
		bindViews();
	}
	
	/**
	 * <p>Powiązanie z widokiem.</p>
	 * <p>Polaczenie z widokiem.</p>
	 * <p>Ustawienie nasłuchiwania.</p>
	 */
	private void bindViews() {
		mEditTextX1=findViewById(R.id.editText101);
		mEditTextY1=findViewById(R.id.editText102);
		mEditTextH1=findViewById(R.id.editText103);
		mEditTextHI1=findViewById(R.id.editText104);
		mEditTextKP=findViewById(R.id.editText105);
		mEditTextKLC=findViewById(R.id.editText106);
		mEditTextKPL=findViewById(R.id.editText107);
		mEditTextX2=findViewById(R.id.editText108);
		mEditTextY2=findViewById(R.id.editText109);
		mEditTextH2=findViewById(R.id.editText1010);
		mEditTextHI2=findViewById(R.id.editText1011);
		mEditTextKL=findViewById(R.id.editText1012);
		mEditTextKPC=findViewById(R.id.editText1013);
		mEditTextKPP=findViewById(R.id.editText1014);
		mTextX=findViewById(R.id.textView1014);
		mTextY=findViewById(R.id.textView1016);
		mTextH=findViewById(R.id.textView1018);
		findViewById(R.id.button101).setOnClickListener(this);
	}

	/**
	 * Metoda obsługująca zdarzenie wciśnięcia przycisku w interfejsie graficznym.<br>
	 * Komenda przycisku licz().
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.button101)
			licz();
	}
	
	/**Metoda obliczająca współrzędne punktu.*/
	public void licz() {
		// All fourteen fields must be filled. Otherwise only a toast is shown and earlier results
		// remain.
		if(!TextUtils.isEmpty(mEditTextX1.getText())&&!TextUtils.isEmpty(mEditTextY1.getText())&&!TextUtils.isEmpty(mEditTextH1.getText())&&!TextUtils.isEmpty(mEditTextHI1.getText())&&!TextUtils.isEmpty(mEditTextKP.getText())&&!TextUtils.isEmpty(mEditTextKLC.getText())&&!TextUtils.isEmpty(mEditTextKPL.getText())&&!TextUtils.isEmpty(mEditTextX2.getText())&&!TextUtils.isEmpty(mEditTextY2.getText())&&!TextUtils.isEmpty(mEditTextH2.getText())&&!TextUtils.isEmpty(mEditTextHI2.getText())&&!TextUtils.isEmpty(mEditTextKL.getText())&&!TextUtils.isEmpty(mEditTextKPC.getText())&&!TextUtils.isEmpty(mEditTextKPP.getText())){
			try {
				double wspx1 = Double.parseDouble(mEditTextX1.getText().toString());
				double wspy1 = Double.parseDouble(mEditTextY1.getText().toString());
				double wsph1 = Double.parseDouble(mEditTextH1.getText().toString());
				double HI1 = Double.parseDouble(mEditTextHI1.getText().toString());
				double KP = Double.parseDouble(mEditTextKP.getText().toString());
				double KLC = Double.parseDouble(mEditTextKLC.getText().toString());
				double KPL = Double.parseDouble(mEditTextKPL.getText().toString());
				double wspx2 = Double.parseDouble(mEditTextX2.getText().toString());
				double wspy2 = Double.parseDouble(mEditTextY2.getText().toString());
				double wsph2 = Double.parseDouble(mEditTextH2.getText().toString());
				double HI2 = Double.parseDouble(mEditTextHI2.getText().toString());
				double KL = Double.parseDouble(mEditTextKL.getText().toString());
				double KPC = Double.parseDouble(mEditTextKPC.getText().toString());
				double KPP = Double.parseDouble(mEditTextKPP.getText().toString());
				
				double odlLP = Math.sqrt(Math.pow((wspx1-wspx2), 2)+Math.pow((wspy1-wspy2), 2));//obliczamy odleglosc LP
				
				// Distance is checked before the angle ranges, so coinciding points are reported
				// first.
				if(odlLP!=0){
					// Horizontal directions are in grads, and each must be below 400.
					if(KP<400&&KLC<400&&KL<400&&KPC<400){
						// Vertical angles are handled as zenith angles: 100 is horizontal and
						// values above 100 point downward. Each must be below 200.
						if(KPL<200&&KPP<200){
						
							// Adding 400 keeps the angle at L positive. For example, KP=50 and
							// KLC=350 give 100; anything above 400 is reduced by a full turn.
							double katl = KP-KLC+400;//obliczamy kat przy punkcie L
						
							if(katl>400){
								katl=katl-400;
							}
							double katp = KPC-KL;//obliczamy kat przy punkcie P
						
							// A negative difference means the circle's zero lies between the
							// readings, so a full turn is added.
							if(katp<0){
								katp=katp+400;
							}
							// The angles at L and P must sum below 200 grads for the two sight
							// lines to meet.
							if((katl+katp)<200){
								// This is the law of sines, since sin(200-(katl+katp)) equals
								// sin(katl+katp).
								double odlLC = Math.sin((Math.PI*katp)/200)*odlLP/Math.sin((Math.PI*(katl+katp))/200);//obliczamy odleglosc LC
							
								double azymutLP = (Math.atan2((wspy2-wspy1), (wspx2-wspx1))*200)/Math.PI;//obliczamy wartosc kierunku LP
								if (azymutLP<0){
									azymutLP=azymutLP+400;
								}
								double azymutLC = azymutLP - katl;
							
								double x = wspx1+(odlLC * Math.cos((Math.PI * azymutLC) / 200));
								double y = wspy1+(odlLC * Math.sin((Math.PI * azymutLC) / 200));
							
								// X and Y are shown before the height is computed. The height uses
								// the unrounded x and y.
								mTextX.setText(String.format(": %.2f",x));
								mTextY.setText(String.format(": %.2f",y));
								
								// The reference heights at L and P are each the station height
								// plus its HI value.
								double OCL = wsph1+HI1;
								double OCP = wsph2+HI2;
								double alfa;
								double beta;
								// alfa and beta are deviations from horizontal, so they are never
								// negative.
								if (KPL>=100){
									alfa=KPL-100;
								}else{
									alfa=100-KPL;
								}
								if (KPP>=100){
									beta=KPP-100;
								}else{
									beta=100-KPP;
								}
								// Height difference is horizontal distance times the tangent of
								// the elevation. For example, odlLC=100 and alfa=10 grads give
								// 100*tan(pi/20)=15.84.
								double dHL = odlLC * Math.tan((Math.PI*alfa)/200);
								double HL;
								// A downward sight (KPL of 100 or more) puts the new point below
								// the reference height.
								if (KPL>=100){
									HL=OCL-dHL;
								}else{
									HL=OCL+dHL;
								}
								// The horizontal distance from P is taken from the computed
								// coordinates rather than from a second law-of-sines step.
								double odlPC = Math.sqrt(Math.pow((x-wspx2), 2)+Math.pow((y-wspy2), 2));//obliczamy odleglosc PC
								double dHP = odlPC * Math.tan((Math.PI*beta)/200);
								double HP;
								if (KPP>=100){
									HP=OCP-dHP;
								}else{
									HP=OCP+dHP;
								}
								// This is the mean of the two height determinations. For example,
								// HL=100.02 and HP=100.04 give 100.03.
								double h = (HL+HP)/2;
								
								// Height is shown to three decimals, while coordinates are shown
								// to two.
								mTextH.setText(String.format(": %.3f", h));
							}else{
								Toast.makeText(this, "Błąd pomiaru kątów poziomych!", Toast.LENGTH_SHORT).show();
								mTextX.setText(String.format(": ???"));
								mTextY.setText(String.format(": ???"));
								mTextH.setText(String.format(": ???"));
							}
						}else{
							Toast.makeText(this, "Błąd kąta pionowego!", Toast.LENGTH_SHORT).show();
							mTextX.setText(String.format(": ???"));
							mTextY.setText(String.format(": ???"));
							mTextH.setText(String.format(": ???"));
						}
					}else{
						Toast.makeText(this, "Błąd kierunków!", Toast.LENGTH_SHORT).show();
						mTextX.setText(String.format(": ???"));
						mTextY.setText(String.format(": ???"));
						mTextH.setText(String.format(": ???"));
					}
				}else{
					Toast.makeText(this, "Błąd, ten sam punkt!", Toast.LENGTH_SHORT).show();
					mTextX.setText(String.format(": ???"));
					mTextY.setText(String.format(": ???"));
					mTextH.setText(String.format(": ???"));
				}
			} catch (NumberFormatException e) {
				// Any unparsable field clears all three results.
				Toast.makeText(this, "Błędne dane!", Toast.LENGTH_SHORT).show();
				mTextX.setText(String.format(": ???"));
				mTextY.setText(String.format(": ???"));
				mTextH.setText(String.format(": ???"));
			}
		}else{
			Toast.makeText(this, "Wprowadź dane!", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**<p>Metoda ustawiająca opcje menu.</p>*/
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.wciecie_przestrzenne_wprzod, menu);
		return true;
	}
	
	/**<p>Metoda uruchamiająca wybrane opcje menu.</p>*/
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                startActivity(new Intent(this, PomocWcieciePrzestrzenneWPrzod.class));
                break;
        }
        return true;
    }
}
