/*
 * Shows a screen of image buttons, each of which opens a store listing for one fixed package, plus
 * an image that opens a web page and a text view that starts an email. onCreate inflates the
 * layout, sets a font from assets on the text view, and wires the web image to a network check
 * that either opens a fixed web address or shows a warning, after a 500 ms delay. It then picks a
 * store URI prefix from the bazaar int and keeps it in link. Every store button appends its own
 * package name to that shared prefix and fires an ACTION_VIEW intent. The listeners read link only
 * when clicked, so its value is always set before any click can happen.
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
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Activity whose state lives in fields filled in onCreate; nothing here is restored from
 * savedInstanceState beyond what the base class does.
 */
public class mazhabi extends Activity   {

  
  /**
   * Text view that doubles as the email button; it is the only view that gets the custom font.
   */
  TextView sayertxt;
  ImageView site,like  ;
  /**
   * Typeface loaded from the app's assets in onCreate and applied to sayertxt.
   */
  Typeface face;
  Dialog sayer;
  /**
   * Store URI prefix shared by all store buttons, assigned in onCreate from bazaar and read at
   * click time.
   */
  String link;
  /**
   * An int copied from list0.bazaar once, when this activity object is constructed, so later
   * changes to list0.bazaar are not seen until the activity is recreated; only the value 1 selects
   * the first prefix.
   */
  int bazaar=list0.bazaar;
  /**
   * Only the 43 buttons looked up in onCreate are assigned; every other field in this list stays
   * null in this class.
   */
  ImageButton barname1, barname2, barname3, barname4, barname5, barname6, barname7, barname8, barname9, barname10,
  barname11, barname12, barname13, barname14, barname15, barname16, barname17, barname18, barname19, barname20,
  barname21, barname22, barname23, barname24, barname25, barname26, barname27, barname28, barname29, barname30,
  barname31, barname32, barname33, barname34, barname35, barname36, barname37, barname38, barname40,
  barname41, barname42, barname43, barname44, barname45, barname46, barname47, barname48, barname49, barname50,
  barname51, barname52, barname53, barname54, barname55, barname56, barname57, barname58, barname59, barname60,
  barname61, barname62, barname63, barname64, barname65, barname66, barname67, barname68, barname69, barname70,
  barname71, barname72, barname73, barname74, barname75, barname76, barname77, barname78, barname79, barname80,
  barname81, barname82, barname83, barname84, barname85, barname86, barname87, barname88, barname89, barname90,
  barname91, barname92, barname93, barname94, barname95, barname96, barname97, barname98, barname99, barname100,
  barname101, barname102, barname103, barname104, barname105, barname106, barname107, barname108, barname109, barname110,
  barname111, barname112, barname113, barname114, barname115, barname116, barname117, barname118, barname119, barname120,
  barname121, barname122, barname123, barname124, barname125, barname126, barname127, barname128, barname129, barname130,
  barname131, barname132, barname133, barname134, barname135, barname136, barname137, barname138, barname139, barname140,
  barname141, barname142, barname143, barname144, barname145, barname146, barname147, barname148, barname149, barname150,
  barname151, barname152, barname153, barname154, barname155, barname156, barname157, barname158, barname159, barname160,
  barname161, barname162, barname163, barname164, barname165, barname166, barname167, barname168, barname169, barname170,
  barname171, barname172, barname173, barname174, barname175, barname176, barname177, barname178, barname179, barname180,
  barname181, barname182, barname183, barname184, barname185, barname186, barname187, barname188, barname189, barname190,
  barname191, barname192, barname193, barname194, barname195, barname196, barname197, barname198, barname199, barname200,
  barname201, barname202, barname203, barname204, barname205, barname206, barname207, barname208, barname209, barname210,
  barname211, barname212, barname213, barname214, barname215, barname216, barname217, barname218, barname219, barname220,
  barname221, barname222, barname223, barname224, barname225, barname226, barname227, barname228, barname229, barname230,
  barname231, barname232, barname233, barname234, barname235, barname236, barname237, barname238, barname239, barname240,
  barname241, barname242, barname243, barname244, barname245, barname246, barname247, barname248, barname249, barname250,
  barname251, barname252, barname253, barname254, barname255, barname256, barname257, barname258, barname259, barname260,
  barname261, barname262, barname263, barname264, barname265, barname266, barname267, barname268, barname269, barname270,
  barname271, barname272, barname273, barname274, barname275, barname276, barname277, barname278, barname279, barname280,
  barname281, barname282, barname283, barname284, barname285, barname286, barname287, barname288, barname289, barname290,
  barname291, barname292, barname293, barname294, barname295, barname296, barname297, barname298, barname299, barname300,
  barname301, barname302, barname303, barname304, barname305, barname306, barname307, barname308, barname309, barname310,
  barname311, barname312, barname313, barname314, barname315, barname316, barname317, barname318, barname319, barname320,
  barname321, barname322, barname323, barname324, barname325, barname326, barname327, barname328, barname329, barname330,
  barname331, barname332, barname333, barname334, barname335, barname336, barname337, barname338, barname339, barname340,
  barname341, barname342, barname343, barname344, barname345, barname346, barname347, barname348, barname349, barname350;
  /**
   * None of these is assigned in this class, so each stays null here.
   */
  ImageButton v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13,
  v14, v15, v16, v17, v18, v19, v20, v21, v22, v23, v24, v25, v26;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The base call must come first so the activity is initialised before setContentView and
    // findViewById are used.
    super.onCreate(savedInstanceState);
    // Inflates the screen; every findViewById below searches this layout, so each id used must
    // exist in it.
    setContentView(R.layout.mazhabi);
    // The asset path is case-sensitive; if the file is not found, createFromAsset throws and
    // onCreate fails.
    face = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
    		
    
    
// Returns null if the id is not in the mazhabi layout, which would make the setTypeface call below
// throw NullPointerException.
sayertxt=(TextView)findViewById(R.id.sayertxt);
sayertxt.setTypeface(face);
// The label is set in code rather than in the layout, so it shows with the custom font just
// applied.
sayertxt.setText ("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627 \u0627\u064a\u0645\u064a\u0644"); 
  // The web-site image; its click does the network check below before anything opens.
  site=(ImageView)findViewById(R.id.site);
// The connectivity check runs at click time, so it reflects the network at that moment rather than
// when the screen opened.
site.setOnClickListener(new OnClickListener() {
@Override
public void onClick(View arg0) {
	// getSystemService with CONNECTIVITY_SERVICE returns a ConnectivityManager, hence the cast.
	ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    // getActiveNetworkInfo returns null when no network is active, for example in airplane mode.
    NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
    // The null test comes first so the && short-circuits and isConnected is never called on null;
    // all three conditions must hold for net to be true.
    boolean net = ((networkInfo != null)
               && networkInfo.isConnected()
               && networkInfo.isAvailable()) ;
	  // net is a plain boolean, so exactly one of this block and the one below runs on each click.
	  if (net == true) { 
		  // The Handler is made on the UI thread during onClick, so the Runnable also runs on the
		  // UI thread, 500 ms later, where showing a Toast and starting an activity are allowed.
		  new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				  // The Toast is shown first and stays on screen while the browser or other viewer
				  // opens.
				  Toast.makeText(mazhabi.this,"** \u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u0628 \u0633\u0627\u06cc\u062a  \u0645\u0627 **",           20).show();		
        // A VIEW intent with an http URI is resolved to whatever app handles web links on the
        // device.
        Intent i = new Intent("android.intent.action.VIEW",
      Uri.parse("http://www.site.example"));
  startActivity(i);
  }
},        500);
	  } 
	  // Reached when there is no active network or it is not connected or not available; only a
	  // message is shown and nothing opens.
	  if (net == false) {
		  // Uses the same 500 ms delay as the connected case, so both answers appear after the
		  // same pause.
		  new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
						  // Shown with mazhabi.this as context because inside the Runnable plain
						  // this would be the Runnable itself.
						  Toast.makeText(mazhabi.this,"\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u064a\u062a \u0645\u0627 \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0648 \u0641\u0639\u0627\u0644 \u0643\u0646\u064a\u062f",                   20).show();		
				  }
		},        500);		
	  }
}
});

