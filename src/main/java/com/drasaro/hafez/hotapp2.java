/*
 * Shows a screen of image buttons, each of which opens a store page for another app, plus a
 * website icon and an email request label. onCreate does all the setup in a fixed order. It
 * inflates the hotapp2 layout, wires the website and email views, and picks the store URI prefix
 * from the bazaar flag. It then looks up the buttons, gives them square minimum sizes derived from
 * the screen width, and collapses thirteen of them when bazaar is 1. Last, it attaches one store
 * listener per button. Each store listener reads the link field at click time, appends a fixed
 * package id and fires an ACTION_VIEW intent.
 */
package com.drasaro.hafez;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class hotapp2 extends Activity{
	 @Override
	public void onBackPressed(){
		// Ends this screen at once, so Back returns to the activity below it in the task without
		// any extra handling.
		finish();
	}
	/**
	 * One field per button id. Only the fields looked up in onCreate ever become non-null. Each id
	 * that is looked up must exist in R.layout.hotapp2, or the size and listener calls on that
	 * field throw NullPointerException.
	 */
	ImageButton barname1,barname2,barname3,barname4,barname5,barname6,barname7,barname8,barname9,barname10;
	ImageButton barname11,barname12,barname13,barname14,barname15,barname16,barname17,barname18,barname19,barname20;
	ImageButton barname21,barname22,barname23,barname24,barname25,barname26,barname27,barname28,barname29,barname30;
	ImageButton barname31,barname32,barname33,barname34,barname35,barname36,barname37,barname38,barname40;
	ImageButton barname41,barname42,barname43,barname44,barname45,barname46,barname47,barname48,barname49,barname50;
	ImageButton barname51,barname52,barname53,barname54,barname55,barname56,barname57,barname58,barname59,barname60;
	ImageButton barname61,barname62,barname63,barname64,barname65,barname66,barname67,barname68,barname69,barname70;
	ImageButton barname71,barname72,barname73,barname74,barname75,barname76,barname77,barname78,barname79,barname80;
	ImageButton barname81,barname82,barname83,barname84,barname85,barname86,barname87,barname88,barname89,barname90;
	ImageButton barname91,barname92,barname93,barname94,barname95,barname96,barname97,barname98,barname99,barname100;
	ImageButton barname101,barname102,barname103,barname104,barname105,barname106,barname107,barname108,barname109,barname110;
	ImageButton barname111,barname112,barname113,barname114,barname115,barname116,barname117,barname118,barname119,barname120;
	ImageButton barname121,barname122,barname123,barname124,barname125,barname126,barname127,barname128,barname129,barname130;
	ImageButton barname131,barname132,barname133,barname134,barname135,barname136,barname137,barname138,barname139,barname140;
	ImageButton barname141,barname142,barname143,barname144,barname145,barname146,barname147,barname148,barname149,barname150;
	ImageButton barname151,barname152,barname153,barname154,barname155,barname156,barname157,barname158,barname159,barname160;
	ImageButton barname161,barname162,barname163,barname164,barname165,barname166,barname167,barname168,barname169,barname170;
	ImageButton barname171,barname172,barname173,barname174,barname175,barname176,barname177,barname178,barname179,barname180;
	ImageButton barname181,barname182,barname183,barname184,barname185,barname186,barname187,barname188,barname189,barname190;
	ImageButton barname191,barname192,barname193,barname194,barname195,barname196,barname197,barname198,barname199,barname200;
	ImageButton barname201,barname202,barname203,barname204,barname205,barname206,barname207,barname208,barname209,barname210;
	ImageButton barname211,barname212,barname213,barname214,barname215,barname216,barname217,barname218,barname219,barname220;
	ImageButton barname221,barname222,barname223,barname224,barname225,barname226,barname227,barname228,barname229,barname230;
	ImageButton barname231,barname232,barname233,barname234,barname235,barname236,barname237,barname238,barname239,barname240;
	ImageButton barname241,barname242,barname243,barname244,barname245,barname246,barname247,barname248,barname249,barname250;
	ImageButton barname251,barname252,barname253,barname254,barname255,barname256,barname257,barname258,barname259,barname260;
	ImageButton barname261,barname262,barname263,barname264,barname265,barname266,barname267,barname268,barname269,barname270;
	ImageButton barname271,barname272,barname273,barname274,barname275,barname276,barname277,barname278,barname279,barname280;
	ImageButton barname281,barname282,barname283,barname284,barname285,barname286,barname287,barname288,barname289,barname290;
	ImageButton barname291,barname292,barname293,barname294,barname295,barname296,barname297,barname298,barname299,barname300;
	ImageButton barname301,barname302,barname303,barname304,barname305,barname306,barname307,barname308,barname309,barname310;
	ImageButton barname311,barname312,barname313,barname314;
	ImageButton v1,v2,v3,v4,v5,v6,v7,v8,v9,v10,v11,v12,v13,v14,v15,v16,v17,v18,v19,v20,v21,v22,v23,v24,v25,v26;
	/**
	 * Screen width in pixels, filled in onCreate before any button is sized. It is the only input
	 * to the displaywidth/3-25 minimum side given to the buttons.
	 */
	int displaywidth;
	int bazaar=list0.bazaar;
	 /**
	  * Loaded from the app assets in onCreate and applied only to the email label.
	  */
	 Typeface face;
	 ImageView site,like;
	 TextView sayertxt;
	 Dialog sayer;
	 /**
	  * Store URI prefix, set in onCreate before any button can be clicked. Each store listener
	  * concatenates a package id directly after it, so it must end exactly where the id begins, as
	  * both assigned values do with "id=".
	  */
	 String link;
	@Override
	public void onCreate(Bundle savedInstanceState){
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.hotapp2);
		    // createFromAsset needs the file at assets/font/fantezi.TTF; asset names are matched
		    // as written, case included.
		    face = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
		    sayertxt = (TextView)findViewById(R.id.sayertxt);
			sayertxt.setTypeface(face);
			// Fixed label for the email link; the typeface set on the line before is what renders
			// this text.
			sayertxt.setText("درخواست برنامه با ايميل");
			site = (ImageView)findViewById(R.id.site);
			site.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v){
					// Connectivity is checked on every tap rather than once in onCreate, so the
					// branch taken follows the network state at the moment of the click.
					ConnectivityManager cnet=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo ni=cnet.getActiveNetworkInfo();
					// getActiveNetworkInfo returns null when there is no default network, so the
					// null test must come first to short-circuit the two method calls. con is true
					// only when a network exists, is connected and is available.
					boolean con=ni!=null&&ni.isConnected()&&ni.isAvailable();
					// Taken only when con is true. The second if covers the false case, so exactly
					// one of the two branches posts a delayed task per tap.
					if((con==true)==true){
					 // The Handler is created on the UI thread inside onClick, so it posts to the
					 // main looper. The toast and the browser launch run about 500 ms after the
					 // tap, on that same thread.
					 new Handler().postDelayed(new Runnable(){
								public void run(){
									Toast.makeText(hotapp2.this, "** مشاهده وب سایت  ما **", 20).show();
									// ACTION_VIEW with an http Uri lets the system hand the page
									// to a browser. The toast is shown just before the launch,
									// from the same delayed task.
									Intent i = new Intent("android.intent.action.VIEW"); 
									i.setData(Uri.parse("http://www.appsite.example"));
									startActivity(i);	
								 }
						        },500);	
					}
					// Offline path: after the same 500 ms delay it shows only a toast asking the
					// user to turn on the connection, and launches no intent.
					if((con==false)==true){
					 new Handler().postDelayed(new Runnable(){
								public void run(){
									Toast.makeText(hotapp2.this, "جهت مشاهده سايت ما لطفا اتصال اينترنت رو فعال كنيد", 20).show();
								 }
						        },500);	
					}
				}
			});
			if(bazaar==1){
				link="bazaar://details?id=";
			}
			else{
				link="http://play.google.com/store/apps/details?id=";
			}
			// A fresh ACTION_SEND intent is built on each tap, so no extras from an earlier tap
			// carry over.
			sayertxt.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
					// The message/rfc822 type narrows the candidates to apps that declare they can
					// send mail.
					emailIntent.setType("message/rfc822");
					// EXTRA_EMAIL is read as a String array, so even a single recipient is wrapped
					// in a one-element array.
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"support@apps.example"});
					// Fixed Persian subject prefix; the trailing spaces are kept as part of the
					// subject string.
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "درخواست برنامه :        ");
					try {
					    // createChooser wraps the send intent so the user picks a mail app each
					    // time. Any ActivityNotFoundException from the launch is caught below, so
					    // the activity keeps running.
					    startActivity(Intent.createChooser(emailIntent, "ارسال ايميل..."));
					} catch (ActivityNotFoundException ex) {
					    // Short English toast with LENGTH_SHORT; the user stays on this screen.
					    Toast.makeText(hotapp2.this, 
					    "There are no email clients installed.", Toast.LENGTH_SHORT).show();
					}
				}
			});	
		    
		    // These lookups must stay ahead of the sizing and listener calls below, which use the
		    // fields without null checks. Buttons 301 and 311 to 314 are looked up later, next to
		    // their own setup.
		    barname1 = (ImageButton)findViewById(R.id.barname1);
	      	barname2 = (ImageButton)findViewById(R.id.barname2);
	      	barname3 = (ImageButton)findViewById(R.id.barname3);
	      	barname4 = (ImageButton)findViewById(R.id.barname4);
	      	barname5 = (ImageButton)findViewById(R.id.barname5);
	      	barname6 = (ImageButton)findViewById(R.id.barname6);
	      	barname7 = (ImageButton)findViewById(R.id.barname7);
	      	barname8 = (ImageButton)findViewById(R.id.barname8);
	      	barname9 = (ImageButton)findViewById(R.id.barname9);
	      	barname10 = (ImageButton)findViewById(R.id.barname10);
	      	barname11 = (ImageButton)findViewById(R.id.barname11);
	      	barname12 = (ImageButton)findViewById(R.id.barname12);
	      	barname13 = (ImageButton)findViewById(R.id.barname13);
	      	barname14 = (ImageButton)findViewById(R.id.barname14);
	      	barname15 = (ImageButton)findViewById(R.id.barname15);
	      	barname16 = (ImageButton)findViewById(R.id.barname16);
	      	barname17 = (ImageButton)findViewById(R.id.barname17);
	      	barname18 = (ImageButton)findViewById(R.id.barname18);
	      	barname19 = (ImageButton)findViewById(R.id.barname19);
	      	barname20 = (ImageButton)findViewById(R.id.barname20);
	      	barname21 = (ImageButton)findViewById(R.id.barname21);
	      	barname22 = (ImageButton)findViewById(R.id.barname22);
	      	barname23 = (ImageButton)findViewById(R.id.barname23);
	      	barname24 = (ImageButton)findViewById(R.id.barname24);
	      	barname25 = (ImageButton)findViewById(R.id.barname25);
	      	barname26 = (ImageButton)findViewById(R.id.barname26);
	      	barname27 = (ImageButton)findViewById(R.id.barname27);
	      	barname28 = (ImageButton)findViewById(R.id.barname28);
	      	barname30 = (ImageButton)findViewById(R.id.barname30);
	      	barname31 = (ImageButton)findViewById(R.id.barname31);
	      	barname32 = (ImageButton)findViewById(R.id.barname32);
	      	barname33 = (ImageButton)findViewById(R.id.barname33);
	      	barname34 = (ImageButton)findViewById(R.id.barname34);
	      	barname35 = (ImageButton)findViewById(R.id.barname35);
	      	barname36 = (ImageButton)findViewById(R.id.barname36);
	      	barname38 = (ImageButton)findViewById(R.id.barname38);
	      	barname40 = (ImageButton)findViewById(R.id.barname40);
	      	barname41 = (ImageButton)findViewById(R.id.barname41);
	      	barname42 = (ImageButton)findViewById(R.id.barname42);
	      	barname43 = (ImageButton)findViewById(R.id.barname43);
	      	barname44 = (ImageButton)findViewById(R.id.barname44);
	      	barname46 = (ImageButton)findViewById(R.id.barname46);
	      	barname48 = (ImageButton)findViewById(R.id.barname48);
	      	barname49 = (ImageButton)findViewById(R.id.barname49);
	      	barname51 = (ImageButton)findViewById(R.id.barname51);
	      	barname52 = (ImageButton)findViewById(R.id.barname52);
	      	barname54 = (ImageButton)findViewById(R.id.barname54);
	      	barname57 = (ImageButton)findViewById(R.id.barname57);
	      	barname58 = (ImageButton)findViewById(R.id.barname58);
	      	barname60 = (ImageButton)findViewById(R.id.barname60);
	      	barname61 = (ImageButton)findViewById(R.id.barname61);
	      	barname62 = (ImageButton)findViewById(R.id.barname62);
	      	barname63 = (ImageButton)findViewById(R.id.barname63);
	      	barname67 = (ImageButton)findViewById(R.id.barname67);
	      	barname68 = (ImageButton)findViewById(R.id.barname68);
	      	barname75 = (ImageButton)findViewById(R.id.barname75);
	      	barname93 = (ImageButton)findViewById(R.id.barname93);
	      	barname95 = (ImageButton)findViewById(R.id.barname95);
	      	barname96 = (ImageButton)findViewById(R.id.barname96);
	      	barname98 = (ImageButton)findViewById(R.id.barname98);
	      	barname101 = (ImageButton)findViewById(R.id.barname101);
	      	barname107 = (ImageButton)findViewById(R.id.barname107);
	      	barname109 = (ImageButton)findViewById(R.id.barname109);
	      	barname113 = (ImageButton)findViewById(R.id.barname113);
	      	barname115 = (ImageButton)findViewById(R.id.barname115);
	      	barname117 = (ImageButton)findViewById(R.id.barname117);
	      	barname121 = (ImageButton)findViewById(R.id.barname121);
	      	barname122 = (ImageButton)findViewById(R.id.barname122);
	      	barname124 = (ImageButton)findViewById(R.id.barname124);
	      	barname125 = (ImageButton)findViewById(R.id.barname125);
	      	barname128 = (ImageButton)findViewById(R.id.barname128);
	      	barname129 = (ImageButton)findViewById(R.id.barname129);
	      	barname134 = (ImageButton)findViewById(R.id.barname134);
	      	barname135 = (ImageButton)findViewById(R.id.barname135);
	      	barname136 = (ImageButton)findViewById(R.id.barname136);
	      	barname140 = (ImageButton)findViewById(R.id.barname140);
	      	barname143 = (ImageButton)findViewById(R.id.barname143);
	      	barname144 = (ImageButton)findViewById(R.id.barname144);
	      	barname145 = (ImageButton)findViewById(R.id.barname145);
	      	barname158 = (ImageButton)findViewById(R.id.barname158);
	      	barname162 = (ImageButton)findViewById(R.id.barname162);
	      	barname164 = (ImageButton)findViewById(R.id.barname164);
	      	barname170 = (ImageButton)findViewById(R.id.barname170);
	      	barname173 = (ImageButton)findViewById(R.id.barname173);
	      	barname174 = (ImageButton)findViewById(R.id.barname174);
	      	barname179 = (ImageButton)findViewById(R.id.barname179);
	      	barname180 = (ImageButton)findViewById(R.id.barname180);
	      	barname181 = (ImageButton)findViewById(R.id.barname181);
	      	barname185 = (ImageButton)findViewById(R.id.barname185);
	      	barname197 = (ImageButton)findViewById(R.id.barname197);
	      	barname202 = (ImageButton)findViewById(R.id.barname202);
	      	barname203 = (ImageButton)findViewById(R.id.barname203);
	      	barname207 = (ImageButton)findViewById(R.id.barname207);
	      	barname208 = (ImageButton)findViewById(R.id.barname208);
	      	barname210 = (ImageButton)findViewById(R.id.barname210);
	      	barname216 = (ImageButton)findViewById(R.id.barname216);    	
	      	barname220 = (ImageButton)findViewById(R.id.barname220);
	      	barname233 = (ImageButton)findViewById(R.id.barname233);
	      	barname234 = (ImageButton)findViewById(R.id.barname234);
	      	barname236 = (ImageButton)findViewById(R.id.barname236);
	      	barname241 = (ImageButton)findViewById(R.id.barname241);
	      	barname249 = (ImageButton)findViewById(R.id.barname249);
	      	barname250 = (ImageButton)findViewById(R.id.barname250);
	      	barname251 = (ImageButton)findViewById(R.id.barname251);
	      	barname255 = (ImageButton)findViewById(R.id.barname255);
	      	barname256 = (ImageButton)findViewById(R.id.barname256);
	      	barname258 = (ImageButton)findViewById(R.id.barname258);
	      	barname259 = (ImageButton)findViewById(R.id.barname259);
	      	barname265 = (ImageButton)findViewById(R.id.barname265);
	      	barname266 = (ImageButton)findViewById(R.id.barname266);
	      	barname267 = (ImageButton)findViewById(R.id.barname267);
	      	barname275 = (ImageButton)findViewById(R.id.barname275);
	      	barname280 = (ImageButton)findViewById(R.id.barname280);
	      	barname283 = (ImageButton)findViewById(R.id.barname283);

	      	// Width is read once here in pixels and kept in displaywidth. Later size changes
	      	// during this instance do not update it or the minimums derived from it.
	      	DisplayMetrics displaysize =new DisplayMetrics();
		    this.getWindowManager().getDefaultDisplay().getMetrics(displaysize);
		    displaywidth = displaysize.widthPixels;
	      	// Each listed button gets a minimum side of displaywidth/3-25 pixels. Three such
	      	// buttons leave about 75 px across the row, for example 720/3 = 240, 240 - 25 = 215,
	      	// and 3 × 215 = 645 = 720 - 75. Integer division drops remainders, so a 1000 px screen
	      	// gives 333 - 25 = 308.
	      	barname1.setMinimumHeight(displaywidth/3-25);
        	barname101.setMinimumHeight(displaywidth/3-25);
        	barname107.setMinimumHeight(displaywidth/3-25);
        	barname109.setMinimumHeight(displaywidth/3-25);
        	barname113.setMinimumHeight(displaywidth/3-25);
        	barname115.setMinimumHeight(displaywidth/3-25);
        	barname117.setMinimumHeight(displaywidth/3-25);
        	barname121.setMinimumHeight(displaywidth/3-25);
        	barname122.setMinimumHeight(displaywidth/3-25);
        	barname124.setMinimumHeight(displaywidth/3-25);
        	barname125.setMinimumHeight(displaywidth/3-25);
        	barname134.setMinimumHeight(displaywidth/3-25);
        	barname135.setMinimumHeight(displaywidth/3-25);
        	barname136.setMinimumHeight(displaywidth/3-25);
        	barname140.setMinimumHeight(displaywidth/3-25);
        	barname143.setMinimumHeight(displaywidth/3-25);
        	barname144.setMinimumHeight(displaywidth/3-25);
        	barname145.setMinimumHeight(displaywidth/3-25);
        	barname15.setMinimumHeight(displaywidth/3-25);
        	barname158.setMinimumHeight(displaywidth/3-25);
        	barname162.setMinimumHeight(displaywidth/3-25);
        	barname164.setMinimumHeight(displaywidth/3-25);
        	barname170.setMinimumHeight(displaywidth/3-25);
        	barname173.setMinimumHeight(displaywidth/3-25);
        	barname174.setMinimumHeight(displaywidth/3-25);
        	barname179.setMinimumHeight(displaywidth/3-25);
        	barname18.setMinimumHeight(displaywidth/3-25);
        	barname180.setMinimumHeight(displaywidth/3-25);
        	barname181.setMinimumHeight(displaywidth/3-25);
        	barname185.setMinimumHeight(displaywidth/3-25);
        	barname19.setMinimumHeight(displaywidth/3-25);
        	barname197.setMinimumHeight(displaywidth/3-25);
        	barname20.setMinimumHeight(displaywidth/3-25);
        	barname202.setMinimumHeight(displaywidth/3-25);
        	barname203.setMinimumHeight(displaywidth/3-25);
        	barname207.setMinimumHeight(displaywidth/3-25);
        	barname208.setMinimumHeight(displaywidth/3-25);
        	barname210.setMinimumHeight(displaywidth/3-25);
        	barname216.setMinimumHeight(displaywidth/3-25);
        	barname220.setMinimumHeight(displaywidth/3-25);
        	barname233.setMinimumHeight(displaywidth/3-25);
        	barname234.setMinimumHeight(displaywidth/3-25);
        	barname236.setMinimumHeight(displaywidth/3-25);
        	barname241.setMinimumHeight(displaywidth/3-25);
        	barname249.setMinimumHeight(displaywidth/3-25);
        	barname250.setMinimumHeight(displaywidth/3-25);
        	barname251.setMinimumHeight(displaywidth/3-25);
        	barname255.setMinimumHeight(displaywidth/3-25);
        	barname256.setMinimumHeight(displaywidth/3-25);
        	barname258.setMinimumHeight(displaywidth/3-25);
        	barname259.setMinimumHeight(displaywidth/3-25);
        	barname26.setMinimumHeight(displaywidth/3-25);
        	barname265.setMinimumHeight(displaywidth/3-25);
        	barname267.setMinimumHeight(displaywidth/3-25);
        	barname27.setMinimumHeight(displaywidth/3-25);
        	barname275.setMinimumHeight(displaywidth/3-25);
        	barname280.setMinimumHeight(displaywidth/3-25);
        	barname283.setMinimumHeight(displaywidth/3-25);
        	barname3.setMinimumHeight(displaywidth/3-25);
        	barname30.setMinimumHeight(displaywidth/3-25);
        	barname31.setMinimumHeight(displaywidth/3-25);
        	barname32.setMinimumHeight(displaywidth/3-25);
        	barname33.setMinimumHeight(displaywidth/3-25);
        	barname34.setMinimumHeight(displaywidth/3-25);
        	barname36.setMinimumHeight(displaywidth/3-25);
        	barname38.setMinimumHeight(displaywidth/3-25);
        	barname4.setMinimumHeight(displaywidth/3-25);
        	barname40.setMinimumHeight(displaywidth/3-25);
        	barname41.setMinimumHeight(displaywidth/3-25);
        	barname42.setMinimumHeight(displaywidth/3-25);
        	barname43.setMinimumHeight(displaywidth/3-25);
        	barname44.setMinimumHeight(displaywidth/3-25);
        	barname48.setMinimumHeight(displaywidth/3-25);
        	barname49.setMinimumHeight(displaywidth/3-25);
        	barname5.setMinimumHeight(displaywidth/3-25);
        	barname51.setMinimumHeight(displaywidth/3-25);
        	barname57.setMinimumHeight(displaywidth/3-25);
        	barname6.setMinimumHeight(displaywidth/3-25);
        	barname60.setMinimumHeight(displaywidth/3-25);
       	 	barname62.setMinimumHeight(displaywidth/3-25);
       	 	barname63.setMinimumHeight(displaywidth/3-25);
        	barname68.setMinimumHeight(displaywidth/3-25);
        	barname75.setMinimumHeight(displaywidth/3-25);
        	barname93.setMinimumHeight(displaywidth/3-25);
        	barname96.setMinimumHeight(displaywidth/3-25);

        	// Widths take the same value as the heights above, so each button's minimum is square.
        	// These are minimums only; a larger image or layout size can still make a button
        	// bigger.
        	barname1.setMinimumWidth(displaywidth/3-25);
        	barname101.setMinimumWidth(displaywidth/3-25);
        	barname107.setMinimumWidth(displaywidth/3-25);
        	barname109.setMinimumWidth(displaywidth/3-25);
        	barname113.setMinimumWidth(displaywidth/3-25);
        	barname115.setMinimumWidth(displaywidth/3-25);
        	barname117.setMinimumWidth(displaywidth/3-25);
        	barname121.setMinimumWidth(displaywidth/3-25);
        	barname122.setMinimumWidth(displaywidth/3-25);
        	barname124.setMinimumWidth(displaywidth/3-25);
        	barname125.setMinimumWidth(displaywidth/3-25);
        	barname134.setMinimumWidth(displaywidth/3-25);
        	barname135.setMinimumWidth(displaywidth/3-25);
        	barname136.setMinimumWidth(displaywidth/3-25);
        	barname140.setMinimumWidth(displaywidth/3-25);
        	barname143.setMinimumWidth(displaywidth/3-25);
        	barname144.setMinimumWidth(displaywidth/3-25);
        	barname145.setMinimumWidth(displaywidth/3-25);
        	barname15.setMinimumWidth(displaywidth/3-25);
        	barname158.setMinimumWidth(displaywidth/3-25);
        	barname162.setMinimumWidth(displaywidth/3-25);
        	barname164.setMinimumWidth(displaywidth/3-25);
        	barname170.setMinimumWidth(displaywidth/3-25);
        	barname173.setMinimumWidth(displaywidth/3-25);
        	barname174.setMinimumWidth(displaywidth/3-25);
        	barname179.setMinimumWidth(displaywidth/3-25);
        	barname18.setMinimumWidth(displaywidth/3-25);
        	barname180.setMinimumWidth(displaywidth/3-25);
        	barname181.setMinimumWidth(displaywidth/3-25);
        	barname185.setMinimumWidth(displaywidth/3-25);
        	barname19.setMinimumWidth(displaywidth/3-25);
        	barname197.setMinimumWidth(displaywidth/3-25);
        	barname20.setMinimumWidth(displaywidth/3-25);
        	barname202.setMinimumWidth(displaywidth/3-25);
        	barname203.setMinimumWidth(displaywidth/3-25);
        	barname207.setMinimumWidth(displaywidth/3-25);
        	barname208.setMinimumWidth(displaywidth/3-25);
        	barname210.setMinimumWidth(displaywidth/3-25);
        	barname216.setMinimumWidth(displaywidth/3-25);
        	barname220.setMinimumWidth(displaywidth/3-25);
        	barname233.setMinimumWidth(displaywidth/3-25);
        	barname234.setMinimumWidth(displaywidth/3-25);
        	barname236.setMinimumWidth(displaywidth/3-25);
        	barname241.setMinimumWidth(displaywidth/3-25);
        	barname249.setMinimumWidth(displaywidth/3-25);
        	barname250.setMinimumWidth(displaywidth/3-25);
        	barname251.setMinimumWidth(displaywidth/3-25);
        	barname255.setMinimumWidth(displaywidth/3-25);
        	barname256.setMinimumWidth(displaywidth/3-25);
        	barname258.setMinimumWidth(displaywidth/3-25);
        	barname259.setMinimumWidth(displaywidth/3-25);
        	barname26.setMinimumWidth(displaywidth/3-25);
        	barname265.setMinimumWidth(displaywidth/3-25);
        	barname267.setMinimumWidth(displaywidth/3-25);
        	barname27.setMinimumWidth(displaywidth/3-25);
        	barname275.setMinimumWidth(displaywidth/3-25);
        	barname280.setMinimumWidth(displaywidth/3-25);
        	barname283.setMinimumWidth(displaywidth/3-25);
        	barname3.setMinimumWidth(displaywidth/3-25);
        	barname30.setMinimumWidth(displaywidth/3-25);
        	barname31.setMinimumWidth(displaywidth/3-25);
        	barname32.setMinimumWidth(displaywidth/3-25);
        	barname33.setMinimumWidth(displaywidth/3-25);
        	barname34.setMinimumWidth(displaywidth/3-25);
        	barname36.setMinimumWidth(displaywidth/3-25);
        	barname38.setMinimumWidth(displaywidth/3-25);
        	barname4.setMinimumWidth(displaywidth/3-25);
        	barname40.setMinimumWidth(displaywidth/3-25);
        	barname41.setMinimumWidth(displaywidth/3-25);
        	barname42.setMinimumWidth(displaywidth/3-25);
        	barname43.setMinimumWidth(displaywidth/3-25);
        	barname44.setMinimumWidth(displaywidth/3-25);
        	barname48.setMinimumWidth(displaywidth/3-25);
        	barname49.setMinimumWidth(displaywidth/3-25);
        	barname5.setMinimumWidth(displaywidth/3-25);
        	barname51.setMinimumWidth(displaywidth/3-25);
        	barname57.setMinimumWidth(displaywidth/3-25);
        	barname6.setMinimumWidth(displaywidth/3-25);
        	barname60.setMinimumWidth(displaywidth/3-25);
       	 	barname62.setMinimumWidth(displaywidth/3-25);
       	 	barname63.setMinimumWidth(displaywidth/3-25);
        	barname68.setMinimumWidth(displaywidth/3-25);
        	barname75.setMinimumWidth(displaywidth/3-25);
        	barname93.setMinimumWidth(displaywidth/3-25);
        	barname96.setMinimumWidth(displaywidth/3-25);

        	// Buttons 266 and 95 are not in the two long lists, so they get their square minimum
        	// here, paired width and height.
        	barname266.setMinimumWidth(displaywidth/3-25);
        	barname266.setMinimumHeight(displaywidth/3-25);
        	barname95.setMinimumWidth(displaywidth/3-25);
        	barname95.setMinimumHeight(displaywidth/3-25);
        	
        	// barname61 and barname98 receive the same square minimum as the rest, so their cells
        	// line up with the other buttons.
        	barname61.setMinimumWidth(displaywidth/3-25);
        	barname61.setMinimumHeight(displaywidth/3-25);
        	barname98.setMinimumWidth(displaywidth/3-25);
        	barname98.setMinimumHeight(displaywidth/3-25);
        	
        	barname61.setMinimumWidth(displaywidth/3-25);
        	barname61.setMinimumHeight(displaywidth/3-25);

		    // Bazaar build: these buttons all get barname5's layout params, collapsed to zero size
		    if(bazaar==1){
		    	ViewGroup.LayoutParams pukn = barname5.getLayoutParams();
		        // An exact width and height of zero in the layout params take priority over the
		        // minimum sizes set above. These buttons therefore take up no space, even though
		        // they still get listeners further down.
		        pukn.width=0;pukn.height=0;
		        barname5.setLayoutParams(pukn);
		        // Zeroing barname1's own params width does not decide its final size, because the
		        // next setLayoutParams call replaces those params with pukn. The same holds for
		        // each of the pairs that follow.
		        barname1.getLayoutParams().width=0;
		        pukn.height=0;
		        // setLayoutParams requests a new layout, so the button collapses on the next
		        // layout pass rather than immediately.
		        barname1.setLayoutParams(pukn);
		        barname3.getLayoutParams().width=0;
		        pukn.height=0;
		        barname3.setLayoutParams(pukn);
		        barname4.getLayoutParams().width=0;
		        pukn.height=0;
		        barname4.setLayoutParams(pukn);
		        barname6.getLayoutParams().width=0;
		        pukn.height=0;
		        barname6.setLayoutParams(pukn);
		        barname31.getLayoutParams().width=0;
		        pukn.height=0;
		        barname31.setLayoutParams(pukn);
		        barname15.getLayoutParams().width=0;
		        pukn.height=0;
		        barname15.setLayoutParams(pukn);
		        barname32.getLayoutParams().width=0;
		        pukn.height=0;
		        barname32.setLayoutParams(pukn);
		        barname34.getLayoutParams().width=0;
		        pukn.height=0;
		        barname34.setLayoutParams(pukn);
		        barname30.getLayoutParams().width=0;
		        pukn.height=0;
		        barname30.setLayoutParams(pukn);
		        barname33.getLayoutParams().width=0;
		        pukn.height=0;
		        barname33.setLayoutParams(pukn);
		        barname26.getLayoutParams().width=0;
		        pukn.height=0;
		        barname26.setLayoutParams(pukn);
		        // The collapsed set is buttons 1, 3, 4, 5, 6, 15, 26, 27 and 30 through 34. Every
		        // other looked-up button keeps its size in both store modes.
		        barname27.getLayoutParams().width=0;
		        pukn.height=0;
		        barname27.setLayoutParams(pukn);
		    }

        	// These calls sit outside the bazaar check, so barname128 and barname129 get the same
        	// square minimum in both store modes.
        	barname129.setMinimumWidth(displaywidth/3-25);
        	barname129.setMinimumHeight(displaywidth/3-25);
        	barname128.setMinimumWidth(displaywidth/3-25);
        	barname128.setMinimumHeight(displaywidth/3-25);

        	// Each of these late lookups must come before the size and listener calls on the lines
        	// right after it, which dereference the field.
        	barname311=(ImageButton)findViewById(R.id.barname311);
        	barname311.setMinimumWidth(displaywidth/3-25);
        	barname311.setMinimumHeight(displaywidth/3-25);
        	barname312=(ImageButton)findViewById(R.id.barname312);
        	barname312.setMinimumWidth(displaywidth/3-25);
        	barname312.setMinimumHeight(displaywidth/3-25);
        	barname301=(ImageButton)findViewById(R.id.barname301);
        	barname301.setMinimumWidth(displaywidth/3-25);
        	barname301.setMinimumHeight(displaywidth/3-25);
        	barname313=(ImageButton)findViewById(R.id.barname313);
        	barname313.setMinimumWidth(displaywidth/3-25);
        	barname313.setMinimumHeight(displaywidth/3-25);
        	barname314=(ImageButton)findViewById(R.id.barname314);
        	barname314.setMinimumWidth(displaywidth/3-25);
        	barname314.setMinimumHeight(displaywidth/3-25);
        	barname314.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		String app=link+"com.drasaro.jomheirani";
				// The action string equals Intent.ACTION_VIEW, and no target package is set, so
				// whichever installed app handles the Uri scheme can take the request.
				Intent i = new Intent("android.intent.action.VIEW"); 
				// Uri.parse does not validate its input; the result depends only on the prefix in
				// link and the fixed id appended to it.
				i.setData(Uri.parse(app));
				startActivity(i);
				
        	}
        	});
        	// Same scheme as barname314: link followed by com.drasaro.taranemadrase, resolved at
        	// click time.
        	barname313.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.taranemadrase";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname301 was looked up and sized together with the 311 to 314 group, so it is
        	// already non-null when this listener is attached.
        	barname301.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.iphonezang";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	barname312.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.khoshkelsanj";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname311's listener reads link when tapped, not when attached, so it always sees
        	// the prefix chosen earlier in onCreate.
        	barname311.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.ayatolkorsi";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname128 got its minimum size after the bazaar block. Its listener appends
        	// com.drasaro.kabab, the id used in the prefix example above.
        	barname128.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.kabab";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Same pattern for barname129, with the shirini id; both modes keep this button
        	// visible.
        	barname129.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.shirini";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname61 gets a second listener with the same id further down. setOnClickListener
        	// keeps only the last listener set, and that one builds the same Uri.
        	barname61.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.zhiwan.salamatmo";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	barname98.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.salad";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname95, also sized in the paired block, opens the soup id under the current
        	// prefix.
        	barname95.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.soup";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname283 is in both long sizing lists; its tap builds link plus
        	// com.drasaro.kamardard.
        	barname283.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.kamardard";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Each tap creates a new Intent, so nothing set on one launch is seen by the next;
        	// here the id is akharozaman.
        	barname280.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.akharozaman";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	barname275.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.lovetest";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Store listing for the hadsdanestani id, using whichever prefix the bazaar flag
        	// selected.
        	barname267.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.hadsdanestani";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname266 was sized in the paired block, not in the two long lists, and opens the
        	// azmoonfarsi id.
        	barname266.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.azmoonfarsi";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname265 uses the same prefix-plus-id build; in Play mode the result is the http
        	// details URL ending in id=com.drasaro.hadsanimal.
        	barname265.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.hadsanimal";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// The testhosh id is appended directly after "id=", with no separator added by the
        	// code.
        	barname259.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.testhosh";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname258 opens the zaban1 id; any digits in an id pass through unchanged into the
        	// Uri.
        	barname258.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.zaban1";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Listing for the flag id. No extras are put on the intent, so the store receives only
        	// the Uri.
        	barname256.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.flag";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);  				
            	}
            	});
        	barname255.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.hess";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
     				
            	}
            	});
        	// Same pattern with the sofrearaei id; the button keeps its size in both store modes.
        	barname251.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.sofrearaei";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname250 opens the doamojezegar id under the current store prefix.
        	barname250.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.doamojezegar";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Store page for the ranandegi id, resolved by the system from the Uri scheme.
        	barname249.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.ranandegi";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname241 opens the bozorgan id; the listener holds no state of its own beyond the
        	// outer activity.
        	barname241.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.bozorgan";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Listing for the drogh id, built the same way at click time.
        	barname236.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.drogh";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname234 builds link plus com.drasaro.bini.
        	barname234.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.bini";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname233 opens the badansazi id. startActivity runs synchronously on the UI thread
        	// inside onClick.
        	barname233.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.badansazi";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Store page for the madahitorki id under the selected prefix.
        	barname220.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.madahitorki";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	barname216.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.formolrang";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Listing for the baftmoo id.
        	barname210.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.baftmoo";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname208 opens the boo id; short ids are appended the same way as long ones.
        	barname208.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.boo";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Store page for the alerzhi id.
        	barname207.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.alerzhi";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname203 builds the Uri for the moezafi id.
        	barname203.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.moezafi";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname202 opens the mask id under the current prefix.
        	barname202.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.mask";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Listing for the lalaei id; this button is sized in both long lists.
        	barname197.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.lalaei";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname185 opens the metaphisic id.
        	barname185.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.metaphisic";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Store page for the dandan2 id. It is separate from the com.zhiwan.dandan id used by
        	// barname60, since the namespaces differ.
        	barname181.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.dandan2";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname180 opens the josh id.
        	barname180.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.josh";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname179 builds the Uri for the ehjaz id.
        	barname179.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.ehjaz";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Listing for the ghad id.
        	barname174.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.ghad";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname173 opens the clash id under the current store prefix.
        	barname173.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.clash";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Store page for the fovri id.
        	barname170.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.fovri";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname164 opens the sebohdi id.
        	barname164.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.sebohdi";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname162 builds the Uri for the vahshat id.
        	barname162.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.vahshat";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Listing for the talavat id.
        	barname158.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.talavat";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname145 opens the name id; the result is link followed by com.drasaro.name.
        	barname145.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.name";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Store page for the rang id, which is distinct from the rangmo id on barname117.
        	barname144.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.rang";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname143 opens the sms id.
        	barname143.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.sms";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Listing for the sahife id.
        	barname140.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.sahife";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname136 opens the drink id.
        	barname136.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.drink";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname135 builds the Uri for the masaj id.
        	barname135.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.masaj";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Store page for the dastan id.
        	barname134.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.dastan";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname125 opens the lak id.
        	barname125.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.lak";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname124 builds link plus com.drasaro.javan.
        	barname124.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.javan";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Listing for the tarane id, which is separate from the taranemadrase id on
        	// barname313.
        	barname122.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.tarane";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname121 opens the tahbir id.
        	barname121.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.tahbir";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Store page for the rangmo id.
        	barname117.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.rangmo";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname115 opens the osol id.
        	barname115.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.osol";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname113 builds the Uri for the pashaeiax id.
        	barname113.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.pashaeiax";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Listing for the dekor id.
        	barname109.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.dekor";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname107 opens the zhest id.
        	barname107.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.zhest";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname101 opens the keyk id; like every other listener, it appends to link without
        	// checking what link holds.
        	barname101.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.keyk";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Store page for the deser id.
        	barname96.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.deser";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// The id sits under com.zhiwan instead of com.drasaro; the prefix in link is the same
        	// for every namespace.
        	barname93.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.zhiwan.bimariha";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname75 opens the varzesh id under com.drasaro, separate from the
        	// com.tafga.varzesh id on barname34.
        	barname75.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.varzesh";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Listing for com.zhiwan.animal.
        	barname68.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.zhiwan.animal";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname63 opens com.zhiwan.nama.
        	barname63.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.zhiwan.nama";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname62 builds link plus com.zhiwan.qese.
        	barname62.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.zhiwan.qese";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Replaces the barname61 listener set earlier with one that builds the same Uri, so a
        	// tap on barname61 opens com.zhiwan.salamatmo.
        	barname61.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.zhiwan.salamatmo";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname60 opens com.zhiwan.dandan.
        	barname60.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.zhiwan.dandan";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Store page for com.drasaro.alodegi.
        	barname57.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.alodegi";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname51 opens com.zhiwan.tebsonati.
        	barname51.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.zhiwan.tebsonati";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Listing for com.zhiwan.zanan.
        	barname49.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.zhiwan.zanan";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname48 opens com.zhiwan.soot.
        	barname48.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.zhiwan.soot";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname44 builds the Uri for com.zhiwan.madahi.
        	barname44.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.zhiwan.madahi";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Store page for com.zhiwan.nostaljitone.
        	barname43.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.zhiwan.nostaljitone";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname42 opens com.zhiwan.nini.
        	barname42.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.zhiwan.nini";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Listing for com.zhiwan.ravan.
        	barname41.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.zhiwan.ravan";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname40 opens com.zhiwan.post.
        	barname40.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.zhiwan.post";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname38 opens com.drasaro.cheshm.
        	barname38.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.drasaro.cheshm";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Store page for com.zhiwan.soreh. This button keeps its size in both modes.
        	barname36.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.zhiwan.soreh";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	barname34.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.tafga.varzesh";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname33 is also collapsed when bazaar is 1, so this listener takes effect only
        	// while the button is visible in Play mode.
        	barname33.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.tafga.daro";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// Collapsed in bazaar mode; otherwise it opens com.tafga.moo on the Play URL.
        	barname32.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.tafga.moo";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname31 is collapsed when bazaar is 1; in Play mode it opens com.tafga.troll2.
        	barname31.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.tafga.troll2";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname30 is collapsed in bazaar mode and opens com.tafga.nostalji2 otherwise.
        	barname30.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.tafga.nostalji2";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname27 is the last button zeroed in the bazaar block; in Play mode it opens
        	// com.tafga.pishgiri.
        	barname27.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.tafga.pishgiri";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname26 is collapsed in bazaar mode; otherwise it opens com.tafga.hosh.
        	barname26.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.tafga.hosh";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname20 stays visible in both modes and opens com.zhiwan.divarneveshte.
        	barname20.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.zhiwan.divarneveshte";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// The id is under com.saro; it is appended the same way as every other namespace.
        	barname19.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.saro.poshak";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname18 opens com.saro.arayesh under either prefix.
        	barname18.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.saro.arayesh";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname15 is collapsed in bazaar mode; in Play mode it opens com.saro.soxanan.
        	barname15.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.saro.soxanan";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname6 is collapsed when bazaar is 1; otherwise it opens com.tafga.talehbii.
        	barname6.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.tafga.talehbii";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname5 is the button whose params object is zeroed first and then shared in the
        	// bazaar block; in Play mode it opens com.tafga.troll.
        	barname5.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.tafga.troll";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// The id keeps its upper-case letters as written, since nothing in the code changes
        	// case. The button is collapsed in bazaar mode.
        	barname4.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.tafga.AHJAZ_QURAN";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	// barname3 is collapsed in bazaar mode; in Play mode it opens com.tafga.khodro.
        	barname3.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.tafga.khodro";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});
        	barname1.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            		String app=link+"com.tafga.nostalji";
    				Intent i = new Intent("android.intent.action.VIEW"); 
    				i.setData(Uri.parse(app));
    				startActivity(i);
    				
            	}
            	});	  		 		
	}
}
