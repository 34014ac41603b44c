/*
 * Shows a screen asking the user to rate the app. onCreate loads three asset fonts, sets each
 * TextView, and chooses b1's label from the store flags copied from list0. A click on b1 writes a
 * one-space "azad.txt" into the app's external data folder, opens the review page of each store
 * whose flag is 1, or a web store page when all three are 0, and then closes. A click on b2 only
 * closes the screen.
 */
package com.drasaro.hafez;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class emtiaz extends Activity {
 
    RelativeLayout r1;
    ProgressBar prog;
    Button b1,b2;
    String nbarname1 = "hafez";
	String nbarname = "com.drasaro.hafez";
	String preference = "ExamplePurchasePrefs";
	String sku = "RojP114";
	String skugoogle = "RojP114";
	Typeface face,face1,face2;
	public static int displaywidth;
	public static int displayhigh;
	public static int swipeyes;   
	/**
	 * This field is static and is set by onConfigurationChanged, so its value outlives any single
	 * instance of this screen.
	 */
	public static int grafik;
	TextView roj0,roj1,roj2,roj3,roj4,roj5;
    String base64;
    int t=0;  
    /**
     * These are copied from list0's static fields when the activity is constructed, so later
     * changes to list0 are not seen here.
     */
    int bazaar=list0.bazaar;
    int candoe=list0.candoe;
    int mykete=list0.mykete;
    int hamppy=list0.hamppy;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//حذف عنوان
        setContentView(R.layout.emtiaz);        

	    face =Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
	    face1 =Typeface.createFromAsset(getAssets(), "font/zar.TTF");
	    face2 =Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
        
        b1	=	(Button)findViewById(R.id.b1);
        b2	=	(Button)findViewById(R.id.b2); 
        b2.setText("Back");
    	b2.setTypeface(face2);
    	b1.setOnClickListener(new View.OnClickListener() {
  		    @Override
          public void onClick(View v) {
  		    b1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
  		   
  		    // The marker file is written before any store is opened. Its failures are only
  		    // printed, so the click still proceeds.
  		    generateNoteOnSD("azad.txt"," ");
  		   
    			// Each flag is tested separately, so if several are 1, each matching store intent
    			// is started in turn.
    			if(bazaar==1){
                    String mMarketURL="bazaar://details?id="+nbarname;
                    // ACTION_EDIT is used only for this store scheme; the other two use
                    // ACTION_VIEW.
                    Intent mIntent = new Intent(Intent.ACTION_EDIT);
                    mIntent.setData(Uri.parse(mMarketURL));
        			startActivity(mIntent);}
    			
    			if(candoe==1){
                    String mMarketURL="cando://leave-review?id="+nbarname;
                    Intent mIntent = new Intent(Intent.ACTION_VIEW);
                    mIntent.setData(Uri.parse(mMarketURL));
        			startActivity(mIntent);}

    			if(mykete==1){
                    // This URI is written in intent-URI form, with the scheme and package given
                    // inside the fragment.
                    String mMarketURL="myket://comment/#Intent;scheme=comment;package="+nbarname+";end";
                    Intent mIntent = new Intent(Intent.ACTION_VIEW);
                    mIntent.setData(Uri.parse(mMarketURL));
        			startActivity(mIntent);}
    			
    			// The web page is the fallback only when no store flag is set.
    			if(bazaar==0 && candoe==0 && mykete==0){
    				Toast.makeText(getApplicationContext(),"لطفا مارکت گوگل پلی(play store) رو انتخاب کنید", 1).show(); 
    				String mMarketURL="http://play.google.com/store/apps/details?id="+nbarname;
    				Intent   mIntent = new Intent(Intent.ACTION_VIEW);
    			    mIntent.setData(Uri.parse(mMarketURL));
    		     startActivity(mIntent);}
    			// The activity closes after the click whichever branch ran.
    			finish();
  		    }});
    	b2.setOnClickListener(new View.OnClickListener() {
    		@Override
    		public void onClick(View v) {
    			b2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
    			finish();
    			             
    		      }});
    
    	roj0 =(TextView) findViewById(R.id.roj0);
    	roj0.setTypeface(face2);
        
        roj1 =(TextView) findViewById(R.id.roj1);
        // Each block below overwrites b1's label and roj1's text, so when several flags are 1 the
        // last matching block wins.
        if(bazaar==1){
        	b1.setText("امتیاز دهی");
        	b1.setTypeface(face2);
        	roj1.setText("If you Enjoy this app please Like it\n\n"
        	+"لطفا : \n\nبا امتیاز دهی به برنامه جهت ساخت برنامه های رایگان بیشتر به ما کمک کنید\n\nLike It");
        	}
        
        if(candoe==1){
        	b1.setText("Like لایک");
        	b1.setTypeface(face2);
        	roj1.setText("If you Enjoy this app please Like it\n\n"
        	+"لطفا : \n\nبا امتیاز دهی به برنامه جهت ساخت برنامه های رایگان بیشتر به ما کمک کنید\n\nLike It");
        	}        
        if(mykete==1){
        	b1.setText("Like لایک");
        	b1.setTypeface(face2);
        	roj1.setText("If you Enjoy this app please Like it\n\n"
        	+"لطفا : \n\nبا امتیاز دهی به برنامه جهت ساخت برنامه های رایگان بیشتر به ما کمک کنید\n\nLike It");
        	}	     
        if(bazaar==0 && candoe==0 && mykete==0){
        	b1.setText("Like لایک");
        	b1.setTypeface(face2);
        	roj1.setText("If you Enjoy this app please Like it\n\n"
        	+"لطفا : \n\nبا امتیاز دهی به برنامه جهت ساخت برنامه های رایگان بیشتر به ما کمک کنید\n\nLike It");
        	}  
        
        	// The font is set after the blocks so that roj1 gets it even when no block matched.
        	roj1.setTypeface(face2);
        
        roj2 =(TextView) findViewById(R.id.roj2);
        roj2.setText("مارکت نمونه");
        roj2.setTypeface(face);
        
        roj3 =(TextView) findViewById(R.id.roj3);
        roj3.setTypeface(face1);
        
        roj4 =(TextView) findViewById(R.id.roj4); 
        roj4.setText("از سایت ما هم بازدید کنید :\n\nwww.app-site.example");
        roj4.setTypeface(face1);
        
        roj5 =(TextView) findViewById(R.id.roj5);
        roj5.setText("Copyright © 2010-2015");
        
        
}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	super.onConfigurationChanged(newConfig);    
	//*****tashkhise vaziate safhe mohasere dar 2 mode(2=landscape ; 1=portrait)    
	if (newConfig.orientation == 2) {grafik=2;}
	if (newConfig.orientation == 1){grafik=1;}}
	
	
	
	
	

	/**
	 * Creates the folder with mkdirs if it is missing. A FileWriter without the append flag
	 * replaces any earlier contents, and the finally block closes the writer even if writing
	 * fails.
	 */
	public void generateNoteOnSD(String sFileName, String sBody) {
        try {
        	File gpxfile = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+ nbarname+"/"); 
            if (!gpxfile.exists()) {gpxfile.mkdirs();} 
        	File gpxfile2 = new File(gpxfile, sFileName);
        	FileWriter writer = new FileWriter(gpxfile2);
        	try {
        		writer.append(sBody);
        		writer.flush();
        	} finally {
        		writer.close();
        	}

        } catch(IOException e) {	
            // IOException is only printed, so the caller continues.
            e.printStackTrace(); 
        } 
    }

}
