/*
 * Runs a purchase screen for a single product whose SKU, billing key, preference names and market
 * details all arrive as intent extras. onCreate reads the extras, labels the views and starts the
 * billing helper's setup, which runs asynchronously. The setup callback sets amafesazi to 1 on
 * success, and only then does the purchase button launch the purchase flow. Purchase results
 * return through onActivityResult, which passes them to the helper, and the helper then calls
 * mPurchaseFinishedListener. A successful purchase of the expected SKU stores 1 under the
 * preference key in two preference stores and reopens Splash.
 */
package com.drasaro.hafez;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.drasaro.hafez.myket.IabHelper;
import com.drasaro.hafez.myket.IabResult;
import com.drasaro.hafez.myket.Inventory;
import com.drasaro.hafez.myket.Purchase;

public class mykett extends Activity {
	Typeface face;
	TextView note;
	Button run,cancel,down;
	String nbarname,base64,preference,market,marketweb;
	// 1 once the billing helper has been set up successfully
	int amafesazi=0;
   /**
    * Created in onCreate and set to null in onDestroy, and the setup callback checks for that
    * null.
    */
   IabHelper mHelper;

    // request code for the purchase flow
    static final int RC_REQUEST = 10001;

    /**
     * Static, so each onCreate overwrites it from the "sku" extra, and both listeners compare
     * against whatever value was set last.
     */
    static String SKU_PREMIUM;
    
    // Does the user have an active premium subscription?
    boolean mIsPremium = false;


    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            // On failure the premium flag keeps its previous value.
            if (result.isFailure()) {
                return;
            }
            // does the user have the premium upgrade?
            mIsPremium = inventory.hasPurchase(SKU_PREMIUM);
        }
    };

    // Callback for when a purchase is finished
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        
            // A failed purchase shows a toast and returns without touching any preferences.
            if (result.isFailure()) {
            	Toast.makeText(mykett.this, "\u062e\u0631\u064a\u062f \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u064a\u062f", 30).show(); 
                return;
            }      
     

            // Only a purchase of the SKU passed in is recorded, and savePreferences then finishes
            // this activity and starts Splash.
            if (purchase.getSku().equals(SKU_PREMIUM)) {
            	Toast.makeText(mykett.this, " \u0628\u0627 \u062a\u0634\u06a9\u0631 \u062e\u0631\u064a\u062f \u0627\u0646\u062c\u0627\u0645 \u0634\u062f", 30).show();
            	savePreferences(preference, 1);
            }

        }
    };
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xarid);
		// The extras bundle is dereferenced directly, so the launching intent must carry one with
		// these keys.
		Bundle extras = getIntent().getExtras();
		nbarname=extras.getString("nbarname");
		SKU_PREMIUM=extras.getString("sku");
		base64=extras.getString("base64");
		preference=extras.getString("preference");
		market=extras.getString("market");
		marketweb=extras.getString("marketweb");
		face=Typeface.createFromAsset(getAssets(),"font/fantezi.TTF");
		note=(TextView) findViewById(R.id.note);
		note.setTypeface(face);
		note.setText("\u062e\u0631\u06cc\u062f \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0645\u0627\u0631\u06a9\u062a"+market+"\n\n\u062a\u0648\u062c\u0647\n\u062c\u0647\u062a \u062e\u0631\u06cc\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627\u06cc\u0633\u062a\u06cc \u0627\u0628\u062a\u062f\u0627 \u0645\u0627\u0631\u06a9\u062a \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0628\u0631 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0646\u0635\u0628 \u0634\u062f\u0647 \u0628\u0627\u0634\u062f \u0648 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u062f\n\u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0632 \u0644\u06cc\u0646\u06a9 \u0632\u06cc\u0631 \u0645\u0627\u0631\u06a9\u062a \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc\u062f");
		run=(Button)findViewById(R.id.run);
		run.setTypeface(face);
		run.setText("\u062e\u0631\u06cc\u062f \u0628\u0631\u0646\u0627\u0645\u0647");
		cancel=(Button)findViewById(R.id.cancel);
		cancel.setTypeface(face);
		cancel.setText("\u0628\u0631\u06af\u0634\u062a");
		down=(Button)findViewById(R.id.down);
		down.setTypeface(face);
		down.setText("\u062f\u0627\u0646\u0644\u0648\u062f \u0645\u0627\u0631\u06a9\u062a"+market);
		cancel.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {	
				finish();
			}
		});
		down.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {	
				// The activity finishes before starting a view intent for the marketweb address,
				// and the intent is still started from the finishing activity.
				finish();
			    String url = marketweb;
			    Intent i = new Intent(Intent.ACTION_VIEW);
			    i.setData(Uri.parse(url));
			    startActivity(i);
			}
		});
		// amafesazi is 0 on every new instance, so setup runs once per creation, and an exception
		// from startSetup is swallowed, leaving it at 0.
		if(amafesazi==0){
			mHelper = new IabHelper(this, base64);
			mHelper.enableDebugLogging(true);
			try {
				mHelper.startSetup(new
			              IabHelper.OnIabSetupFinishedListener() {
			           @Override
			           public void onIabSetupFinished(IabResult result) {
			              // Set to 1 first and reset to 0 on failure, so only a successful setup
			              // enables purchasing.
			              amafesazi=1;
			                if (!result.isSuccess()) {
			                	 amafesazi=0;
			                  return;
			                }
			                // Have we been disposed of in the meantime? If so, quit.
			                if (mHelper == null) return;
			        } });
			} catch (Exception e) {}
		}
						   
			    run.setOnClickListener(new View.OnClickListener() {		
					@Override
					public void onClick(View v) {				       
			// Because setup is asynchronous, a tap before the callback arrives sees 0 and gets the
			// toast below instead of a purchase flow. The two checks exclude each other because
			// launching the flow does not change amafesazi.
			if(amafesazi==1){
						      mHelper.launchPurchaseFlow(mykett.this, SKU_PREMIUM, RC_REQUEST,
				        mPurchaseFinishedListener, "payload-string");
				
			}
		if(amafesazi==0) Toast.makeText(mykett.this, "\u062e\u0631\u064a\u062f \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u064a\u062f", 30).show();		
		}
		});
	}
	 @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	        super.onActivityResult(requestCode, resultCode, data);
	        // The helper returns false for results that are not its own, and those fall through to
	        // the default handling.
	        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
	        	        	        super.onActivityResult(requestCode, resultCode, data);
	        }       
	    }
	 @Override
	 public void onDestroy() {
			super.onDestroy();       
			try {
				// Disposing and then nulling the helper makes a late setup callback hit its null
				// check and return.
				if (mHelper != null) mHelper.dispose();
				  mHelper = null;
			} catch (Exception e) {    
		
			}
		
		}
	
		/**
		 * Writes the value both to the store named by nbarname and to the default shared
		 * preferences, committing each synchronously before leaving. For example, a finished
		 * purchase calls this with the preference key and 1, so both stores hold 1 under that key
		 * when Splash starts with an empty bundle.
		 */
		public void savePreferences(String key, Integer value){
			SharedPreferences someData = getApplicationContext().getSharedPreferences(
					nbarname, MODE_WORLD_READABLE);
		    SharedPreferences.Editor editor = someData.edit();
		    editor.putInt(key, value);
		    editor.commit();
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mykett.this);
		    SharedPreferences.Editor editor2 = pref.edit();
		    editor2.putInt(key, value);
		    editor2.commit();
		    Intent in = new Intent(mykett.this,Splash.class);
			 in.putExtras(new Bundle());
			 finish();
			 startActivity(in);
		}
}
