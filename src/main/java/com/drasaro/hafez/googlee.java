/*
 * Sells one in-app product. onCreate reads the product id, public key, preference key and market
 * details from the launching intent's extras, labels the screen, and starts the billing helper's
 * asynchronous setup. The setup callback sets amafesazi to 1 on success, and only then does the
 * buy button launch the purchase flow; otherwise it shows a toast. The purchase result comes back
 * through onActivityResult to the helper, which calls mPurchaseFinishedListener; a matching SKU
 * stores 1 under the preference key and reopens Splash.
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
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.drasaro.hafez.google.IabHelper;
import com.drasaro.hafez.google.IabHelper.OnIabPurchaseFinishedListener;
import com.drasaro.hafez.google.IabHelper.QueryInventoryFinishedListener;
import com.drasaro.hafez.google.IabResult;
import com.drasaro.hafez.google.Inventory;
import com.drasaro.hafez.google.Purchase;

public class googlee extends Activity{
	String nbarname;//:نام پوشه
	/**
	 * Static, so it is shared by every instance, and each onCreate overwrites it with the current
	 * intent's value.
	 */
	static String SKU_PREMIUM;//: کد مربوط به کالا
	String base64;//::کلید عمومی گرفته شده از گوگل
	String preference;
	String market;
	TextView note;
	Button run;
	Button down;
	Button cancel;
	/**
	 * Stays 0 until the setup callback reports success, then is 1; the buy button checks it before
	 * calling the helper.
	 */
	int amafesazi=0;
	String marketweb;
	Typeface face;
	boolean mIsPremium = false;
	IabHelper mHelper;//:تعریف هسته اصلی که کار خریداری و گرفتن پاسخ از سرور ایران و گوگل
	/**
	 * Passed to launchPurchaseFlow so the helper can recognise its own result when
	 * onActivityResult receives it.
	 */
	static final int RC_REQUEST = 10001;
	 /**
	  * After a successful query, mIsPremium records whether the inventory holds a purchase of
	  * SKU_PREMIUM; a failed query keeps the previous value.
	  */
	 QueryInventoryFinishedListener mGotInventoryListener = new QueryInventoryFinishedListener() {
		 
		  public void onQueryInventoryFinished(IabResult result,
		      Inventory inventory) {
	 
		    if (result.isFailure()) {
		    }
		    else {
		      
		      mIsPremium = (inventory.hasPurchase(SKU_PREMIUM));
		    }
		  }
		};
	 OnIabPurchaseFinishedListener mPurchaseFinishedListener
	   = new OnIabPurchaseFinishedListener(){
	    public void onIabPurchaseFinished(IabResult result,
	        Purchase purchase)
	    {
	      // On failure, the toast is shown and the method returns without writing any preference.
	      if (result.isFailure()) {
	    	  Toast.makeText(googlee.this, "\u062e\u0631\u064a\u062f \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u064a\u062f", 30).show();
	        return;
	      }
	      else if (purchase.getSku().equals(SKU_PREMIUM)) {
	       Toast.makeText(googlee.this, " \u0628\u0627 \u062a\u0634\u06a9\u0631 \u062e\u0631\u064a\u062f \u0627\u0646\u062c\u0627\u0645 \u0634\u062f", 30).show();
	       savePreferences(preference, 1);
	    	}
	    }
	};
	 public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		
			setContentView(R.layout.xarid);
			
			// Every field below comes from these extras; a key that is absent gives a null string.
			Bundle xh=getIntent().getExtras();	
			 nbarname=xh.getString("nbarname");
			 SKU_PREMIUM=xh.getString("sku");
			 base64=xh.getString("base64");
			 preference=xh.getString("preference");
			 market=xh.getString("market");
			 marketweb=xh.getString("marketweb");
			 face = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
			 
			 note=(TextView)findViewById(R.id.note);
			 note.setTypeface(face);
			 
			 note.setText("خرید از طریق مارکت"+market+"\n\n"+"توجه"+"\n"+"جهت خرید برنامه بایستی ابتدا مارکت مورد نظر بر روی گوشی نصب شده باشد و حساب کاربری داشته باشید"+
			 "\n"+"میتوانید از لینک زیر مارکت مورد نظر را دانلود کنید");
			 run=(Button)findViewById(R.id.run);
			 run.setTypeface(face);
			 run.setText("خرید برنامه");
			 
			 cancel=(Button)findViewById(R.id.cancel);
			 cancel.setTypeface(face);
			 cancel.setText("برگشت");
			 
			 down=(Button)findViewById(R.id.down);
			 down.setTypeface(face);
			 down.setText("دانلود مارکت"+market);
			 
			 
			 ///////////////////////////////عدم خرید
			  cancel.setOnClickListener(new OnClickListener() {
				  @Override
				public void onClick(View v) {
					finish();
				}
			});
			  //////////////////////////////دانلود ////////////////////////
			  down.setOnClickListener(new OnClickListener() {
				  @Override
				public void onClick(View v) {
					// finish only marks the activity to close, so the market page below still
					// opens.
					finish();
					String url =marketweb;
		    		 Intent i = new Intent(Intent.ACTION_VIEW);
		    		 i.setData(Uri.parse(url));
		    		 startActivity(i);
				
				}
			});
			 //////////////////////////////هسته مرکزی خریداری////////////////////////
			 if(amafesazi==0){
			 mHelper = new IabHelper(googlee.this,base64);
			 mHelper.enableDebugLogging(true);
			 try{
			mHelper.startSetup(new 
			       IabHelper.OnIabSetupFinishedListener() {
			   public void onIabSetupFinished(IabResult result) 
			   {
			      // Set first and reset on failure, so only a successful setup leaves it at 1.
			      amafesazi=1;
				   if (!result.isSuccess()) 
			      { 
				   amafesazi=0;
			         return;
			      }       

			      if (mHelper == null) return;
			      }
			});     
			 }
			 catch(Exception e){}
			 }	
			 
