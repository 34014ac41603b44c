/*
 * Shows a screen of image buttons that each open a store listing for one package, plus a text
 * label that starts an email and an image that opens a website. onCreate inflates the layout,
 * loads a font from assets, and picks a store URL prefix from the shared `list0.bazaar` flag. It
 * then binds the buttons and attaches click listeners. Each button listener appends its own
 * package name to that prefix at click time and fires an ACTION_VIEW intent. The site image first
 * checks for an active network and either opens the site or shows a toast, both after a
 * half-second delay.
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
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Activity whose only lifecycle work happens in onCreate; all behaviour after that is driven by
 * the click listeners registered there.
 */
public class kodakane extends Activity {

	/**
	 * Image buttons for individual package listings; those assigned in onCreate are captured by
	 * their own anonymous listener, which reads the field again to start its zoom animation.
	 */
	ImageButton barname1,barname2,barname3,barname4,barname5,barname6,
	barname7,barname8,barname9,barname10,barname11,barname12,barname13,barname14,barname15,barname16,barname17,barname18,barname19,
			barname20,barname21,barname22,barname23,barname24,barname25,barname26,barname27,barname28,barname29,
	barname30,barname31,barname32,barname33,barname34,barname35,barname36,barname37,barname38,barname96,barname97,barname98,barname99,
				barname100,barname101,barname102,
	barname40,barname41,barname42,barname43,barname44,barname45,barname46,barname47,barname48,barname49,
	barname50,barname51,barname52,barname53,barname54,barname55,barname56,barname57,barname58,barname59,
	barname60,barname61,barname62,barname63,barname64,barname65,barname66,barname67,barname68,barname69,
	barname70,barname71,barname72,barname73,barname74,barname75,barname76,barname77,barname78,barname79,
	barname80,barname81,barname82,barname83,barname84,barname85,barname86,barname87,barname88,barname89,
	barname90,barname91,barname92,barname93,barname94,barname95,barname103,barname104,barname105,
	barname106,barname107,barname108,barname109,barname110,barname111,barname112,barname113,barname114,barname115,
	barname116,barname117,barname118,barname119,barname120,barname121,barname122,barname123,barname124,barname125,
	barname126,barname127,barname128,barname129,barname130,barname131,barname132,barname133,barname134,barname135,
	barname136,barname137,barname138,barname139,barname140,barname141,barname142,barname143,barname144,barname145,
	barname146,barname147,barname148,barname149,barname150,barname151,barname152,barname153,barname154,barname155,
	barname156,barname157,barname158,barname159,barname160,barname161,barname162,barname163,barname164,barname165,
	barname166,barname167,barname168,barname169,barname170,barname171,barname172,barname173,barname174,barname175,
	barname176,barname177,barname178,barname179,barname180,barname181,barname182,barname183,barname184,barname185,
	barname186,barname187,barname188,barname189,barname190,barname191,barname192,barname193,barname194,barname195,
	barname196,barname197,barname198,barname199,barname200,barname201,barname202,
	barname203,barname204,barname205,barname206,barname207,barname208,barname209,barname210,barname211,barname212,
	barname213,barname214,barname215,barname216,barname217,barname218,barname219,barname220,barname221,barname222,
	barname223,barname224,barname225,barname226,barname227,barname228,barname229,barname230,barname231,barname232,
	barname233,barname234,barname235,barname236,barname237,barname238,barname239,barname240,barname241,barname242,
	barname243,barname244,barname245,barname246,barname247,barname248,barname249,barname250,barname251,barname252,
	barname253,barname254,barname255,barname256,barname257,barname258,barname259,barname260,barname261,barname262,
					barname263,barname264,barname265,barname266,barname267,barname268,barname269,barname270,barname271,
					barname272,barname273,barname274,barname275,barname276,barname277,barname278,barname279,
					barname280,barname281,barname282,barname283,barname284,barname285,barname286,barname287,
					barname288,barname289,barname290,barname291,barname292,barname293,barname294,barname295,
					barname296,barname297,barname298,barname299,barname300,barname301,barname302,barname303,barname304,
					barname305,barname306,barname307,barname308,barname309,barname310,barname311,barname312,
					barname313,barname314,barname315,barname316,barname317,barname318,barname319,barname320,
					barname321,barname322,barname323,barname324,barname325,barname326,barname327,barname328,
					barname329,barname330,barname331,barname332,barname333,barname334,barname335,barname336,barname337,
					barname338,barname339,barname340,barname341,barname342,barname343,barname344,barname345,barname346,barname347,
					barname348,barname349,barname350;

