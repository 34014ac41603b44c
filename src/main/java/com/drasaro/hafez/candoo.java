/*
 * Sells one in-app product through the market billing helper in com.drasaro.hafez.cando and
 * records a successful purchase in preferences. onCreate reads the product id, key string,
 * preference key, market name and market web address from the launching intent, builds a
 * Persian-text screen with buy, back and download buttons, and starts billing setup with debug
 * logging, which sets amafesazi. The buy button starts the purchase flow only after setup
 * succeeded. The result comes back through onActivityResult to the helper and then
 * mPurchaseFinishedListener, which calls savePreferences to store 1 and restart Splash. onDestroy
 * disposes the helper.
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

import com.drasaro.hafez.cando.IabHelper;
import com.drasaro.hafez.cando.IabResult;
import com.drasaro.hafez.cando.Inventory;
import com.drasaro.hafez.cando.Purchase;

public class candoo extends Activity {
	Button run,cancel,down;
	Typeface face;
	TextView note;
	String nbarname,market,marketweb;
	/**
	 * Static, so each onCreate overwrites it for the whole class; the purchase listener compares
	 * the returned product id with the value the latest launch stored.
	 */
	static String SKU_PREMIUM;
	String preference;
	String base64;
	// 1 once the billing setup has succeeded, 0 otherwise
	int amafesazi=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xarid);
		
       // The launching intent must carry a bundle with these six string keys; getExtras returns
       // null when there are no extras, and the next line would then throw.
       Bundle extras = getIntent().getExtras();
       nbarname=extras.getString("nbarname");
       SKU_PREMIUM=extras.getString("sku");
       base64=extras.getString("base64");
       preference=extras.getString("preference");
       market=extras.getString("market");
       marketweb=extras.getString("marketweb");
		
       face = Typeface.createFromAsset(candoo.this.getAssets(),
               "font/fantezi.TTF");
       
       
       note=(TextView)findViewById(R.id.note);
       note.setTypeface(face);
       note.setText("خرید از طریق مارکت"+market+"\n"+"\nتوجه\nجهت خرید برنامه بایستی ابتدا مارکت مورد نظر بر روی گوشی نصب شده باشد و حساب کاربری داشته باشید\n"+"میتوانید از لینک زیر مارکت مورد نظر را دانلود کنید");
     
       run=(Button)findViewById(R.id.run);
       run.setTypeface(face);
       run.setText("خرید برنامه");
       
       cancel=(Button)findViewById(R.id.cancel);
       cancel.setTypeface(face);
       cancel.setText("برگشت");
       
       down=(Button)findViewById(R.id.down);
       down.setTypeface(face);
       down.setText("دانلود مارکت"+market);
       
       
       cancel.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
        	   finish();
           }
       });
       
       
       down.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) 
           {
        	   // Closes this screen and opens marketweb with ACTION_VIEW, so the system picks an
        	   // app that can show that address.
        	   finish();
        	   Uri uri = Uri.parse(marketweb);
        	   Intent myIntent = new Intent(Intent.ACTION_VIEW,uri);
        	   startActivity(myIntent);
           }
       });
       
       
       if (amafesazi==0)
       {
       try {
           
           // base64 is given to the helper as its key string; if any step here throws, the empty
           // catch swallows it and amafesazi stays 0, so the buy button only shows the retry
           // toast.
           mHelper = new IabHelper(candoo.this, base64);
          
           mHelper.enableDebugLogging(true);
           // The extra argument 1 after the listener is passed to this helper's startSetup as it
           // stands.
           mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
               public void onIabSetupFinished(IabResult result) 
               {
            	   // The flag is set to 1 first and reset to 0 when the result is not a success,
            	   // so it ends at 1 only on success; until the listener runs it stays 0.
            	   amafesazi=1;
                   if (!result.isSuccess()) 
                   {
                	   amafesazi=0;
                	   
                       return;
                   }
                   else if (mHelper == null) return;
               }
               
          },1);
           
       }
        catch(Exception ex)
       {
       	
       }
       }
       
       run.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) 
           {
        	   
        	   // The purchase is started only after a successful setup, tagged with RC_REQUEST and
        	   // a fixed payload string; the outcome arrives through onActivityResult and
        	   // mPurchaseFinishedListener.
        	   if (amafesazi==1)
        	   {
        		   mHelper.launchPurchaseFlow(candoo.this, SKU_PREMIUM, RC_REQUEST,
                           mPurchaseFinishedListener, "payload-string"); 
        	   }
        	   
        	   if (amafesazi==0)
        	   {
        		   Toast.makeText(candoo.this, "خريد انجام نشد دوباره تلاش کنيد", 30).show();
        		   
        	   }
        	   
           }
       });
		
	}
	
	
	IabHelper mHelper;
	/**
	 * Request code passed with the purchase flow so its result can be matched when it returns to
	 * onActivityResult.
	 */
	static final int RC_REQUEST = 10001;
	boolean mIsPremium = false;
	
	/**
	 * Sets mIsPremium to whether the inventory holds SKU_PREMIUM; a failed query returns early and
	 * leaves the flag unchanged.
	 */
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
	    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
	       if (result.isFailure()) {
	            return;
	       }
	       mIsPremium = inventory.hasPurchase(SKU_PREMIUM);
	    }
	};
	
	/**
	 * A failed result shows the retry toast and stops. A successful one acts only when the
	 * purchase's product id equals SKU_PREMIUM, thanking the user and storing 1 under the
	 * preference key; any other product does nothing.
	 */
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
	    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
	    	
	    	if (result.isFailure()) 
            {
                Toast.makeText(candoo.this, "خريد انجام نشد دوباره تلاش کنيد", 30).show();
                
                return;
            }
	        else if (purchase.getSku().equals(SKU_PREMIUM)) 
	        {
	        	
	        	Toast.makeText(candoo.this, " با تشکر خريد انجام شد", 30).show();
              
	        	savePreferences(preference,1);
	        	
	        }
	    }
	};
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    // The result goes to the helper first; only when it returns false is the superclass given
	    // the result again.
	    if (!mHelper.handleActivityResult(requestCode,resultCode, data)) { 
	        super.onActivityResult(requestCode, resultCode, data);
	    }
	}
	
	public void onDestroy() 
	{
		  super.onDestroy();
		  
		  try
		  {
		  // Releases the helper and clears the field; an exception from dispose is swallowed so
		  // teardown still completes.
		  if (mHelper != null) mHelper.dispose();
		  mHelper = null;
		  }
		  catch(Exception ex)
		  {
			  
		  }
	}
	

	/**
	 * Writes value under key in two stores: the preference file named by nbarname, opened
	 * world-readable, and the app's default preferences, each saved with commit, which writes
	 * synchronously. It then finishes this screen and starts Splash with an empty bundle. For
	 * example, key pro with value 1 leaves pro=1 in both stores.
	 */
	public void savePreferences(String key,Integer value){
	    SharedPreferences settings =getApplicationContext().getSharedPreferences(nbarname,MODE_WORLD_READABLE);
	    SharedPreferences.Editor editor = settings.edit();

	     editor.putInt(key, value);

	    editor.commit();
	    
        SharedPreferences settings2 = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor2 = settings2.edit();
	    
        editor2.putInt(key, value);
	    editor2.commit();
	    
        Intent b1 = new Intent(candoo.this,Splash.class);
        b1.putExtras(new Bundle());
        finish();
        startActivity(b1);
	}
	
	
	

}
