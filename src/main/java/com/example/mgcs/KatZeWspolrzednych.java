/*
 * Computes the angle in grads at point 1, measured from the direction to point 2 round to the
 * direction to point 3. licz checks that all six coordinate fields are filled and parses them. It
 * gets both distances and both azimuths from the static helpers and takes their difference in
 * obliczKat. The result is shifted into [0, 400) and shown with four decimals. A repeated point or
 * unparsable input shows a toast and "???" instead.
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

public class KatZeWspolrzednych extends Activity implements View.OnClickListener{
	
	private EditText mEditTextX1;
	private EditText mEditTextY1;
	private EditText mEditTextX2;
	private EditText mEditTextY2;
	private EditText mEditTextX3;
	private EditText mEditTextY3;
	private TextView mTextKat;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kat_ze_wspolrzednych);
		bindViews();
	}
	
	private void bindViews(){
		mEditTextX1 = findViewById(R.id.editText11);
		mEditTextY1 = findViewById(R.id.editText12);
		mEditTextX2 = findViewById(R.id.editText13);
		mEditTextY2 = findViewById(R.id.editText14);
		mEditTextX3 = findViewById(R.id.editText15);
		mEditTextY3 = findViewById(R.id.editText16);
		mTextKat = findViewById(R.id.textView15);
		findViewById(R.id.button11).setOnClickListener(this);
		
	}
	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.button11:
			licz();
			break;
		}
	}
	
	public void licz(){
		// Empty fields only raise a toast, and the previous result stays displayed.
		if(TextUtils.isEmpty(mEditTextX1.getText())||TextUtils.isEmpty(mEditTextY1.getText())||TextUtils.isEmpty(mEditTextX2.getText())||TextUtils.isEmpty(mEditTextY2.getText())||TextUtils.isEmpty(mEditTextX3.getText())||TextUtils.isEmpty(mEditTextY3.getText()))
		{
			Toast.makeText(KatZeWspolrzednych.this, "Wprowadź dane!", Toast.LENGTH_SHORT).show();
		}else
		{
			try
			{
				double wspx1 = Double.parseDouble(mEditTextX1.getText().toString());
				double wspy1 = Double.parseDouble(mEditTextY1.getText().toString());
				double wspx2 = Double.parseDouble(mEditTextX2.getText().toString());
				double wspy2 = Double.parseDouble(mEditTextY2.getText().toString());
				double wspx3 = Double.parseDouble(mEditTextX3.getText().toString());
				double wspy3 = Double.parseDouble(mEditTextY3.getText().toString());
	
				
				// All four values are computed before the coincident-point check. atan2(0, 0)
				// returns 0 rather than failing, so these values are simply discarded when a
				// distance is zero.
				double wynikOdleglosc1 = obliczOdleglosc1(wspx1,wspy1,wspx2,wspy2);
				double wynikOdleglosc2 = obliczOdleglosc2(wspx1,wspy1,wspx3,wspy3);
				double wynikAzymut1 = obliczAzymut1(wspx1,wspy1,wspx2,wspy2);
				double wynikAzymut2 = obliczAzymut2(wspx1,wspy1,wspx3,wspy3);
				double obliczonyKat = obliczKat(wynikAzymut1,wynikAzymut2);
				
				// If point 2 or point 3 equals point 1, that direction is undefined, so both
				// distances must be nonzero.
				if(wynikOdleglosc1!=0&&wynikOdleglosc2!=0)
				{
					// Each unnormalized azimuth lies in (-200, 200], so the difference lies in
					// (-400, 400) and one addition of 400 is enough. Example: 1=(0,0), 2=(0,10),
					// 3=(10,0) gives 0 - 100 = -100, which is displayed as 300.0000 grad.
					if(obliczonyKat<0)
					{
					mTextKat.setText(String.format(": %.4f grad", 400+obliczonyKat));
					}else
					{
					mTextKat.setText(String.format(": %.4f grad", obliczonyKat));	
					}
					
				}
					else
					{
						Toast.makeText(KatZeWspolrzednych.this, "Błąd, ten sam punkt!", Toast.LENGTH_SHORT).show();
						mTextKat.setText(String.format(": ???"));
					}
					}catch(NumberFormatException e)
					{
						Toast.makeText(KatZeWspolrzednych.this, "Błędne współrzędne!", Toast.LENGTH_SHORT).show();
						mTextKat.setText(String.format(": ???"));
					}
				}
		
	}

	private static double obliczOdleglosc1(double wspx1,double wspy1,double wspx2,double wspy2){
		return Math.sqrt(Math.pow((wspx1-wspx2), 2) + Math.pow((wspy1-wspy2), 2));
	}
	private static double obliczOdleglosc2(double wspx1,double wspy1,double wspx3,double wspy3){
		return Math.sqrt(Math.pow((wspx1-wspx3), 2) + Math.pow((wspy1-wspy3), 2));
	}
	/**
	 * Scales atan2(dy, dx) from radians to grads by 200/PI, without normalizing the result.
	 */
	private static double obliczAzymut1(double wspx1,double wspy1,double wspx2,double wspy2){
	return Math.atan2(wspy2-wspy1, wspx2-wspx1)*200/Math.PI;
	}
	private static double obliczAzymut2(double wspx1,double wspy1,double wspx3,double wspy3){
	return Math.atan2(wspy3-wspy1, wspx3-wspx1)*200/Math.PI;
	}
	/**
	 * Subtracts the azimuth to point 2 from the azimuth to point 3, so the angle runs from the
	 * first ray to the second and may be negative.
	 */
	private static double obliczKat(double wynikAzymut1, double wynikAzymut2){
	return wynikAzymut2-wynikAzymut1;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.kat_ze_wspolrzednych, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// True is returned for every item, including those other than item1.
		switch (item.getItemId()) {
		case R.id.item1:
			startActivity(new Intent(this,PomocKatZewspolrzednych.class));
		break;
		}
		return true;
	}
	
}