	/**
	 * Label that also acts as the button for sending a request email; it is given the custom font
	 * before its text is set.
	 */
	TextView sayertxt;
	ImageButton v1,v2,v3,v4,v5,v6,v7,v8,v9,v10,
			v11,v12,v13,v14,v15,
			v16,v17,v18,v19,v20
			,v21,v22,v23,v24,v25,v26;

	/**
	 * Typeface built from the bundled font file in onCreate and applied to sayertxt.
	 */
	Typeface face;
	ImageView like;
	Dialog sayer;
	ImageView site;
	/**
	 * Copied from list0.bazaar once, when this activity object is created, so a later change to
	 * list0.bazaar does not affect an instance that already exists.
	 */
	int bazaar = list0.bazaar;
	/**
	 * Store URL prefix that every package button concatenates with its package name; it is
	 * assigned in onCreate, before any listener can run.
	 */
	String link;

	@Override
    public void onCreate(Bundle savedInstanceState) {

	  super.onCreate(savedInstanceState);
	  // setContentView has to run before any findViewById call, otherwise the lookups return null;
	  // createFromAsset fails if the font path is not present in assets.
	  setContentView(R.layout.koadakane);  face = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
	  sayertxt = (TextView) findViewById(R.id.sayertxt);
	  sayertxt.setTypeface(face);
	  sayertxt.setText("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627 \u0627\u064a\u0645\u064a\u0644");

	  site = (ImageView) findViewById(R.id.site);
	  // Clicking the site image checks connectivity synchronously, then defers either the browser
	  // launch or an error toast by 500 ms.
	  site.setOnClickListener(new View.OnClickListener() {
		  public void onClick(View v) {
			  // Uses the activity's context to obtain the connectivity service;
			  // getActiveNetworkInfo returns null when no network is active, which the next check
			  // handles.
			  ConnectivityManager cm = (ConnectivityManager) kodakane.this.getSystemService(Context.CONNECTIVITY_SERVICE);
			  NetworkInfo info = cm.getActiveNetworkInfo();
			  // True for any active network that reports both connected and available, whatever
			  // its type; a null NetworkInfo short-circuits to false before any method is called
			  // on it.
			  boolean isWiFi = info != null && info.isConnected() && info.isAvailable();
			  // The no-argument Handler binds to the looper of the calling thread, the UI thread
			  // inside onClick, so the delayed Runnable can show a toast and start an activity
			  // directly.
			  if (isWiFi) { new Handler().postDelayed(new Runnable() {
				  @Override
				  public void run() {
					  // The toast is shown first and the browser intent is started right after, so
					  // the message is visible while the view intent resolves.
					  Toast.makeText(kodakane.this, "** \u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u0628 \u0633\u0627\u06cc\u062a  \u0645\u0627 **" , 20).show();

					  Intent i = new Intent   (Intent.ACTION_VIEW, Uri.parse ("http://www.apps.example"));
					  startActivity(i);

				  }
			  }, 500);}
			  // Covers exactly the opposite case of the branch above, so each click schedules one
			  // of the two Runnables and never both.
			  if (!isWiFi) {new Handler().postDelayed(new Runnable() {
				  @Override
				  public void run() {
					  Toast.makeText(kodakane.this, "\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u064a\u062a \u0645\u0627 \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0648 \u0641\u0639\u0627\u0644 \u0643\u0646\u064a\u062f" , 20).show();

				  }
			  }, 500);}
		  } });

		// bazaar equal to 1 selects the app-store URI scheme prefix; any other value, such as 0 or
		// 2, selects the web store URL. The chosen prefix stays fixed for the lifetime of this
		// instance.
		if (bazaar==1){link="bazaar://details?id=";}
		else{link="http://play.google.com/store/apps/details?id=";}

	  // Clicking the label builds an ACTION_SEND intent for email and wraps it in a chooser so the
	  // user picks the mail app.
	  sayertxt.setOnClickListener(new View.OnClickListener() {
		  public void onClick(View v) {
			  Intent intent = new Intent(Intent.ACTION_SEND);
			  // The message/rfc822 MIME type limits the apps that can handle the intent to those
			  // that accept email-type content.
			  intent.setType("message/rfc822");
			  // EXTRA_EMAIL must be a String array even for one recipient; a plain String would
			  // not be read as the address list.
			  intent.putExtra(android.content.Intent.EXTRA_EMAIL,new String[] {"apps@mail.example"});
			  // The subject ends in padding spaces, so text the user types is separated from the
			  // fixed prefix.
			  intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0631\u0646\u0627\u0645\u0647 :        ");
			  // If no app can handle the chooser's intent, startActivity throws
			  // ActivityNotFoundException, which is caught here and reported with a short toast
			  // instead of crashing the activity.
			  try {
				  startActivity(Intent.createChooser(intent, "\u0627\u0631\u0633\u0627\u0644 \u0627\u064a\u0645\u064a\u0644..."));
			  } catch (ActivityNotFoundException ex) {
				  Toast.makeText(kodakane.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
			  } } });

		// Only these buttons are looked up and wired; each lookup depends on the layout inflated
		// above, and the order among them does not matter.
		barname73 = (ImageButton)findViewById(R.id.barname73);
		barname106 = (ImageButton)findViewById(R.id.barname106);
		barname190 = (ImageButton)findViewById(R.id.barname190);
		barname277 = (ImageButton)findViewById(R.id.barname277);
		barname62 = (ImageButton)findViewById(R.id.barname62);
		barname344 = (ImageButton)findViewById(R.id.barname344);
		barname182 = (ImageButton)findViewById(R.id.barname182);
		barname197 = (ImageButton)findViewById(R.id.barname197);
		barname148 = (ImageButton)findViewById(R.id.barname148);
		barname103 = (ImageButton)findViewById(R.id.barname103);
		barname214 = (ImageButton)findViewById(R.id.barname214);
		barname134 = (ImageButton)findViewById(R.id.barname134);
		barname304 = (ImageButton)findViewById(R.id.barname304);
		barname273 = (ImageButton)findViewById(R.id.barname273);
		barname298 = (ImageButton)findViewById(R.id.barname298);
		barname157 = (ImageButton)findViewById(R.id.barname157);
		barname337 = (ImageButton)findViewById(R.id.barname337);
		barname265 = (ImageButton)findViewById(R.id.barname265);
		barname171 = (ImageButton)findViewById(R.id.barname171);
		barname122 = (ImageButton)findViewById(R.id.barname122);


		// Every package listener below follows the same steps: play the zoom_new2 animation on the
		// clicked button, append a fixed package name to link, and start an ACTION_VIEW intent for
		// the resulting URI.
		barname122.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barname122.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				// link is read when the button is clicked, not when the listener is created. With
				// bazaar 1, for example, this produces the store-scheme prefix followed by
				// com.drasaro.tarane.
				String link2=link+"com.drasaro.tarane";

				Intent i = new Intent
						(Intent.ACTION_VIEW,	Uri.parse(link2	));
				// startActivity is called outside any try block here, unlike the email chooser
				// above.
				startActivity(i);

			}

		});
		// Same pattern as above, appending com.drasaro.animalzang to the prefix selected by
		// bazaar.
		barname171.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barname171.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				String link2=link+"com.drasaro.animalzang";

				Intent i = new Intent
						(Intent.ACTION_VIEW,	Uri.parse(link2	));
				startActivity(i);

			}

		});
		barname265.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barname265.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				String link2=link+"com.drasaro.hadsanimal";

				Intent i = new Intent
						(Intent.ACTION_VIEW,	Uri.parse(link2	));
				startActivity(i);

			}

		});
		barname337.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barname337.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				String link2=link+"com.drasaro.taranemadrase";

				Intent i = new Intent
						(Intent.ACTION_VIEW,	Uri.parse(link2	));
				startActivity(i);

			}

		});
		// The animation is started before the intent, so it begins on the button just as control
		// passes to the store or browser.
		barname157.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barname157.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				String link2=link+"com.drasaro.tarahi";

				Intent i = new Intent
						(Intent.ACTION_VIEW,	Uri.parse(link2	));
				startActivity(i);

			}

		});
		barname298.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barname298.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				String link2=link+"com.drasaro.tazeinkardan";

				Intent i = new Intent
						(Intent.ACTION_VIEW,	Uri.parse(link2	));
				startActivity(i);

			}

		});
		barname273.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barname273.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				String link2=link+"com.drasaro.lebaskodak";

				Intent i = new Intent
						(Intent.ACTION_VIEW,	Uri.parse(link2	));
				startActivity(i);

			}

		});
		// Opens the listing for com.drasaro.estetar, using whichever prefix was chosen when
		// onCreate ran.
		barname304.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barname304.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				String link2=link+"com.drasaro.estetar";

				Intent i = new Intent
						(Intent.ACTION_VIEW,	Uri.parse(link2	));
				startActivity(i);

			}

		});
		barname134.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barname134.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				String link2=link+"com.drasaro.dastan";

				Intent i = new Intent
						(Intent.ACTION_VIEW,	Uri.parse(link2	));
				startActivity(i);

			}

		});
		// Builds the link from the prefix plus com.drasaro.tarahimashin and opens it with
		// ACTION_VIEW.
		barname214.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barname214.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				String link2=link+"com.drasaro.tarahimashin";

				Intent i = new Intent
						(Intent.ACTION_VIEW,	Uri.parse(link2	));
				startActivity(i);

			}

		});
		barname103.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barname103.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				String link2=link+"com.drasaro.khalaqiat";

				Intent i = new Intent
						(Intent.ACTION_VIEW,	Uri.parse(link2	));
				startActivity(i);

			}

		});
		// Opens the listing for com.drasaro.kardastikodak with the same animate-then-view
		// sequence.
		barname148.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barname148.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				String link2=link+"com.drasaro.kardastikodak";

				Intent i = new Intent
						(Intent.ACTION_VIEW,	Uri.parse(link2	));
				startActivity(i);

			}

		});
		barname197.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barname197.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				String link2=link+"com.drasaro.lalaei";

				Intent i = new Intent
						(Intent.ACTION_VIEW,	Uri.parse(link2	));
				startActivity(i);

			}

		});
		// Appends com.drasaro.tarahianimal to the prefix chosen by the bazaar flag.
		barname182.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barname182.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				String link2=link+"com.drasaro.tarahianimal";

				Intent i = new Intent
						(Intent.ACTION_VIEW,	Uri.parse(link2	));
				startActivity(i);

			}

		});
		barname344.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barname344.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				String link2=link+"com.drasaro.sorodkodak";

				Intent i = new Intent
						(Intent.ACTION_VIEW,	Uri.parse(link2	));
				startActivity(i);

			}

		});
		// Opens the listing for com.drasaro.qese; the zoom animation is loaded again on each click
		// with the application context.
		barname62.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barname62.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				String link2=link+"com.drasaro.qese";

				Intent i = new Intent
						(Intent.ACTION_VIEW,	Uri.parse(link2	));
				startActivity(i);

			}

		});
		barname277.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barname277.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				String link2=link+"com.drasaro.amozeshkodak";

				Intent i = new Intent
						(Intent.ACTION_VIEW,	Uri.parse(link2	));
				startActivity(i);

			}

		});
		// Builds the URI for com.drasaro.raftarekodak and starts the view intent.
		barname190.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barname190.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				String link2=link+"com.drasaro.raftarekodak";

				Intent i = new Intent
						(Intent.ACTION_VIEW,	Uri.parse(link2	));
				startActivity(i);

			}

		});
		barname106.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barname106.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				String link2=link+"com.drasaro.bazi";

				Intent i = new Intent
						(Intent.ACTION_VIEW,	Uri.parse(link2	));
				startActivity(i);

			}

		});
		// Last listener registered in onCreate; it opens com.drasaro.ravankodak in the same way,
		// after which onCreate returns with all listeners in place.
		barname73.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barname73.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				String link2=link+"com.drasaro.ravankodak";

				Intent i = new Intent
						(Intent.ACTION_VIEW,	Uri.parse(link2	));
				startActivity(i);

			}

		});

		}}
