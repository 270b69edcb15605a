/*
 * Computes the coordinates of an unknown point P from three known points A, B and C and the
 * direction readings taken from P to them in grads. onCreate loads the layout, and bindViews
 * caches the nine inputs and two outputs and wires the button, so bindViews must run before any
 * click reaches licz. licz parses the inputs, rejects coincident points and inconsistent readings,
 * and solves the triangles around B. It then writes P to the two text views, or shows a toast and
 * ": ???" instead.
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

public class WciecieWstecz extends Activity implements View.OnClickListener{

	/**
	 * Inputs are x, y and the direction reading for each of A, B and C, bound by id in bindViews.
	 */
	private EditText mEditTextX1;
	private EditText mEditTextY1;
	private EditText mEditTextKA;
	private EditText mEditTextX2;
	private EditText mEditTextY2;
	private EditText mEditTextKB;
	private EditText mEditTextX3;
	private EditText mEditTextY3;
	private EditText mEditTextKC;
	/**
	 * Output labels for the computed x and y, both written with a ": " prefix.
	 */
	private TextView mTextX;
	private TextView mTextY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wciecie_wstecz);
		
		bindViews();
	}
	
	private void bindViews() {
		mEditTextX1 = findViewById(R.id.editText71);
		mEditTextY1 = findViewById(R.id.editText72);
		mEditTextKA = findViewById(R.id.editText73);
		mEditTextX2 = findViewById(R.id.editText74);
		mEditTextY2 = findViewById(R.id.editText75);
		mEditTextKB = findViewById(R.id.editText76);
		mEditTextX3 = findViewById(R.id.editText77);
		mEditTextY3 = findViewById(R.id.editText78);
		mEditTextKC = findViewById(R.id.editText79);
		
		mTextX = findViewById(R.id.textView78);
		mTextY = findViewById(R.id.textView710);
		
		findViewById(R.id.button71).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.button71:
			licz();
		}
		
	}

	public void licz() {
		// Any empty field stops here with only a toast, leaving the previous result on screen.
		// Text that is present but not a number is caught as NumberFormatException below.
		if(!TextUtils.isEmpty(mEditTextX1.getText()) && !TextUtils.isEmpty(mEditTextY1.getText()) && !TextUtils.isEmpty(mEditTextKA.getText())
				&& !TextUtils.isEmpty(mEditTextX2.getText()) && !TextUtils.isEmpty(mEditTextY2.getText()) && !TextUtils.isEmpty(mEditTextKB.getText())
				 && !TextUtils.isEmpty(mEditTextX3.getText()) && !TextUtils.isEmpty(mEditTextY3.getText()) && !TextUtils.isEmpty(mEditTextKC.getText())){
			try{
			double wspx1 = Double.parseDouble(mEditTextX1.getText().toString());
			double wspy1 = Double.parseDouble(mEditTextY1.getText().toString());
			double wspx2 = Double.parseDouble(mEditTextX2.getText().toString());
			double wspy2 = Double.parseDouble(mEditTextY2.getText().toString());
			double wspx3 = Double.parseDouble(mEditTextX3.getText().toString());
			double wspy3 = Double.parseDouble(mEditTextY3.getText().toString());
			double ka = Double.parseDouble(mEditTextKA.getText().toString());
			double kb = Double.parseDouble(mEditTextKB.getText().toString());
			double kc = Double.parseDouble(mEditTextKC.getText().toString());
			double x;
			double y;
			
			double odlAB = Math.sqrt(Math.pow(wspx1-wspx2,2)+Math.pow(wspy1-wspy2,2));
			double odlAC = Math.sqrt(Math.pow(wspx1-wspx3,2)+Math.pow(wspy1-wspy3,2));
			double odlBC = Math.sqrt(Math.pow(wspx2-wspx3,2)+Math.pow(wspy2-wspy3,2));
			// A zero side means two points coincide, which would divide by zero in mi and in
			// odlBP.
			if(odlAB != 0 && odlAC != 0 && odlBC !=0){
				// angles are in grads (full circle = 400)
				double alfa = kb - ka;
				// Readings wrap at 400, so ka = 350 and kb = 20 give alfa = -330 + 400 = 70.
				if(alfa < 0)
					alfa = alfa + 400;
				double beta = kc - kb;
				if(beta < 0)
					beta = beta + 400;
				double kk = kc - ka;
				if(kk < 0)
					kk = kk + 400;
				// Requires distinct readings below 400 and alfa < kk, so the reading to B falls
				// between those to A and C when going round from A.
				if(ka != kb && ka != kc && kb != kc && ka < 400 && kb < 400 && kc < 400 && alfa < kk){
					// RG turns radians into grads, so an atan2 result of pi/2 becomes 100.
					double RG = (200/Math.PI);
					double GR = (Math.PI/200);
					
					double azymutBA = Math.atan2(wspy1-wspy2, wspx1-wspx2)*RG;	
					if(azymutBA < 0)
						azymutBA = azymutBA + 400;
					double azymutBC = Math.atan2(wspy3-wspy2, wspx3-wspx2)*RG;
					if(azymutBC < 0)
						azymutBC = azymutBC + 400;
					double katABC = azymutBA - azymutBC;
					if(katABC < 0)
						katABC = katABC + 400;
					
					// The four angles of quadrilateral A-B-C-P total 400, so epsilon is half the
					// sum of the two unknown angles at A and C.
					double epsilon = (400-(alfa+beta+katABC))/2;
					// At epsilon = 100, tan(epsilon*GR) in ni would be infinite.
					if(epsilon != 100){
						
						// mi comes from the sine rule in triangles ABP and CBP. ni then splits the
						// unknown angles into fi = epsilon + ni at A and psi = epsilon - ni at C.
						double mi = Math.atan((odlAB*Math.sin(beta*GR))/(odlBC*Math.sin(alfa*GR)))*RG;
						double ni = Math.atan(Math.tan(epsilon*GR)*Math.tan(50*GR - mi*GR))*RG;
						double fi = epsilon + ni;
						double psi = epsilon - ni;
						// Triangles ABP and CBP each need a positive third angle, otherwise no
						// point P fits.
						if(fi + alfa < 200 && psi + beta < 200){

							double delta = 200 - (fi + alfa);
							// Sine rule in ABP: sin(alfa + delta) equals sin(fi), so BP =
							// AB*sin(fi)/sin(alfa).
							double odlBP = (odlAB/Math.sin(alfa*GR))*Math.sin(alfa*GR + delta*GR);
							// Turning the B-to-A azimuth by the angle delta at B gives the azimuth
							// from B to P.
							double azymutBP = azymutBA - delta;
							if(azymutBP < 0)
								azymutBP = azymutBP + 400;
							// Polar offset from B, with x from cosine and y from sine, matching
							// the atan2(dy, dx) azimuths above.
							x = wspx2 + Math.cos(azymutBP*GR)*odlBP;
							y = wspy2 + Math.sin(azymutBP*GR)*odlBP;
							
							mTextX.setText(String.format(": %.2f", x));
							mTextY.setText(String.format(": %.2f", y));
						}
						else{
							Toast.makeText(this, "Zadanie nierozwiązywalne!",
									Toast.LENGTH_SHORT).show();
							mTextX.setText(String.format(": ???"));
							mTextY.setText(String.format(": ???"));
						}
					}
					else{
						Toast.makeText(this, "Zadanie nierozwiązywalne!",
								Toast.LENGTH_SHORT).show();
						mTextX.setText(String.format(": ???"));
						mTextY.setText(String.format(": ???"));
					}
				}
				else{
					Toast.makeText(this, "Błąd pomiaru kątów!",
							Toast.LENGTH_SHORT).show();
					mTextX.setText(String.format(": ???"));
					mTextY.setText(String.format(": ???"));
				}
			}
			else{
				Toast.makeText(this, "Błąd, ten sam punkt!",
						Toast.LENGTH_SHORT).show();
				mTextX.setText(String.format(": ???"));
				mTextY.setText(String.format(": ???"));
			}
			}catch(NumberFormatException e){
				Toast.makeText(this, "Błędne współrzędne!",
						Toast.LENGTH_SHORT).show();
				mTextX.setText(String.format(": ???"));
				mTextY.setText(String.format(": ???"));
			}
		}
		else
			Toast.makeText(this, "Wprowadź dane!",
					Toast.LENGTH_SHORT).show();
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    getMenuInflater().inflate(R.menu.wciecie_katowe, menu);
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Every selection returns true; ids other than item1 do nothing.
	    switch (item.getItemId()) {
	        case R.id.item1:
	        	startActivity(new Intent(this,PomocWciecieWstecz.class));
	            break;
	        default:
	    }
	    return true;
	}
}
