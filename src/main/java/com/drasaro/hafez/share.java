/*
 * Shows a screen asking the user to share the app. b1 builds a download-link message and hands it
 * to a plain-text share chooser, while b2 shows a toast and closes the screen. The link that is
 * sent depends on market flags copied from list0 when the activity object is created. Orientation
 * changes are stored in the static grafik field, and generateNoteOnSD overwrites a named file
 * under the package folder on external storage.
 */
package com.drasaro.hafez;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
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

public class share  extends Activity {

	String nbarname1="hafez";
	String nbarname="com.drasaro.hafez" ;
	String preference="LalaeiRojKharid";
	public static int displayhigh;
	public static int displaywidth;
	/**
	 * Static, so one value is shared by all share instances; it holds 1 for portrait and 2 for
	 * landscape once onConfigurationChanged has run.
	 */
	public static int grafik;
	public static int swipeyes;

	Button b1;
	Button b2;
	
	Typeface face;
	Typeface face1;
	Typeface face2;
	
	TextView roj0;
	TextView roj1;
	TextView roj2;
	TextView roj3;
	TextView roj4;
	TextView roj5;
	
	 RelativeLayout r1 ;
	 ProgressBar prog;
	 String sku= "RojP114";
	 String skugoogle= "RojP114";
	 String base64;
	 /**
	  * These field initializers run when the activity object is constructed, before onCreate, so
	  * later changes to list0's values do not reach this instance.
	  */
	 int bazaar=list0.bazaar;
	 int candoe=list0.candoe;
	 int mykete=list0.mykete;
	 int hamppy=list0.hamppy;
	 int t=0;
	 
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	 
	 requestWindowFeature(Window.FEATURE_NO_TITLE);
	 
	 // setContentView comes after requestWindowFeature, as the framework requires.
	 setContentView(R.layout.share);
	
	       	face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
	        face1 = Typeface.createFromAsset(getAssets(), "font/zar.TTF");
	        face2 = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
	    	
	        roj0 = (TextView) findViewById(R.id.roj0);
	        roj0.setText("Share اشتراک گزاری برنامه");
	        roj0.setTypeface(face2);
	        	
	        
	        roj1 = (TextView) findViewById(R.id.roj1);
	        roj1.setText("If you Enjoy this app please share it with your frinds"
	       +"\n"
	       +"اگه از این برنامه رایگان خوشتون اومده ازتون یک خواهش داریم :"
	       +"\n"
	       +"\n"
	       +"لطف کنید با اشتراک گزاری لینک دانلود برنامه به دوستانتان از طریق اسمس,وایبر,تلگرام یا واتس آپ ما را حمایت کنید"	
	       +"\n"
	       +"\n"
	       +"با تشکر"

	    		   );
	        roj1.setTypeface(face2);
	        
	        
	        roj2 = (TextView) findViewById(R.id.roj2);
	        roj2.setText("مارکت نمونه");
	        roj2.setTypeface(face);
	        
	        roj3 = (TextView) findViewById(R.id.roj3);
	        // roj3 keeps the text from the layout and only receives a typeface.
	        roj3.setTypeface(face1);
	         
	        roj4 = (TextView) findViewById(R.id.roj4);
	        roj4.setText("از سایت ما هم بازدید کنید :"+"\n"
	       +"\n"+
	       "www.sample.example");
	        roj4.setTypeface(face1);
	        
	        roj5 = (TextView) findViewById(R.id.roj5);
	        roj5.setText("Copyright © 2010-2015"
	        		);
	      
	        b1 = (Button) findViewById(R.id.b1);
	        b1.setText("کاملا موافقم Yes");
	        b1.setTypeface(face2);
	        
	        b2 = (Button) findViewById(R.id.b2);
	        b2.setText("نمیخوام No");
	        b2.setTypeface(face2);

	        b1.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	         	  	b1.startAnimation(AnimationUtils.loadAnimation(
				  	                getApplicationContext(), R.anim.zoom_new2));	
	      
	      	Toast.makeText(getApplicationContext(),
				"اشتراک کذاری لینک دانلود برنامه", Toast.LENGTH_LONG).show();

