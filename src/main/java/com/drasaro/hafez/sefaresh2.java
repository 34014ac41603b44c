/*
 * Shows a screen inviting users to order a custom app, with text set in three fonts loaded from
 * the assets folder, and offers two ways out. b1 opens an email chooser addressed to a fixed order
 * address, and b2 opens a channel link in whatever app handles it. Both buttons close the activity
 * with finish() once they have launched the next screen. Orientation changes are recorded in the
 * static grafik field, and generateNoteOnSD writes a string to a file under the package folder on
 * external storage.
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

public class sefaresh2  extends Activity {

	String nbarname1="hafez";
	String nbarname="com.drasaro.hafez" ;
	String preference="LalaeiRojKharid";
	/**
	 * These statics belong to the class, not to an instance, so every sefaresh2 instance reads and
	 * writes the same values.
	 */
	public static int displayhigh;
	public static int displaywidth;
	/**
	 * Set to 1 for portrait or 2 for landscape by onConfigurationChanged, and stays 0 until the
	 * first such change arrives.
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
	 int t=0;
	 
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	 
	 // requestWindowFeature must come before setContentView, because the framework rejects window
	 // feature requests once content has been set.
	 requestWindowFeature(Window.FEATURE_NO_TITLE);
	 
	 setContentView(R.layout.sefaresh2);
	
	       	// Loading fails if a font file is missing from assets; face2 styles the heading, body
	       	// and buttons, while face and face1 style the smaller labels.
	       	face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
	        face1 = Typeface.createFromAsset(getAssets(), "font/zar.TTF");
	        face2 = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
	    	
	        roj0 = (TextView) findViewById(R.id.roj0);
	        roj0.setText("سفارش ساخت برنامه");
	        roj0.setTypeface(face2);
	        	
	        
	        roj1 = (TextView) findViewById(R.id.roj1);
	        roj1.setText("گروه نمونه با بهره گیری از برنامه نویسان مجرب و حرفه ای و با تجربه ساخت بیش از 330 برنامه اندروید آنلاین و آفلاین، آماده ساخت برنامه های اندرویدی مطابق با خواسته شما دارد."
	       +"\n"
	       +"\n"
	       +"برای این کار کافیه سفارش خودتون رو از طریق ایمیل ارسال کنید."
	    		   
	       +"\n"
	       +"\n"
	      
	       +"ما در سریعترین زمان جوابگوی شما خواهیم بود"
	       +"\n"
	       +"\n"
	       +"با تشکر"
	       +"\n"
	       +"گروه نمونه"
	    		   );
	        roj1.setTypeface(face2);
	        
	        
	        roj2 = (TextView) findViewById(R.id.roj2);
	        roj2.setText("مارکت نمونه");
	        roj2.setTypeface(face);
	        
	        roj3 = (TextView) findViewById(R.id.roj3);
	        // Only the typeface is set here, so roj3 shows whatever text the layout gives it.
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
	        b1.setText("سفارش برنامه"+"");
	        b1.setTypeface(face2);
	        
	        b2 = (Button) findViewById(R.id.b2);
	        b2.setText("مشاوره در تلگرام");
	        b2.setTypeface(face2);

	        b1.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	         	  	b1.startAnimation(AnimationUtils.loadAnimation(
				  	                getApplicationContext(), R.anim.zoom_new2));	
	      
	      	
		    Toast.makeText(getApplicationContext(),
				"ارسال سفارش برنامه از طریق ایمیل", Toast.LENGTH_LONG).show();
		     
		    
		    // Let the user pick an email client to send the order
		    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		    // The message/rfc822 MIME type narrows the chooser to apps that handle email messages
		    // rather than any text sharer.
		    emailIntent.setType("message/rfc822");
		    // EXTRA_EMAIL expects a String array of recipients, even when there is only one
		    // address.
		    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,new String[]{"orders@mail.example"});
		    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "سفارش برنامه :   ");

	        try {
	            // createChooser makes the picker appear every time, and if no app matches, the
	            // caught ActivityNotFoundException leads to a short toast instead of a crash.
	            startActivity(Intent.createChooser(emailIntent, "سفارش برنامه..."));
	        } catch (android.content.ActivityNotFoundException ex) {
	            Toast.makeText(sefaresh2.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
	        }
	        
	      
	         // Runs whether or not the chooser could be started, so the screen closes in both
	         // cases.
	         finish();
		     
	            }
	        });
	        
	        
	        
	        b2.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	               
	         	  	b2.startAnimation(AnimationUtils.loadAnimation(
				  	                getApplicationContext(), R.anim.zoom_new2));
	      
	      	Toast.makeText(getApplicationContext(),
				"تلگرام رو انتخاب کنید", Toast.LENGTH_LONG).show();
		    
		    
		    // ACTION_VIEW with an http URI lets the system offer a browser or any app registered
		    // for that link.
		    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
		    browserIntent.setData(Uri.parse("http://telegram.me/sample_channel"));
		    
		    startActivity(browserIntent);
		    
		    finish();
		     
	            }
	        });
	 
	 }
	 
	    @Override
	    public void onConfigurationChanged(Configuration newConfig) {
	        super.onConfigurationChanged(newConfig);
	        // The values 2 and 1 are Configuration.ORIENTATION_LANDSCAPE and ORIENTATION_PORTRAIT;
	        // any other value leaves grafik as it was.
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
	            // Resolves to <external storage>/Android/data/com.drasaro.hafez/ using nbarname as
	            // the folder name.
	            File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/");
	            if (!root.exists()) {
	                // If mkdirs cannot create the folder, the FileWriter below throws an
	                // IOException, which the outer catch handles.
	                root.mkdirs();
	            }
	            File gpxfile = new File(root, sFileName);
	            // FileWriter opens the file in overwrite mode, so each call replaces the earlier
	            // contents rather than adding to them.
	            FileWriter writer = new FileWriter(gpxfile);
	            try {
	            	writer.append(sBody);
	            	writer.flush();
	            } finally {
	            	// Closing in finally releases the file handle even when append or flush
	            	// throws.
	            	writer.close();
	            }

	        }catch(IOException e){
	            // The failure is only printed, so a caller gets no sign that the note was not
	            // written.
	            e.printStackTrace();
	        }
	    }
	
	 }
