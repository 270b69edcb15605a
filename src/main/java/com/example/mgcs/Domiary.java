/*
 * Computes a point from two given points, a distance along the line between them and a
 * perpendicular offset, all read from text fields. The button listener calls licz, which checks
 * and parses the six fields and takes the grad azimuth from point 1 to point 2. It then steps d
 * along that line from point 1 and the offset to the side chosen by the radio buttons. The result
 * goes to two text views with two decimals, and each failure shows a toast and "???" instead. The
 * view fields are set only in bindViews, so onCreate must inflate the layout first.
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
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

public class Domiary extends Activity implements View.OnClickListener{
	
	private EditText mEditTextX1;
	private EditText mEditTextY1;
	private EditText mEditTextX2;
	private EditText mEditTextY2;
	private EditText mEditTextD;
	private EditText mEditTextDom;
	private TextView mTextX;
	private TextView mTextY;
	private RadioButton mRadioPrawy;
	private RadioButton mRadioLewy;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_domiary);
		// bindViews must follow setContentView, because findViewById searches the inflated layout
		// and returns null before it exists.
		bindViews();
		}
	private void bindViews(){
		mEditTextX1 = findViewById(R.id.editText31);
		mEditTextY1 = findViewById(R.id.editText32);
		mEditTextX2 = findViewById(R.id.editText33);
		mEditTextY2 = findViewById(R.id.editText34);
		mEditTextD = findViewById(R.id.editText35);
		mEditTextDom = findViewById(R.id.editText36);
		mTextX = findViewById(R.id.textView36);
		mTextY = findViewById(R.id.textView38);
		mRadioPrawy = findViewById(R.id.radio0);
		mRadioLewy = findViewById(R.id.radio1);
		findViewById(R.id.button31).setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// bindViews registers only button31 with this listener, so any other id falls through
		// without action.
		switch(v.getId())
		{
		case R.id.button31:
			licz();
			break;
		}
		
	}
	public void licz(){
		// Any empty field stops the calculation with a toast and leaves the previous results on
		// screen. Text of only spaces passes this check and is caught below as a
		// NumberFormatException.
		if(TextUtils.isEmpty(mEditTextX1.getText())||TextUtils.isEmpty(mEditTextY1.getText())||TextUtils.isEmpty(mEditTextX2.getText())||TextUtils.isEmpty(mEditTextY2.getText())||TextUtils.isEmpty(mEditTextD.getText())||TextUtils.isEmpty(mEditTextDom.getText()))
		{
			Toast.makeText(Domiary.this, "Wprowadź dane!", Toast.LENGTH_SHORT).show();
		}else
		{
			try
			{
				
				// Double.parseDouble expects a dot as the decimal separator, so input such as
				// "1,5" throws and lands in the catch.
				double wspx1 = Double.parseDouble(mEditTextX1.getText().toString());
				double wspy1 = Double.parseDouble(mEditTextY1.getText().toString());
				double wspx2 = Double.parseDouble(mEditTextX2.getText().toString());
				double wspy2 = Double.parseDouble(mEditTextY2.getText().toString());
				double d = Double.parseDouble(mEditTextD.getText().toString());
				double dom = Double.parseDouble(mEditTextDom.getText().toString());
				
				double wynikOdleglosc1 = obliczOdleglosc(wspx1,wspy1,wspx2,wspy2);
				
				// Zero occurs only when both coordinate pairs match exactly, and then the line has
				// no direction.
				if(wynikOdleglosc1!=0){
					// azymut w gradach (0-400)
					double wynikAzymut1 = Math.atan2(wspy2-wspy1, wspx2-wspx1)*200/Math.PI;
					// After scaling, atan2 gives (-200, 200] grad, and adding 400 maps negatives
					// into [0, 400). The shift is a full turn, so the sin and cos below are
					// unchanged by it.
					if(wynikAzymut1<0)
					{
						wynikAzymut1 = wynikAzymut1+400;
					}
				
					// If neither radio button is checked, both values stay 0.0 and ": 0.00" is
					// displayed.
					double obliczoneXP=0.0;
					double obliczoneYP=0.0;
					// mRadioPrawy puts the offset at azimuth + 100 grad, mRadioLewy at azimuth - 100
					// grad. Example: 1=(0,0), 2=(10,0), d=5, dom=2 gives (5, 2) for mRadioPrawy and
					// (5, -2) for mRadioLewy.
					if(mRadioPrawy.isChecked()){
						obliczoneXP = wspx1+d*Math.cos(wynikAzymut1*Math.PI/200)-dom*Math.sin(wynikAzymut1*Math.PI/200);
						obliczoneYP = wspy1+d*Math.sin(wynikAzymut1*Math.PI/200)+dom*Math.cos(wynikAzymut1*Math.PI/200);
					}
					if(mRadioLewy.isChecked()){
						obliczoneXP = wspx1+d*Math.cos(wynikAzymut1*Math.PI/200)+dom*Math.sin(wynikAzymut1*Math.PI/200);
						obliczoneYP = wspy1+d*Math.sin(wynikAzymut1*Math.PI/200)-dom*Math.cos(wynikAzymut1*Math.PI/200);
					}
					// String.format uses the default locale, so the decimal separator shown
					// follows the device settings.
					mTextX.setText(String.format(": %.2f", obliczoneXP));
					mTextY.setText(String.format(": %.2f", obliczoneYP));
				} 
				
					
					else
					{
						Toast.makeText(Domiary.this, "Błąd, ten sam punkt!", Toast.LENGTH_SHORT).show();
						mTextX.setText(String.format(": ???"));
						mTextY.setText(String.format(": ???"));
					}
					}catch(NumberFormatException e)
					{
						Toast.makeText(Domiary.this, "Błędne współrzędne!", Toast.LENGTH_SHORT).show();
						mTextX.setText(String.format(": ???"));
						mTextY.setText(String.format(": ???"));
					}
				}
		}
	private static double obliczOdleglosc(double wspx1,double wspy1,double wspx2,double wspy2){
		return Math.sqrt(Math.pow((wspx1-wspx2), 2) + Math.pow((wspy1-wspy2), 2));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.domiary, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only item1 opens a screen, but true is returned for every item, so no selection is
		// passed on to the superclass.
		switch (item.getItemId()) {
		case R.id.item1:
			startActivity(new Intent(this,PomocDomiary.class));
		break;
		}
		return true;
		}
	
}