			// Share a download link for the market the app was built for
			String microshat="";
			// The first two branches each test one flag on its own, and the last runs only when
			// both are 0; for example, bazaar=0 and candoe=0 send the store link built with
			// nbarname.
			if (bazaar==1)
			{
				microshat ="سلام"
						+"\n"+"اين برنامه خوبيه از دستش نده دانلودش کن، لينک دانلود از بازار:"
						+"\n"
						+"\n"+"https://cafebazaar.ir/app/"+nbarname;
				Intent sendIntent = new Intent();
			    sendIntent.setAction(Intent.ACTION_SEND);
			    sendIntent.putExtra(Intent.EXTRA_TEXT,microshat);
			    // The text/plain type lets any messaging app that accepts plain text appear in the
			    // share chooser.
			    sendIntent.setType("text/plain");
			    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
			    // The chooser is shown every time, so the user picks the target app for each
			    // share.
			    startActivity(Intent.createChooser(sendIntent, "Share"));
				
			}
			if (candoe==1)
			{
				microshat ="سلام"
						+"\n"+"اين برنامه خوبيه از دستش نده دانلودش کن، لينک دانلود:"+""
						+"\n"
						+"\n"+"cando://leave-review?id="+nbarname;
				Intent sendIntent = new Intent();
			    sendIntent.setAction(Intent.ACTION_SEND);
			    sendIntent.putExtra(Intent.EXTRA_TEXT,microshat);
			    sendIntent.setType("text/plain");
			    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
			    startActivity(Intent.createChooser(sendIntent, "Share"));
				
			}
			if (bazaar==0 && candoe==0)
			{
				microshat ="برنامه اندرویدی فال حافظ بهمراه دکلمه و تعبیر  "
						+"\n"
						+"\n"+"https://play.google.com/store/apps/details?id="+nbarname+"&hl=en"+"\n";
				Intent sendIntent = new Intent();
			    sendIntent.setAction(Intent.ACTION_SEND);
			    sendIntent.putExtra(Intent.EXTRA_TEXT,microshat);
			    sendIntent.setType("text/plain");
			    // Unlike the other branches, this one fills the subject with nbarname1 for apps
			    // that show one, such as email clients.
			    sendIntent.putExtra(Intent.EXTRA_SUBJECT, nbarname1);
			    startActivity(Intent.createChooser(sendIntent, "Share"));
				
			}
		     
	            }
	        });
	        
	        
	        
	        b2.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	               
	         	  	b2.startAnimation(AnimationUtils.loadAnimation(
				  	                getApplicationContext(), R.anim.zoom_new2));
	      
	      	Toast.makeText(getApplicationContext(),
				"موفق باشید", Toast.LENGTH_LONG).show();
		     
		    // Closes the screen right after the toast, so the toast outlives the activity.
		    finish();
	            }
	        });
	 
	 }
	 
	    @Override
	    public void onConfigurationChanged(Configuration newConfig) {
	        super.onConfigurationChanged(newConfig);
	        // Compares against the raw values of Configuration.ORIENTATION_LANDSCAPE (2) and
	        // ORIENTATION_PORTRAIT (1); an undefined orientation leaves grafik unchanged.
	        if (newConfig.orientation==2) {
	        	grafik=2;
	        	
	        }
	        if (newConfig.orientation==1) {
	        	grafik=1;
	        }
     	
	    }

	    // Writes the given text to a file in the app's folder on external storage
	    public void generateNoteOnSD(String sFileName, String sBody){
	        try
	        {
	            // The folder path is built from nbarname, giving <external
	            // storage>/Android/data/com.drasaro.hafez/.
	            File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/");
	            if (!root.exists()) {
	                // A failed mkdirs is not checked here; the FileWriter below then throws an
	                // IOException, which the outer catch handles.
	                root.mkdirs();
	            }
	            File gpxfile = new File(root, sFileName);
	            // Opening without the append flag truncates an existing file, so the file holds
	            // only sBody afterwards.
	            FileWriter writer = new FileWriter(gpxfile);
	            try {
	            	writer.append(sBody);
	            	writer.flush();
	            } finally {
	            	// The finally block closes the writer on both the success and the failure
	            	// path.
	            	writer.close();
	            }

	        }catch(IOException e){
	            // The error is only logged, so the caller cannot tell whether the file was
	            // written.
	            e.printStackTrace();
	        }
	    }
	
	 }