// link is only a prefix, and a package name is appended to it unchanged. It must therefore end
// with "id=". For example, the prefix plus "com.drasaro.hadi" yields a URI ending in
// "details?id=com.drasaro.hadi".
if(bazaar==1){
  // Chosen only when bazaar is exactly 1; any other value, 0 or 2 alike, takes the else branch
  // with the http prefix.
  link="bazaar://details?id="; 
}      
	else {link= "http://play.google.com/store/apps/details?id=";}  
// The text view acts as a button that opens an email app with the address and subject filled in.
sayertxt.setOnClickListener(new OnClickListener() { 
	@Override
	public void onClick(View v) {
		// ACTION_SEND with the type below lets the user choose among apps that accept that kind of
		// message.
		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		// The message/rfc822 MIME type narrows the chooser mostly to email apps, not every app
		// that accepts plain text.
		emailIntent.setType("message/rfc822");
		// EXTRA_EMAIL must be a String array, even for a single recipient; a plain String would
		// not fill the To field.
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"requests@mail.example"});
		// The subject ends with a colon and trailing spaces so the user can type the request right
		// after it.
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0631\u0646\u0627\u0645\u0647 :        ");
		// createChooser shows a picker each time instead of a remembered default; if no app can
		// handle it, startActivity throws ActivityNotFoundException, which the catch turns into a
		// short Toast.
		try {startActivity(Intent.createChooser(emailIntent, "\u0627\u0631\u0633\u0627\u0644 \u0627\u064a\u0645\u064a\u0644..."));}
		catch (android.content.ActivityNotFoundException ex) {Toast.makeText(mazhabi.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();	}
	}
});

