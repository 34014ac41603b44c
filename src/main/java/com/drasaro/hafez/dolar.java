/*
 * Sets the static flag adsnote to 1, shows its layout, then immediately starts Splash with an
 * empty bundle and finishes itself.
 */
package com.drasaro.hafez;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class dolar extends Activity {
	public static int adsnote=0;


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dolar);
		adsnote=1;
		
		 Intent i = new Intent(dolar.this, Splash.class);
   	     i.putExtras(new Bundle());
         startActivity(i);
         finish();
	}

	
	
	
}
