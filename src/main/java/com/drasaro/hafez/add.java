/*
 * Activity that shows the add layout and ends the whole app process when its layout2 area is
 * touched or back is pressed.
 */
package com.drasaro.hafez;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class add extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add);
		LinearLayout lay0= (LinearLayout) findViewById(R.id.layout2);
		lay0.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {
				// The first touch event of any kind reaches onBackPressed, which exits the
				// process.
				add.this.onBackPressed();
				return false;
			}
		});
		
		

    }
   
 @Override
 public void onBackPressed() {
	 finish();
	    super.onBackPressed();
		System.exit(0);
    }
 

}
