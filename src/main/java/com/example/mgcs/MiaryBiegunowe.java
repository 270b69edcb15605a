/*
 * Computes polar measurements from a station at point 1: the distance to point 3 and a direction
 * value. The direction is the angle from point 2 to point 3 plus the value n entered by the user.
 * licz checks and parses seven fields and rejects n of 400 or more and coincident points.
 * Otherwise it writes the direction in grads with four decimals and the distance with two. Each
 * failure shows a toast and "???" in both result views.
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

public class MiaryBiegunowe extends Activity implements View.OnClickListener{

	private EditText mEditTextX1;
	private EditText mEditTextY1;
	private EditText mEditTextX2;
	private EditText mEditTextY2;
	private EditText mEditTextX3;
	private EditText mEditTextY3;
	private EditText mEditTextN;
	private TextView mTextD;
	private TextView mTextK;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_miary_biegunowe);
		bindViews();
	}
	
private void bindViews(){
		
		mEditTextX1 = findViewById(R.id.editText41);
		mEditTextY1 = findViewById(R.id.editText42);
		mEditTextX2 = findViewById(R.id.editText43);
		mEditTextY2 = findViewById(R.id.editText44);
		mEditTextX3 = findViewById(R.id.editText45);
		mEditTextY3 = findViewById(R.id.editText46);
		mEditTextN = findViewById(R.id.editText47);
		mTextK = findViewById(R.id.textView46);
		mTextD = findViewById(R.id.textView48);
		findViewById(R.id.button41).setOnClickListener(this);

	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.button41:
			licz();
			break;
		}
		
	}
	
	public void licz(){
		if(TextUtils.isEmpty(mEditTextX1.getText())||TextUtils.isEmpty(mEditTextY1.getText())||TextUtils.isEmpty(mEditTextX2.getText())||TextUtils.isEmpty(mEditTextY2.getText())||TextUtils.isEmpty(mEditTextX3.getText())||TextUtils.isEmpty(mEditTextY3.getText())||TextUtils.isEmpty(mEditTextN.getText()))
		{
			Toast.makeText(MiaryBiegunowe.this, "Wprowadź dane!", Toast.LENGTH_SHORT).show();
		}else{
			try
			{
				double wspx1 = Double.parseDouble(mEditTextX1.getText().toString());
				double wspy1 = Double.parseDouble(mEditTextY1.getText().toString());
				double wspx2 = Double.parseDouble(mEditTextX2.getText().toString());
				double wspy2 = Double.parseDouble(mEditTextY2.getText().toString());
				double wspx3 = Double.parseDouble(mEditTextX3.getText().toString());
				double wspy3 = Double.parseDouble(mEditTextY3.getText().toString());
				double n = Double.parseDouble(mEditTextN.getText().toString());
				
				double odlSN = Math.sqrt(Math.pow((wspx1-wspx2), 2) + Math.pow((wspy1-wspy2), 2));
				double odlSP = Math.sqrt(Math.pow((wspx3-wspx1), 2) + Math.pow((wspy3-wspy1), 2));
				
				
				// Only an upper bound is checked, so a negative n also reaches the calculation.
				if(n<400)
				{
					if(odlSN!=0 && odlSP!=0)
					{
						double azymutSN = (Math.atan2((wspy2 - wspy1), (wspx2 - wspx1))*200)/(Math.PI);
						if(azymutSN<0){
							azymutSN=azymutSN+400;}
						double azymutSP = (Math.atan2((wspy3 - wspy1), (wspx3 - wspx1))*200)/(Math.PI);
						if(azymutSP<0){
							azymutSP=azymutSP+400;}
						// Both azimuths are already in [0, 400), so kat lies in (-400, 400) and
						// one addition brings it into [0, 400).
						double kat = azymutSP - azymutSN;
						
						if(kat<0){
							kat=kat+400;}
						
						// With kat in [0, 400) and n below 400, kier is below 800, so one
						// subtraction brings it under 400. Example: 1=(0,0), 2=(10,0), 3=(0,10),
						// n=350 gives kat 100 and kier 450, shown as 50.0000 grad with a distance
						// of 10.00 m.
						double kier = kat+n;
						
						if(kier>=400){
							kier=kier-400;}
						if(kier<0){
							kier=kier+400;}
						
						mTextK.setText(String.format(": %.4f grad", kier));
						// The distance shown is from point 1 to point 3. The distance to point 2
						// serves only in the coincident-point check.
						mTextD.setText(String.format(": %.2f m", odlSP));
					}else{
						Toast.makeText(MiaryBiegunowe.this, "Błąd, ten sam punkt!", Toast.LENGTH_SHORT).show();
						mTextK.setText(String.format(": ???"));
						mTextD.setText(String.format(": ???"));
					}
					
				}else{
					Toast.makeText(MiaryBiegunowe.this, "Błąd kierunku!", Toast.LENGTH_SHORT).show();
					mTextK.setText(String.format(": ???"));
					mTextD.setText(String.format(": ???"));
					
				}
				
			}catch(NumberFormatException e)
			{
				Toast.makeText(MiaryBiegunowe.this, "Błędne współrzędne!", Toast.LENGTH_SHORT).show();
				mTextK.setText(String.format(": ???"));
				mTextD.setText(String.format(": ???"));
			}
			}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.miary_biegunowe, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// True is returned for every item, not just item1.
		switch (item.getItemId()) {
		case R.id.item1:
			startActivity(new Intent(this,PomocMiaryBiegunowe.class));
		break;
		}
		return true;
	}
}