// The lookups are in no particular order; each needs a matching id in the mazhabi layout, or
// setOnClickListener on it below throws NullPointerException.
barname140=(ImageButton)this.findViewById(R.id.barname140);
barname118=(ImageButton)this.findViewById(R.id.barname118);
barname311=(ImageButton)this.findViewById(R.id.barname311);
barname120=(ImageButton)this.findViewById(R.id.barname120);
barname272=(ImageButton)this.findViewById(R.id.barname272); 
barname179=(ImageButton)this.findViewById(R.id.barname179);
barname327=(ImageButton)this.findViewById(R.id.barname327);
barname250=(ImageButton)this.findViewById(R.id.barname250);
barname220=(ImageButton)this.findViewById(R.id.barname220);
barname226=(ImageButton)this.findViewById(R.id.barname226);
barname242=(ImageButton)this.findViewById(R.id.barname242);
barname223=(ImageButton)this.findViewById(R.id.barname223);
barname217=(ImageButton)this.findViewById(R.id.barname217);
barname104=(ImageButton)this.findViewById(R.id.barname104);
barname4=(ImageButton)this.findViewById(R.id.barname4);
barname44=(ImageButton)this.findViewById(R.id.barname44);
barname36=(ImageButton)this.findViewById(R.id.barname36);
barname198=(ImageButton)this.findViewById(R.id.barname198);
barname246=(ImageButton)this.findViewById(R.id.barname246);
barname59=(ImageButton)this.findViewById(R.id.barname59);
barname154=(ImageButton)this.findViewById(R.id.barname154);
barname158=(ImageButton)this.findViewById(R.id.barname158);
barname334=(ImageButton)this.findViewById(R.id.barname334);
barname280=(ImageButton)this.findViewById(R.id.barname280);
barname133=(ImageButton)this.findViewById(R.id.barname133);
barname285=(ImageButton)this.findViewById(R.id.barname285);
barname37=(ImageButton)this.findViewById(R.id.barname37);
barname247=(ImageButton)this.findViewById(R.id.barname247);
barname326=(ImageButton)this.findViewById(R.id.barname326);
barname115=(ImageButton)this.findViewById(R.id.barname115);
barname300=(ImageButton)this.findViewById(R.id.barname300);
barname138=(ImageButton)this.findViewById(R.id.barname138);
barname146=(ImageButton)this.findViewById(R.id.barname146);
barname227=(ImageButton)this.findViewById(R.id.barname227);
barname184=(ImageButton)this.findViewById(R.id.barname184);
barname139=(ImageButton)this.findViewById(R.id.barname139);
barname156=(ImageButton)this.findViewById(R.id.barname156);
barname218=(ImageButton)this.findViewById(R.id.barname218);
barname150=(ImageButton)this.findViewById(R.id.barname150);
barname161=(ImageButton)this.findViewById(R.id.barname161);
barname201=(ImageButton)this.findViewById(R.id.barname201);
barname342=(ImageButton)this.findViewById(R.id.barname342);
// Last lookup; each of the 43 buttons found here gets exactly one listener below.
barname343=(ImageButton)this.findViewById(R.id.barname343);


// Every listener below reads the field link when clicked, so all of them use whichever prefix was
// chosen above.
barname343.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						String nameProject= "com.drasaro.mahdavi";							final String url=link+nameProject;								

						// Uri.parse keeps the string as it is; the bazaar scheme opens only in an
						// app registered for it, while the http form may open a store app or a
						// browser.
						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
					}
});

// Opens the same package as barname334 below, so both buttons lead to the same listing.
barname342.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// Example: with the http prefix, url ends in
						// details?id=com.drasaro.ziarat.
						String nameProject= "com.drasaro.ziarat";							final String url=link+nameProject;						

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
					}				
});

