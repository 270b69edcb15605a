/*
 * Computes the rectangular offsets of point 3 from the line running from point 1 toward point 2.
 * These are the distance along that line from point 1 and the perpendicular offset. licz checks
 * and parses six fields, takes grad azimuths of both directions from point 1, and projects the
 * distance to point 3 with the cos and sin of the angle between them. Results are shown in metres
 * with two decimals. Coincident points 1 and 2, or unparsable input, show a toast and "???".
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

public class MiaryOrtogonalne extends Activity implements View.OnClickListener{
	
	private EditText mEditTextX1;
	private EditText mEditTextY1;
	private EditText mEditTextX2;
	private EditText mEditTextY2;
	private EditText mEditTextX3;
	private EditText mEditTextY3;
	private TextView mTextO;
	private TextView mTextD;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_miary_ortogonalne);
		bindViews();
	}
	
private void bindViews(){
		
		mEditTextX1 = findViewById(R.id.editText51);
		mEditTextY1 = findViewById(R.id.editText52);
		mEditTextX2 = findViewById(R.id.editText53);
		mEditTextY2 = findViewById(R.id.editText54);
		mEditTextX3 = findViewById(R.id.editText55);
		mEditTextY3 = findViewById(R.id.editText56);
		mTextO = findViewById(R.id.textView55);
		mTextD = findViewById(R.id.textView57);
		findViewById(R.id.button51).setOnClickListener(this);

	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.button51:
			licz();
			break;
		}
		
	}
	
	public void licz(){
		if(TextUtils.isEmpty(mEditTextX1.getText())||TextUtils.isEmpty(mEditTextY1.getText())||TextUtils.isEmpty(mEditTextX2.getText())||TextUtils.isEmpty(mEditTextY2.getText())||TextUtils.isEmpty(mEditTextX3.getText())||TextUtils.isEmpty(mEditTextY3.getText()))
		{
			Toast.makeText(MiaryOrtogonalne.this, "Wprowadź dane!", Toast.LENGTH_SHORT).show();
		}else{
			try
			{
				double wspx1 = Double.parseDouble(mEditTextX1.getText().toString());
				double wspy1 = Double.parseDouble(mEditTextY1.getText().toString());
				double wspx2 = Double.parseDouble(mEditTextX2.getText().toString());
				double wspy2 = Double.parseDouble(mEditTextY2.getText().toString());
				double wspx3 = Double.parseDouble(mEditTextX3.getText().toString());
				double wspy3 = Double.parseDouble(mEditTextY3.getText().toString());
				
				double odlAB = Math.sqrt(Math.pow((wspx1-wspx2), 2) + Math.pow((wspy1-wspy2), 2));
				// Only the distance from point 1 to point 2 is checked. If point 3 equals point 1,
				// odlAC is 0 and both outputs come out as 0.00 m.
				double odlAC = Math.sqrt(Math.pow((wspx1-wspx3), 2) + Math.pow((wspy1-wspy3), 2));
				
				if(odlAB!=0){
					
					double azymutAB = ((Math.atan2((wspy2 - wspy1), (wspx2 - wspx1))*200)/(Math.PI));
					if(azymutAB<0){
					azymutAB=azymutAB+400;}
					double azymutAC = ((Math.atan2((wspy3 - wspy1), (wspx3 - wspx1))*200)/(Math.PI));
					if(azymutAC<0){
					azymutAC=azymutAC+400;}
					
					// Converts the grad difference back to radians. The 400-grad normalizations
					// above shift by full turns, so they do not change the cos and sin below.
					double alfa = (azymutAC-azymutAB)*(Math.PI)/200;
					
					// Example: 1=(0,0), 2=(10,0), 3=(3,4) gives odlAC = 5 and alfa = atan2(4,3),
					// so odl = 3 and dom = 4. A positive dom means point 3 lies toward azimuth +
					// 100 grad from the line, the same side mRadioPrawy uses in Domiary.
					double odl = odlAC*Math.cos(alfa);
					double dom = odlAC*Math.sin(alfa);
						
					// A negative along-line value means point 3 projects behind point 1, opposite
					// the direction of point 2.
					mTextO.setText(String.format(": %.2f m", odl));
					mTextD.setText(String.format(": %.2f m", dom));
					
				} else{
					Toast.makeText(MiaryOrtogonalne.this, "Błąd, ten sam punkt!", Toast.LENGTH_SHORT).show();
					mTextO.setText(String.format(": ???"));
					mTextD.setText(String.format(": ???"));
				} 
				
			}catch(NumberFormatException e)
			{
				Toast.makeText(MiaryOrtogonalne.this, "Błędne współrzędne!", Toast.LENGTH_SHORT).show();
				mTextO.setText(String.format(": ???"));
				mTextD.setText(String.format(": ???"));
			}
			}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.miary_ortogonalne, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// True is returned for every item, including those other than item1.
		switch (item.getItemId()) {
		case R.id.item1:
			startActivity(new Intent(this,PomocMiaryOrtogonalne.class));
		break;
		}
		return true;
	}
	
}