run.setOnClickListener(new OnClickListener() {
	
	@Override
	public void onClick(View v) {
		 
		 // amafesazi holds only 0 or 1, so exactly one of these two branches runs per click.
		 if(amafesazi==1){
		 mHelper.launchPurchaseFlow(googlee.this,
			       SKU_PREMIUM, RC_REQUEST, 
			       mPurchaseFinishedListener, "payload-string");
		 }
		 if(amafesazi==0){
			 Toast.makeText(googlee.this, "\u062e\u0631\u064a\u062f \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u064a\u062f", 30).show();
		 }
	}
});
} 
 
@Override 
protected void onActivityResult(int requestCode, 
                                int resultCode, Intent intent) {
 super.onActivityResult(requestCode, resultCode, intent);
 // Pass on the activity result to the helper for handling
 if (!mHelper.handleActivityResult(requestCode, 
                     resultCode, intent)) {
     super.onActivityResult(requestCode, resultCode, intent);
 }
}

public void onDestroy() { 
	 super.onDestroy();
	 try 
	 { 
	    // Clearing the field after dispose makes the setup callback's null check return early if
	    // setup ends after destruction.
	    if (mHelper != null) mHelper.dispose(); 
	    mHelper = null; 
	 } 
	 catch(Exception e) {} 
	}
 ////////////////////////////////////////////////////Save into Hard Disk ////////////
 public void savePreferences(String key, Integer value) 
 {
	  // The value goes to the file named by nbarname and to the default preferences, so a reader
	  // of either store sees the purchase.
	  SharedPreferences sp=getApplicationContext().getSharedPreferences(nbarname,MODE_PRIVATE);
	 
  	SharedPreferences.Editor editor=sp.edit();
  	
     editor.putInt(key, value);        
     editor.commit();
     final SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
      SharedPreferences.Editor ed = p.edit();
      ed.putInt(key, value);
      ed.commit();
      
               // The bundle is empty; this activity finishes and Splash starts again after the
               // purchase is saved.
               Intent i = new Intent(googlee.this,Splash.class);
			   Bundle b=new Bundle();
			  
			  i.putExtras(b);
			  googlee.this.finish();
			  startActivity(i);  
 }
  
}