barname201.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// The package name and the prefix are joined by plain string
							// concatenation, with no separator added.
							String nameProject= "com.drasaro.hadi";								final String url=link+nameProject;				
						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname161.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// The same pattern as above: only nameProject differs from one
							// listener to the next.
							String nameProject= "com.drasaro.javad";								final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname150.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							String nameProject= "com.drasaro.bagher";								final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname218.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// To point this button at another app, only this string needs to
							// change.
							String nameProject= "com.drasaro.rahbar";								final String url=link+nameProject;							

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname156.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// url is built anew on each click, so it picks up the current value of
							// link.
							String nameProject= "com.drasaro.reza";								final String url=link+nameProject;							

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname139.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Package names are case-sensitive, so this string must match the
							// published package exactly.
							String nameProject= "com.drasaro.sajad";								final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname184.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Example: with the http prefix, url ends in
							// details?id=com.drasaro.sadeq.
							String nameProject= "com.drasaro.sadeq";								final String url=link+nameProject;					

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname227.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// The same construction as the other buttons, with its own package
							// name.
							String nameProject= "com.drasaro.sorodiran";								final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname146.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							String nameProject= "com.drasaro.hasan";								final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname138.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Each click starts a new activity; pressing back returns to this
							// screen.
							String nameProject= "com.drasaro.hossain";								final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname300.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// The package name is added after id= with no other query parameters.
							String nameProject= "com.drasaro.sedayerahbar";							final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname115.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Example: with the http prefix, url ends in
							// details?id=com.drasaro.osol.
							String nameProject= "com.drasaro.osol";									final String url=link+nameProject;					

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname326.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Only the text after id= differs between this and the other buttons.
							String nameProject= "com.drasaro.gheraati";							final String url=link+nameProject;							

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname247.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							String nameProject= "com.drasaro.askari";						   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname37.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Packages outside the com.drasaro prefix work the same way, because only
							// the part after "id=" changes.
							String nameProject= "com.zhiwan.ramezan";						   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname285.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// The button id and the package name are paired only here, so moving a
							// button in the layout does not change which app it opens.
							String nameProject= "com.drasaro.rabbana";							   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname133.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Example: with the http prefix, url ends in
							// details?id=com.drasaro.payambar.
							String nameProject= "com.drasaro.payambar";							   final String url=link+nameProject;					

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname280.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Built the same way as the listeners above, with its own package
							// name.
							String nameProject= "com.drasaro.akharozaman";							final String url=link+nameProject;	

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname334.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Same package as barname342, so these two buttons open the same
							// listing.
							String nameProject= "com.drasaro.ziarat";							   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname158.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							String nameProject= "com.drasaro.talavat";							   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname154.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Same pattern: link followed by the package name, built at click
							// time.
							String nameProject= "com.drasaro.tavashih";							   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname59.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Example: with the http prefix, url ends in
							// details?id=com.zhiwan.amaken.
							String nameProject= "com.zhiwan.amaken";					   final String url=link+nameProject;						

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname246.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Each listener is a separate anonymous class that holds a reference
							// to this activity through link.
							String nameProject= "com.drasaro.kazem";					   final String url=link+nameProject;							

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname198.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// The package name is passed unchanged to Uri.parse inside the full
							// URI.
							String nameProject= "com.drasaro.defah";						   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname36.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							String nameProject= "com.zhiwan.soreh";						   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname44.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Same construction as the other store buttons.
							String nameProject= "com.zhiwan.madahi";					   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname4.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Appended as written, capital letters and underscore included, since
							// neither concatenation nor Uri.parse changes case.
							String nameProject= "com.tafga.AHJAZ_QURAN";				   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname104.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Example: with the http prefix, url ends in
							// details?id=com.drasaro.ahkam.
							String nameProject= "com.drasaro.ahkam";						   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname217.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Only nameProject changes here compared with the other buttons.
							String nameProject= "com.drasaro.doaroz";						   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname223.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							String nameProject= "com.drasaro.azan";							   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname242.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Digits are allowed after a package segment's first letter, so
							// talavat40 is appended like any other name.
							String nameProject= "com.drasaro.talavat40";				   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname226.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Example: with the http prefix, url ends in
							// details?id=com.drasaro.doa.
							String nameProject= "com.drasaro.doa";							   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname220.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Same prefix-plus-package pattern as the other buttons.
							String nameProject= "com.drasaro.madahitorki";			   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname250.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							String nameProject= "com.drasaro.doamojezegar"; final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname327.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Same pattern; the extra spacing before final does not affect the
							// value.
							String nameProject= "com.drasaro.talavatkodak";					   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname179.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Example: with the http prefix, url ends in
							// details?id=com.drasaro.ehjaz.
							String nameProject= "com.drasaro.ehjaz";						   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname272.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Same construction as the buttons above.
							String nameProject= "com.drasaro.ahkamvozo";						   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname120.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							String nameProject= "com.drasaro.ahadis";						   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname311.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Same pattern, with this button's own package.
							String nameProject= "com.drasaro.ayatolkorsi";				   final String url=link+nameProject;						

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname118.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Example: with the http prefix, url ends in
							// details?id=com.drasaro.eslam.
							String nameProject= "com.drasaro.eslam";						   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});

barname140.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// The last listener; like the others it relies on link having been set
							// earlier in onCreate, which happens before any click can be
							// delivered.
							String nameProject= "com.drasaro.sahife";						   final String url=link+nameProject;								

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
						startActivity(i);
}});
  }
}
