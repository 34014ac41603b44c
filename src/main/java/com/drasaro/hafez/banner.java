/*
 * Shows a grid of image buttons that each open a details URI for a fixed app package id. It also
 * has a header text that starts an email request and an image that opens a website. All setup
 * happens in onCreate, in this order: inflate the layout, choose the URI prefix from the bazaar
 * flag, look up the buttons by id, size many of them from the screen width, then attach click
 * listeners. The store listeners share the link field and read it only when clicked, so onCreate
 * assigns it before any listener can run. Pressing back finishes the activity.
 */
package com.drasaro.hafez;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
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

/**
 * An Activity whose state is rebuilt from scratch on every onCreate. No field is written to or
 * read from savedInstanceState, so after recreation the prefix, sizes and listeners all come again
 * from the layout and the static bazaar value.
 */
public class banner extends Activity {


    int bazaar = list0.bazaar;
    /**
     * Screen width in physical pixels, assigned in onCreate before any size call reads it. Each
     * sized button gets displaywidth / 3 - 25 as both its minimum width and minimum height, using
     * integer division.
     */
    int displaywidth;
    /**
     * Loaded from the assets folder in onCreate and applied only to sayertxt; the buttons are
     * images and do not use it.
     */
    Typeface face;
    /**
     * URI prefix shared by every store listener. Each click concatenates it with a package id, so
     * it must hold a value before the first click; onCreate assigns it before registering those
     * listeners.
     */
    String link;
    Dialog sayer;
    /**
     * Header text that doubles as a button: clicking it opens an email chooser rather than
     * navigating anywhere inside the app.
     */
    TextView sayertxt;
    /**
     * Button fields named after their layout ids. Only the ones passed to findViewById in onCreate
     * refer to views; the rest keep Java's default null, so any new use of one of these fields
     * must be preceded by its own lookup.
     */
    ImageButton barname1, barname2, barname3, barname4, barname5, barname6, barname7, barname8, barname9, barname10,
            barname11, barname12, barname13, barname14, barname15, barname16, barname17, barname18, barname19,
            barname20,
            barname21, barname22, barname23, barname24, barname25, barname26, barname27, barname28, barname29,
            barname30,
            barname31, barname32, barname33, barname34, barname35, barname36, barname37, barname38, barname40,
            barname41,
            barname42, barname43, barname44, barname45, barname46, barname47, barname48, barname49, barname50,
            barname51, barname52, barname53, barname54, barname55, barname56, barname57, barname58, barname59,
            barname60, barname61, barname62, barname63, barname64, barname65, barname66, barname67, barname68,
            barname69, barname70, barname71, barname72, barname73, barname74, barname75, barname76, barname77,
            barname78, barname79, barname80, barname81, barname82, barname83, barname84, barname85, barname86,
            barname87, barname88, barname89, barname90, barname91, barname92,
            barname93, barname94, barname95, barname96, barname97, barname98, barname99;
    ImageButton barname100, barname101, barname102, barname103, barname104, barname105, barname106, barname107,
            barname108, barname109, barname110, barname111, barname112, barname113, barname114, barname115,
            barname116, barname117, barname118, barname119, barname120, barname121, barname122, barname123,
            barname124, barname125, barname126, barname127, barname128, barname129, barname130, barname131,
            barname132, barname133, barname134, barname135, barname136, barname137, barname138, barname139,
            barname140, barname141, barname142,
            barname143,
            barname144, barname145, barname146, barname147, barname148, barname149, barname150, barname151,
            barname152, barname153, barname154, barname155, barname156, barname157;
    ImageButton barname158, barname159, barname160, barname161, barname162, barname163, barname164,
            barname165, barname166, barname167, barname168, barname169,
            barname170, barname171, barname172, barname173, barname174, barname175, barname176, barname177,
            barname178,
            barname179, barname180, barname181, barname182, barname183, barname184, barname185, barname186,
            barname187, barname188, barname189, barname190, barname191, barname192, barname193, barname194,
            barname195, barname196;
    ImageButton barname197, barname198, barname199, barname200, barname201, barname202, barname203, barname204,
            barname205, barname206, barname207, barname208, barname209, barname210,
            barname211, barname212, barname213, barname214, barname215, barname216, barname217, barname218,
            barname219, barname220,
            barname221, barname222, barname223, barname224, barname225, barname226, barname227, barname228,
            barname229, barname230, barname231, barname232,
            barname233, barname234, barname235, barname236, barname237, barname238, barname239, barname240,
            barname241, barname242, barname243, barname244, barname245, barname246, barname247, barname248,
            barname249, barname250, barname251, barname252, barname253, barname254, barname255, barname256,
            barname257,
            barname258, barname259, barname260, barname261, barname262, barname263, barname264,
            barname265, barname266,
            barname267, barname268, barname269, barname270, barname271, barname272, barname273, barname274,
            barname275, barname276, barname277, barname278, barname279,
            barname280, barname281,
            barname283, barname284, barname285, barname286, barname287, barname288, barname289, barname290,
            barname291, barname292, barname293, barname294, barname295, barname296, barname297, barname298,
            barname299, barname300;
    /**
     * site is the clickable image whose listener checks connectivity and then opens a web page
     * after a short delay.
     */
    ImageView site, like;


    ImageButton v1, v2, v3, v4, v5, v6, v7,
            v8, v9, v10,
            v11, v12, v13, v14, v15, v16, v17,
            v18, v19, v20,
            v21, v22, v23, v24, v25, v26;

    /**
     * Of this group only barname311 to barname314 are looked up, each immediately before it is
     * sized and given a listener further down in onCreate.
     */
    ImageButton barname282, barname302, barname303, barname304, barname305, barname306, barname307, barname308,
            barname309, barname310, barname311, barname312, barname313, barname314;
    /**
     * Looked up late in onCreate together with barname311 to barname314, and sized and wired the
     * same way.
     */
    ImageButton barname301;

    /**
     * Runs once per instance. The order of steps matters: the layout must be inflated before any
     * findViewById, the width must be read before the size calls, and link must be set before
     * listeners exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity contract requires the superclass call first; skipping it makes the
        // framework throw when onCreate returns.
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds every id looked up below. Calling findViewById before
        // this line would return null for all of them.
        setContentView(R.layout.banner);

        // Reads the font file from the assets directory on every onCreate; the path is relative to
        // assets and its case must match the file name exactly.
        face = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
        // The typeface has to be applied after the view is found, which is why the font load comes
        // first but the setTypeface call waits for this lookup.
        sayertxt = (TextView) findViewById(R.id.sayertxt);
        sayertxt.setTypeface(face);

        // Replaces whatever text the layout defined with a fixed string written as Unicode
        // escapes, so the label is set in code regardless of the layout resource.
        sayertxt.setText("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627 \u0627\u064a\u0645\u064a\u0644");
        site = (ImageView) findViewById(R.id.site);

        // The connectivity check happens inside the listener, so it reflects the network state at
        // the moment of the click, not when the screen was created.
        site.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg2) {
                // getSystemService is called on the enclosing Activity because the anonymous
                // listener has no Context of its own.
                ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                // getActiveNetworkInfo returns null when there is no default network, for example
                // in airplane mode; the next line checks for null before calling any method on it.
                NetworkInfo network = cm.getActiveNetworkInfo();
                // The && operators short-circuit, so isConnected and isAvailable are only called
                // when network is non-null. All three conditions must hold for the page to be
                // opened.
                boolean connected = network != null && network.isConnected() && network.isAvailable();

                // Online path: the toast and the browser launch are both deferred 500 ms. The
                // delay does not depend on the network; it only postpones the UI actions.
                if (connected == true) {
                    // A Handler created with no arguments binds to the looper of the calling
                    // thread. Click callbacks run on the main thread, so the Runnable later runs
                    // there too, where showing a Toast and calling startActivity are allowed.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // The toast is shown and the browser is launched in the same Runnable,
                            // one after the other, so the message can still be visible while the
                            // new activity comes to the front.
                            Toast.makeText(banner.this,
                                    "** \u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u0628 \u0633\u0627\u06cc\u062a  \u0645\u0627 **",
                                    20).show();
                            // A fixed website address, independent of the bazaar flag, so both
                            // builds open the same page.
                            final String myLink = "http://www.apps.example";
                            // An implicit ACTION_VIEW intent carrying an http URI; the system
                            // resolves it to whatever browser the user has installed or chosen as
                            // default.
                            Intent Site = new Intent(Intent.ACTION_VIEW);
                            Site.setData(Uri.parse(myLink));
                            startActivity(Site);
                        }

                    }, 500);
                }
                // Tests the same boolean as the branch above, so exactly one of the two branches
                // runs on each click.
                if (connected == false) {
                    // A separate Handler with the same 500 ms delay, so the offline message
                    // appears after the same pause as the online path.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // Offline path: only a toast is shown and no intent is started, so
                            // nothing leaves the app when there is no connection.
                            Toast.makeText(banner.this,
                                    "\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u064a\u062a \u0645\u0627 \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0648 \u0641\u0639\u0627\u0644 \u0643\u0646\u064a\u062f",
                                    20).show();
                        }

                    }, 500);
                }
            }
        });

        if (bazaar == 1) {
            link = "bazaar://details?id=";
        } else {
            link = "http://play.google.com/store/apps/details?id=";
        }
        // Tapping the header text starts an email request through the system chooser instead of
        // opening a mail app directly.
        sayertxt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // ACTION_SEND with the message/rfc822 type narrows the chooser toward apps that
                // accept email messages.
                Intent sendEmail = new Intent(Intent.ACTION_SEND);
                sendEmail.setType("message/rfc822");
                // EXTRA_EMAIL expects a String array even for a single recipient; passing a plain
                // String here would not fill the recipient field.
                sendEmail.putExtra(Intent.EXTRA_EMAIL, new String[]{"requests@example.com"});
                // A fixed subject that ends in a colon followed by spaces. Mail apps that honour
                // EXTRA_SUBJECT prefill it exactly as given.
                sendEmail.putExtra(Intent.EXTRA_SUBJECT, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0631\u0646\u0627\u0645\u0647 :        ");
                try {
                    // createChooser wraps the intent so the user picks the mail app each time,
                    // instead of the system reusing a saved default.
                    startActivity(Intent.createChooser(sendEmail, "\u0627\u0631\u0633\u0627\u0644 \u0627\u064a\u0645\u064a\u0644..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(banner.this,
                            "There are no email clients installed.",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Binds the button fields to views in the inflated layout. Each cast assumes the view with
        // that id is an ImageButton; a view of another type would throw ClassCastException here,
        // at startup.
        barname1 = (ImageButton) findViewById(R.id.barname1);
        barname2 = (ImageButton) findViewById(R.id.barname2);
        barname3 = (ImageButton) findViewById(R.id.barname3);
        barname4 = (ImageButton) findViewById(R.id.barname4);
        barname5 = (ImageButton) findViewById(R.id.barname5);
        barname6 = (ImageButton) findViewById(R.id.barname6);
        barname7 = (ImageButton) findViewById(R.id.barname7);
        barname8 = (ImageButton) findViewById(R.id.barname8);
        barname9 = (ImageButton) findViewById(R.id.barname9);
        barname10 = (ImageButton) findViewById(R.id.barname10);
        barname11 = (ImageButton) findViewById(R.id.barname11);
        barname12 = (ImageButton) findViewById(R.id.barname12);
        barname13 = (ImageButton) findViewById(R.id.barname13);
        barname14 = (ImageButton) findViewById(R.id.barname14);
        barname15 = (ImageButton) findViewById(R.id.barname15);
        barname16 = (ImageButton) findViewById(R.id.barname16);
        barname17 = (ImageButton) findViewById(R.id.barname17);
        barname18 = (ImageButton) findViewById(R.id.barname18);
        barname19 = (ImageButton) findViewById(R.id.barname19);
        barname20 = (ImageButton) findViewById(R.id.barname20);
        barname21 = (ImageButton) findViewById(R.id.barname21);
        barname22 = (ImageButton) findViewById(R.id.barname22);
        barname23 = (ImageButton) findViewById(R.id.barname23);
        barname24 = (ImageButton) findViewById(R.id.barname24);
        barname25 = (ImageButton) findViewById(R.id.barname25);
        barname26 = (ImageButton) findViewById(R.id.barname26);
        barname27 = (ImageButton) findViewById(R.id.barname27);
        barname28 = (ImageButton) findViewById(R.id.barname28);
        // The lookups do not follow every number in sequence. Only the fields assigned in this
        // block, plus the few assigned later in onCreate, may be used in the size and listener
        // code below.
        barname30 = (ImageButton) findViewById(R.id.barname30);
        barname31 = (ImageButton) findViewById(R.id.barname31);
        barname32 = (ImageButton) findViewById(R.id.barname32);
        barname33 = (ImageButton) findViewById(R.id.barname33);
        barname34 = (ImageButton) findViewById(R.id.barname34);
        barname35 = (ImageButton) findViewById(R.id.barname35);
        barname36 = (ImageButton) findViewById(R.id.barname36);
        barname38 = (ImageButton) findViewById(R.id.barname38);
        barname40 = (ImageButton) findViewById(R.id.barname40);
        barname41 = (ImageButton) findViewById(R.id.barname41);
        barname42 = (ImageButton) findViewById(R.id.barname42);
        barname43 = (ImageButton) findViewById(R.id.barname43);
        barname44 = (ImageButton) findViewById(R.id.barname44);
        barname46 = (ImageButton) findViewById(R.id.barname46);
        barname48 = (ImageButton) findViewById(R.id.barname48);
        barname49 = (ImageButton) findViewById(R.id.barname49);
        barname51 = (ImageButton) findViewById(R.id.barname51);
        barname52 = (ImageButton) findViewById(R.id.barname52);
        barname54 = (ImageButton) findViewById(R.id.barname54);
        barname57 = (ImageButton) findViewById(R.id.barname57);
        barname58 = (ImageButton) findViewById(R.id.barname58);
        barname60 = (ImageButton) findViewById(R.id.barname60);
        barname61 = (ImageButton) findViewById(R.id.barname61);
        barname62 = (ImageButton) findViewById(R.id.barname62);
        barname63 = (ImageButton) findViewById(R.id.barname63);
        barname67 = (ImageButton) findViewById(R.id.barname67);
        barname68 = (ImageButton) findViewById(R.id.barname68);
        barname75 = (ImageButton) findViewById(R.id.barname75);
        barname93 = (ImageButton) findViewById(R.id.barname93);
        barname95 = (ImageButton) findViewById(R.id.barname95);
        barname96 = (ImageButton) findViewById(R.id.barname96);
        barname98 = (ImageButton) findViewById(R.id.barname98);
        barname101 = (ImageButton) findViewById(R.id.barname101);
        barname107 = (ImageButton) findViewById(R.id.barname107);
        barname109 = (ImageButton) findViewById(R.id.barname109);
        barname113 = (ImageButton) findViewById(R.id.barname113);
        barname115 = (ImageButton) findViewById(R.id.barname115);
        barname117 = (ImageButton) findViewById(R.id.barname117);
        barname121 = (ImageButton) findViewById(R.id.barname121);
        barname122 = (ImageButton) findViewById(R.id.barname122);
        barname124 = (ImageButton) findViewById(R.id.barname124);
        barname125 = (ImageButton) findViewById(R.id.barname125);
        barname128 = (ImageButton) findViewById(R.id.barname128);
        barname129 = (ImageButton) findViewById(R.id.barname129);
        barname134 = (ImageButton) findViewById(R.id.barname134);
        barname135 = (ImageButton) findViewById(R.id.barname135);
        barname136 = (ImageButton) findViewById(R.id.barname136);
        barname140 = (ImageButton) findViewById(R.id.barname140);
        barname143 = (ImageButton) findViewById(R.id.barname143);
        barname144 = (ImageButton) findViewById(R.id.barname144);
        barname145 = (ImageButton) findViewById(R.id.barname145);
        barname158 = (ImageButton) findViewById(R.id.barname158);
        barname162 = (ImageButton) findViewById(R.id.barname162);
        barname164 = (ImageButton) findViewById(R.id.barname164);
        barname170 = (ImageButton) findViewById(R.id.barname170);
        barname173 = (ImageButton) findViewById(R.id.barname173);
        barname174 = (ImageButton) findViewById(R.id.barname174);
        barname179 = (ImageButton) findViewById(R.id.barname179);
        barname180 = (ImageButton) findViewById(R.id.barname180);
        barname181 = (ImageButton) findViewById(R.id.barname181);
        barname185 = (ImageButton) findViewById(R.id.barname185);
        barname197 = (ImageButton) findViewById(R.id.barname197);
        barname202 = (ImageButton) findViewById(R.id.barname202);
        barname203 = (ImageButton) findViewById(R.id.barname203);
        barname207 = (ImageButton) findViewById(R.id.barname207);
        barname208 = (ImageButton) findViewById(R.id.barname208);
        barname210 = (ImageButton) findViewById(R.id.barname210);
        barname216 = (ImageButton) findViewById(R.id.barname216);
        barname220 = (ImageButton) findViewById(R.id.barname220);
        barname233 = (ImageButton) findViewById(R.id.barname233);
        barname234 = (ImageButton) findViewById(R.id.barname234);
        barname236 = (ImageButton) findViewById(R.id.barname236);
        barname241 = (ImageButton) findViewById(R.id.barname241);
        barname249 = (ImageButton) findViewById(R.id.barname249);
        barname250 = (ImageButton) findViewById(R.id.barname250);
        barname251 = (ImageButton) findViewById(R.id.barname251);
        barname255 = (ImageButton) findViewById(R.id.barname255);
        barname256 = (ImageButton) findViewById(R.id.barname256);
        barname258 = (ImageButton) findViewById(R.id.barname258);
        barname259 = (ImageButton) findViewById(R.id.barname259);
        barname265 = (ImageButton) findViewById(R.id.barname265);
        barname266 = (ImageButton) findViewById(R.id.barname266);
        barname267 = (ImageButton) findViewById(R.id.barname267);
        barname275 = (ImageButton) findViewById(R.id.barname275);
        barname280 = (ImageButton) findViewById(R.id.barname280);
        barname283 = (ImageButton) findViewById(R.id.barname283);


        // The metrics are filled in place by getMetrics, so a fresh DisplayMetrics object is
        // created and then populated on the next line.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // widthPixels is measured in the current orientation. A landscape start therefore produces
        // larger buttons than a portrait start on the same device.
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Read once. Every size call below reuses this value rather than querying the display
        // again.
        displaywidth = displaymetrics.widthPixels;


        // Minimum height of displaywidth / 3 - 25 pixels. Example: 1080 gives 1080 / 3 = 360, then
        // 360 - 25 = 335; 720 gives 240 - 25 = 215. Integer division drops remainders, so 1079
        // gives 359 - 25 = 334. A width below 78 gives a result of zero or less.
        barname1.setMinimumHeight(displaywidth / 3 - 25);
        barname101.setMinimumHeight(displaywidth / 3 - 25);
        barname107.setMinimumHeight(displaywidth / 3 - 25);
        barname109.setMinimumHeight(displaywidth / 3 - 25);
        barname113.setMinimumHeight(displaywidth / 3 - 25);
        barname115.setMinimumHeight(displaywidth / 3 - 25);
        barname117.setMinimumHeight(displaywidth / 3 - 25);
        barname121.setMinimumHeight(displaywidth / 3 - 25);
        barname122.setMinimumHeight(displaywidth / 3 - 25);
        barname124.setMinimumHeight(displaywidth / 3 - 25);
        barname125.setMinimumHeight(displaywidth / 3 - 25);
        barname134.setMinimumHeight(displaywidth / 3 - 25);
        barname135.setMinimumHeight(displaywidth / 3 - 25);
        barname136.setMinimumHeight(displaywidth / 3 - 25);
        barname140.setMinimumHeight(displaywidth / 3 - 25);
        barname143.setMinimumHeight(displaywidth / 3 - 25);
        barname144.setMinimumHeight(displaywidth / 3 - 25);
        barname145.setMinimumHeight(displaywidth / 3 - 25);
        // The calls are not in numeric order. Adding a button means adding both a height call here
        // and a width call in the next block, or the button will only be constrained in one
        // dimension.
        barname15.setMinimumHeight(displaywidth / 3 - 25);
        barname158.setMinimumHeight(displaywidth / 3 - 25);
        barname162.setMinimumHeight(displaywidth / 3 - 25);
        barname164.setMinimumHeight(displaywidth / 3 - 25);
        barname170.setMinimumHeight(displaywidth / 3 - 25);
        barname173.setMinimumHeight(displaywidth / 3 - 25);
        barname174.setMinimumHeight(displaywidth / 3 - 25);
        barname179.setMinimumHeight(displaywidth / 3 - 25);
        barname18.setMinimumHeight(displaywidth / 3 - 25);
        barname180.setMinimumHeight(displaywidth / 3 - 25);
        barname181.setMinimumHeight(displaywidth / 3 - 25);
        barname185.setMinimumHeight(displaywidth / 3 - 25);
        barname19.setMinimumHeight(displaywidth / 3 - 25);
        barname197.setMinimumHeight(displaywidth / 3 - 25);
        barname20.setMinimumHeight(displaywidth / 3 - 25);
        barname202.setMinimumHeight(displaywidth / 3 - 25);
        barname203.setMinimumHeight(displaywidth / 3 - 25);
        barname207.setMinimumHeight(displaywidth / 3 - 25);
        barname208.setMinimumHeight(displaywidth / 3 - 25);
        barname210.setMinimumHeight(displaywidth / 3 - 25);
        barname216.setMinimumHeight(displaywidth / 3 - 25);
        barname220.setMinimumHeight(displaywidth / 3 - 25);
        barname233.setMinimumHeight(displaywidth / 3 - 25);
        barname234.setMinimumHeight(displaywidth / 3 - 25);
        barname236.setMinimumHeight(displaywidth / 3 - 25);
        barname241.setMinimumHeight(displaywidth / 3 - 25);
        barname249.setMinimumHeight(displaywidth / 3 - 25);
        barname250.setMinimumHeight(displaywidth / 3 - 25);
        barname251.setMinimumHeight(displaywidth / 3 - 25);
        barname255.setMinimumHeight(displaywidth / 3 - 25);
        barname256.setMinimumHeight(displaywidth / 3 - 25);
        barname258.setMinimumHeight(displaywidth / 3 - 25);
        barname259.setMinimumHeight(displaywidth / 3 - 25);
        barname26.setMinimumHeight(displaywidth / 3 - 25);
        barname265.setMinimumHeight(displaywidth / 3 - 25);
        barname267.setMinimumHeight(displaywidth / 3 - 25);
        barname27.setMinimumHeight(displaywidth / 3 - 25);
        barname275.setMinimumHeight(displaywidth / 3 - 25);
        barname280.setMinimumHeight(displaywidth / 3 - 25);
        barname283.setMinimumHeight(displaywidth / 3 - 25);
        barname3.setMinimumHeight(displaywidth / 3 - 25);
        barname30.setMinimumHeight(displaywidth / 3 - 25);
        barname31.setMinimumHeight(displaywidth / 3 - 25);
        barname32.setMinimumHeight(displaywidth / 3 - 25);
        barname33.setMinimumHeight(displaywidth / 3 - 25);
        barname34.setMinimumHeight(displaywidth / 3 - 25);
        barname36.setMinimumHeight(displaywidth / 3 - 25);
        barname38.setMinimumHeight(displaywidth / 3 - 25);
        barname4.setMinimumHeight(displaywidth / 3 - 25);
        barname40.setMinimumHeight(displaywidth / 3 - 25);
        barname41.setMinimumHeight(displaywidth / 3 - 25);
        barname42.setMinimumHeight(displaywidth / 3 - 25);
        barname43.setMinimumHeight(displaywidth / 3 - 25);
        barname44.setMinimumHeight(displaywidth / 3 - 25);
        barname48.setMinimumHeight(displaywidth / 3 - 25);
        barname49.setMinimumHeight(displaywidth / 3 - 25);
        barname5.setMinimumHeight(displaywidth / 3 - 25);
        barname51.setMinimumHeight(displaywidth / 3 - 25);
        barname57.setMinimumHeight(displaywidth / 3 - 25);
        barname6.setMinimumHeight(displaywidth / 3 - 25);
        barname60.setMinimumHeight(displaywidth / 3 - 25);
        barname62.setMinimumHeight(displaywidth / 3 - 25);
        barname63.setMinimumHeight(displaywidth / 3 - 25);
        barname68.setMinimumHeight(displaywidth / 3 - 25);
        barname75.setMinimumHeight(displaywidth / 3 - 25);
        barname93.setMinimumHeight(displaywidth / 3 - 25);
        barname96.setMinimumHeight(displaywidth / 3 - 25);

        // Matching minimum widths, computed with the same formula, so each listed button is at
        // least square. On a 1440 pixel wide screen that is 480 - 25 = 455 pixels on each side.
        barname1.setMinimumWidth(displaywidth / 3 - 25);
        barname101.setMinimumWidth(displaywidth / 3 - 25);
        barname107.setMinimumWidth(displaywidth / 3 - 25);
        barname109.setMinimumWidth(displaywidth / 3 - 25);
        barname113.setMinimumWidth(displaywidth / 3 - 25);
        barname115.setMinimumWidth(displaywidth / 3 - 25);
        barname117.setMinimumWidth(displaywidth / 3 - 25);
        barname121.setMinimumWidth(displaywidth / 3 - 25);
        barname122.setMinimumWidth(displaywidth / 3 - 25);
        barname124.setMinimumWidth(displaywidth / 3 - 25);
        barname125.setMinimumWidth(displaywidth / 3 - 25);
        barname134.setMinimumWidth(displaywidth / 3 - 25);
        barname135.setMinimumWidth(displaywidth / 3 - 25);
        barname136.setMinimumWidth(displaywidth / 3 - 25);
        barname140.setMinimumWidth(displaywidth / 3 - 25);
        barname143.setMinimumWidth(displaywidth / 3 - 25);
        barname144.setMinimumWidth(displaywidth / 3 - 25);
        barname145.setMinimumWidth(displaywidth / 3 - 25);
        barname15.setMinimumWidth(displaywidth / 3 - 25);
        barname158.setMinimumWidth(displaywidth / 3 - 25);
        barname162.setMinimumWidth(displaywidth / 3 - 25);
        barname164.setMinimumWidth(displaywidth / 3 - 25);
        barname170.setMinimumWidth(displaywidth / 3 - 25);
        barname173.setMinimumWidth(displaywidth / 3 - 25);
        barname174.setMinimumWidth(displaywidth / 3 - 25);
        barname179.setMinimumWidth(displaywidth / 3 - 25);
        barname18.setMinimumWidth(displaywidth / 3 - 25);
        barname180.setMinimumWidth(displaywidth / 3 - 25);
        barname181.setMinimumWidth(displaywidth / 3 - 25);
        barname185.setMinimumWidth(displaywidth / 3 - 25);
        barname19.setMinimumWidth(displaywidth / 3 - 25);
        barname197.setMinimumWidth(displaywidth / 3 - 25);
        barname20.setMinimumWidth(displaywidth / 3 - 25);
        barname202.setMinimumWidth(displaywidth / 3 - 25);
        barname203.setMinimumWidth(displaywidth / 3 - 25);
        barname207.setMinimumWidth(displaywidth / 3 - 25);
        barname208.setMinimumWidth(displaywidth / 3 - 25);
        barname210.setMinimumWidth(displaywidth / 3 - 25);
        barname216.setMinimumWidth(displaywidth / 3 - 25);
        barname220.setMinimumWidth(displaywidth / 3 - 25);
        barname233.setMinimumWidth(displaywidth / 3 - 25);
        barname234.setMinimumWidth(displaywidth / 3 - 25);
        barname236.setMinimumWidth(displaywidth / 3 - 25);
        barname241.setMinimumWidth(displaywidth / 3 - 25);
        barname249.setMinimumWidth(displaywidth / 3 - 25);
        barname250.setMinimumWidth(displaywidth / 3 - 25);
        barname251.setMinimumWidth(displaywidth / 3 - 25);
        barname255.setMinimumWidth(displaywidth / 3 - 25);
        barname256.setMinimumWidth(displaywidth / 3 - 25);
        barname258.setMinimumWidth(displaywidth / 3 - 25);
        barname259.setMinimumWidth(displaywidth / 3 - 25);
        barname26.setMinimumWidth(displaywidth / 3 - 25);
        barname265.setMinimumWidth(displaywidth / 3 - 25);
        barname267.setMinimumWidth(displaywidth / 3 - 25);
        barname27.setMinimumWidth(displaywidth / 3 - 25);
        barname275.setMinimumWidth(displaywidth / 3 - 25);
        barname280.setMinimumWidth(displaywidth / 3 - 25);
        barname283.setMinimumWidth(displaywidth / 3 - 25);
        barname3.setMinimumWidth(displaywidth / 3 - 25);
        barname30.setMinimumWidth(displaywidth / 3 - 25);
        barname31.setMinimumWidth(displaywidth / 3 - 25);
        barname32.setMinimumWidth(displaywidth / 3 - 25);
        barname33.setMinimumWidth(displaywidth / 3 - 25);
        barname34.setMinimumWidth(displaywidth / 3 - 25);
        barname36.setMinimumWidth(displaywidth / 3 - 25);
        barname38.setMinimumWidth(displaywidth / 3 - 25);
        barname4.setMinimumWidth(displaywidth / 3 - 25);
        barname40.setMinimumWidth(displaywidth / 3 - 25);
        barname41.setMinimumWidth(displaywidth / 3 - 25);
        barname42.setMinimumWidth(displaywidth / 3 - 25);
        barname43.setMinimumWidth(displaywidth / 3 - 25);
        barname44.setMinimumWidth(displaywidth / 3 - 25);
        barname48.setMinimumWidth(displaywidth / 3 - 25);
        barname49.setMinimumWidth(displaywidth / 3 - 25);
        barname5.setMinimumWidth(displaywidth / 3 - 25);
        barname51.setMinimumWidth(displaywidth / 3 - 25);
        barname57.setMinimumWidth(displaywidth / 3 - 25);
        barname6.setMinimumWidth(displaywidth / 3 - 25);
        barname60.setMinimumWidth(displaywidth / 3 - 25);
        barname62.setMinimumWidth(displaywidth / 3 - 25);
        barname63.setMinimumWidth(displaywidth / 3 - 25);
        barname68.setMinimumWidth(displaywidth / 3 - 25);
        barname75.setMinimumWidth(displaywidth / 3 - 25);
        barname93.setMinimumWidth(displaywidth / 3 - 25);
        barname96.setMinimumWidth(displaywidth / 3 - 25);

        // These buttons get width and height set in pairs, unlike the two blocks above. They are
        // sized before the bazaar block, so a zero layout size applied there would override them.
        barname266.setMinimumWidth(displaywidth / 3 - 25);
        barname266.setMinimumHeight(displaywidth / 3 - 25);
        barname95.setMinimumWidth(displaywidth / 3 - 25);
        barname95.setMinimumHeight(displaywidth / 3 - 25);
        barname61.setMinimumWidth(displaywidth / 3 - 25);
        barname61.setMinimumHeight(displaywidth / 3 - 25);
        barname98.setMinimumWidth(displaywidth / 3 - 25);
        barname98.setMinimumHeight(displaywidth / 3 - 25);
        barname61.setMinimumWidth(displaywidth / 3 - 25);
        barname61.setMinimumHeight(displaywidth / 3 - 25);

        // Collapses these buttons to zero size in the Bazaar build
        if (bazaar == 1) {
            // Width and height 0 are written into barname5's LayoutParams and then reapplied with
            // setLayoutParams. Changing the fields alone would not trigger a new layout pass;
            // setLayoutParams does.
            ViewGroup.LayoutParams layoutParams = barname5.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            barname5.setLayoutParams(layoutParams);
            barname1.getLayoutParams().width = 0;
            layoutParams.height = 0;
            barname1.setLayoutParams(layoutParams);
            barname3.getLayoutParams().width = 0;
            layoutParams.height = 0;
            barname3.setLayoutParams(layoutParams);
            barname4.getLayoutParams().width = 0;
            layoutParams.height = 0;
            barname4.setLayoutParams(layoutParams);
            barname6.getLayoutParams().width = 0;
            layoutParams.height = 0;
            barname6.setLayoutParams(layoutParams);
            barname31.getLayoutParams().width = 0;
            layoutParams.height = 0;
            barname31.setLayoutParams(layoutParams);
            barname15.getLayoutParams().width = 0;
            layoutParams.height = 0;
            barname15.setLayoutParams(layoutParams);
            barname32.getLayoutParams().width = 0;
            layoutParams.height = 0;
            barname32.setLayoutParams(layoutParams);
            barname34.getLayoutParams().width = 0;
            layoutParams.height = 0;
            barname34.setLayoutParams(layoutParams);
            barname30.getLayoutParams().width = 0;
            layoutParams.height = 0;
            barname30.setLayoutParams(layoutParams);
            barname33.getLayoutParams().width = 0;
            layoutParams.height = 0;
            barname33.setLayoutParams(layoutParams);
            barname26.getLayoutParams().width = 0;
            layoutParams.height = 0;
            barname26.setLayoutParams(layoutParams);
            barname27.getLayoutParams().width = 0;
            layoutParams.height = 0;
            barname27.setLayoutParams(layoutParams);
        }

        // These two buttons are sized after the bazaar block, so they are never zeroed by it and
        // keep the same displaywidth / 3 - 25 minimum as the rest.
        barname129.setMinimumWidth(displaywidth / 3 - 25);
        barname129.setMinimumHeight(displaywidth / 3 - 25);
        barname128.setMinimumWidth(displaywidth / 3 - 25);
        barname128.setMinimumHeight(displaywidth / 3 - 25);
        // Lookup, sizing and wiring for barname311 are kept together, so this button is ready
        // before its listener is attached further down.
        barname311 = (ImageButton) findViewById(R.id.barname311);
        barname311.setMinimumWidth(displaywidth / 3 - 25);
        barname311.setMinimumHeight(displaywidth / 3 - 25);
        // Same pattern as barname311: the field is null until this assignment, so the size calls
        // must come after it.
        barname312 = (ImageButton) findViewById(R.id.barname312);
        barname312.setMinimumWidth(displaywidth / 3 - 25);
        barname312.setMinimumHeight(displaywidth / 3 - 25);
        // Looked up here rather than in the main lookup block; moving the size calls above this
        // line would dereference null.
        barname301 = (ImageButton) findViewById(R.id.barname301);
        barname301.setMinimumWidth(displaywidth / 3 - 25);
        barname301.setMinimumHeight(displaywidth / 3 - 25);
        barname313 = (ImageButton) findViewById(R.id.barname313);
        barname313.setMinimumWidth(displaywidth / 3 - 25);
        barname313.setMinimumHeight(displaywidth / 3 - 25);
        barname314 = (ImageButton) findViewById(R.id.barname314);
        barname314.setMinimumWidth(displaywidth / 3 - 25);
        barname314.setMinimumHeight(displaywidth / 3 - 25);

        // Every store listener from here to the end of onCreate follows one pattern: at click time
        // it appends a fixed package id to link, wraps the result in an ACTION_VIEW intent and
        // starts it. Which app opens depends on what handles the resulting scheme.
        barname314.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String myLink = link + "com.devone.jomheirani";
                // With only data set on the intent, the system picks the target activity from the
                // URI scheme: http goes to a browser or store handler, and bazaar goes to
                // whichever app registers that scheme.
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });
        barname313.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The concatenation happens on each click, so a reassignment of link anywhere
                // before the click would change the destination of every button at once.
                String myLink = link + "com.devone.taranemadrase";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });
        barname301.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Produces link followed directly by com.devone.iphonezang. The prefix already
                // ends in id=, so no separator is added.
                String myLink = link + "com.devone.iphonezang";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });
        barname312.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String myLink = link + "com.devone.khoshkelsanj";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });
        barname311.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String myLink = link + "com.devone.ayatolkorsi";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });
        barname128.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This is the button used as the worked example at the prefix choice above; it
                // ends in id=com.devone.kabab.
                String myLink = link + "com.devone.kabab";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });
        barname129.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // barname129 was sized after the bazaar block, so this listener always has a
                // visible target to tap.
                String myLink = link + "com.devone.shirini";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });
        barname61.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String myLink = link + "com.devtwo.salamatmo";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });
        barname98.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.salad. barname98 was sized in the paired
                // block before the bazaar check.
                String myLink = link + "com.devone.salad";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });
        barname95.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.soup, the package id of the barname95
                // button sized in the same paired block.
                String myLink = link + "com.devone.soup";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });
        barname283.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.kamardard; barname283 is the last field in
                // the main lookup block.
                String myLink = link + "com.devone.kamardard";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname280.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String myLink = link + "com.devone.akharozaman";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname275.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String myLink = link + "com.devone.lovetest";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname267.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The package id is a literal string. A typo here would only show up at click
                // time, as a details page for an unknown id.
                String myLink = link + "com.devone.hadsdanestani";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname266.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // barname266 gets its size from the paired calls before the bazaar block, unlike
                // its neighbours barname265 and barname267, which are in the main lists.
                String myLink = link + "com.devone.azmoonfarsi";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname265.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.hadsanimal with whichever prefix link
                // holds.
                String myLink = link + "com.devone.hadsanimal";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname259.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The URI string is parsed fresh on each click; Uri.parse does not validate it, so
                // an invalid id still produces an intent.
                String myLink = link + "com.devone.testhosh";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname258.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The id ends in a digit, com.devone.zaban1, and is appended unchanged after id=.
                String myLink = link + "com.devone.zaban1";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname256.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.flag.
                String myLink = link + "com.devone.flag";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname255.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.hess.
                String myLink = link + "com.devone.hess";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname251.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.sofrearaei.
                String myLink = link + "com.devone.sofrearaei";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname250.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.doamojezegar.
                String myLink = link + "com.devone.doamojezegar";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname249.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.ranandegi.
                String myLink = link + "com.devone.ranandegi";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname241.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.bozorgan.
                String myLink = link + "com.devone.bozorgan";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname236.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.drogh.
                String myLink = link + "com.devone.drogh";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname234.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.bini.
                String myLink = link + "com.devone.bini";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname233.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.badansazi.
                String myLink = link + "com.devone.badansazi";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname220.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.madahitorki.
                String myLink = link + "com.devone.madahitorki";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname216.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.formolrang.
                String myLink = link + "com.devone.formolrang";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname210.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.baftmoo.
                String myLink = link + "com.devone.baftmoo";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname208.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.boo.
                String myLink = link + "com.devone.boo";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname207.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.alerzhi.
                String myLink = link + "com.devone.alerzhi";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname203.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.moezafi.
                String myLink = link + "com.devone.moezafi";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname202.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.mask.
                String myLink = link + "com.devone.mask";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname197.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.lalaei.
                String myLink = link + "com.devone.lalaei";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });


        barname185.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.metaphisic.
                String myLink = link + "com.devone.metaphisic";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname181.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.dandan2; the com.devtwo.dandan button
                // further down is a separate id.
                String myLink = link + "com.devone.dandan2";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname180.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.josh.
                String myLink = link + "com.devone.josh";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname179.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.ehjaz.
                String myLink = link + "com.devone.ehjaz";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname174.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.ghad.
                String myLink = link + "com.devone.ghad";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname173.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.clash.
                String myLink = link + "com.devone.clash";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname170.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.fovri.
                String myLink = link + "com.devone.fovri";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname164.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.sebohdi.
                String myLink = link + "com.devone.sebohdi";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname162.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.vahshat.
                String myLink = link + "com.devone.vahshat";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname158.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.talavat.
                String myLink = link + "com.devone.talavat";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname145.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.name.
                String myLink = link + "com.devone.name";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname144.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.rang.
                String myLink = link + "com.devone.rang";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname143.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.sms.
                String myLink = link + "com.devone.sms";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname140.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.sahife.
                String myLink = link + "com.devone.sahife";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname136.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.drink.
                String myLink = link + "com.devone.drink";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname135.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.masaj.
                String myLink = link + "com.devone.masaj";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname134.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.dastan.
                String myLink = link + "com.devone.dastan";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });
        barname125.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.lak.
                String myLink = link + "com.devone.lak";

                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname124.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.javan.
                String myLink = link + "com.devone.javan";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname122.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.tarane.
                String myLink = link + "com.devone.tarane";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });
        barname121.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.tahbir.
                String myLink = link + "com.devone.tahbir";

                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname117.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.rangmo.
                String myLink = link + "com.devone.rangmo";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname115.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.osol.
                String myLink = link + "com.devone.osol";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname113.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.pashaeiax.
                String myLink = link + "com.devone.pashaeiax";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname109.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.dekor.
                String myLink = link + "com.devone.dekor";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname107.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.zhest.
                String myLink = link + "com.devone.zhest";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname101.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.keyk.
                String myLink = link + "com.devone.keyk";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname96.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.deser.
                String myLink = link + "com.devone.deser";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname93.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The package ids are not all in one namespace. This one uses the com.devtwo
                // prefix, yet it is joined to link exactly like the others.
                String myLink = link + "com.devtwo.bimariha";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname75.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // com.devone.varzesh differs from com.devthree.varzesh on barname34, so the two
                // buttons lead to different details pages.
                String myLink = link + "com.devone.varzesh";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname68.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devtwo.animal.
                String myLink = link + "com.devtwo.animal";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname63.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devtwo.nama.
                String myLink = link + "com.devtwo.nama";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname62.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devtwo.qese.
                String myLink = link + "com.devtwo.qese";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });
        barname61.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String myLink = link + "com.devtwo.salamatmo";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });


        barname60.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devtwo.dandan.
                String myLink = link + "com.devtwo.dandan";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });


        barname57.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.alodegi.
                String myLink = link + "com.devone.alodegi";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname51.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devtwo.tebsonati.
                String myLink = link + "com.devtwo.tebsonati";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname49.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devtwo.zanan.
                String myLink = link + "com.devtwo.zanan";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname48.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devtwo.soot.
                String myLink = link + "com.devtwo.soot";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname44.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devtwo.madahi.
                String myLink = link + "com.devtwo.madahi";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname43.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devtwo.nostaljitone.
                String myLink = link + "com.devtwo.nostaljitone";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname42.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devtwo.nini.
                String myLink = link + "com.devtwo.nini";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname41.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devtwo.ravan.
                String myLink = link + "com.devtwo.ravan";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname40.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devtwo.post.
                String myLink = link + "com.devtwo.post";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname38.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devone.cheshm.
                String myLink = link + "com.devone.cheshm";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname36.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devtwo.soreh.
                String myLink = link + "com.devtwo.soreh";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });


        barname34.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // barname34 is in the bazaar hide list. Its listener is still registered, but with
                // zero layout size in that case it cannot be tapped.
                String myLink = link + "com.devthree.varzesh";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname33.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // barname33 is also in the hide list, so this id is only reachable when bazaar is
                // not 1.
                String myLink = link + "com.devthree.daro";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname32.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String myLink = link + "com.devthree.moo";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname31.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devthree.troll2; barname31 is among the buttons
                // named in the bazaar block.
                String myLink = link + "com.devthree.troll2";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname30.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devthree.nostalji2; barname30 is also named in the
                // bazaar block.
                String myLink = link + "com.devthree.nostalji2";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname27.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devthree.pishgiri; barname27 appears in the bazaar
                // block too.
                String myLink = link + "com.devthree.pishgiri";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname26.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devthree.hosh; barname26 appears in the bazaar
                // block too.
                String myLink = link + "com.devthree.hosh";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devtwo.divarneveshte.
                String myLink = link + "com.devtwo.divarneveshte";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname19.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The com.devfour ids begin here. They are joined to the same link prefix as every
                // other namespace.
                String myLink = link + "com.devfour.poshak";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });
        barname18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devfour.arayesh.
                String myLink = link + "com.devfour.arayesh";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });
        barname15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String myLink = link + "com.devfour.soxanan";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devthree.talehbii; barname6 is named in the bazaar
                // block.
                String myLink = link + "com.devthree.talehbii";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // barname5's LayoutParams are the ones explicitly zeroed in the bazaar block. This
                // listener opens com.devthree.troll.
                String myLink = link + "com.devthree.troll";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The id contains upper-case letters and an underscore, com.devthree.AHJAZ_QURAN.
                // It is appended unchanged, and package ids are case sensitive.
                String myLink = link + "com.devthree.AHJAZ_QURAN";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });

        barname3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the details URI for com.devthree.khodro; barname3 is named in the bazaar
                // block.
                String myLink = link + "com.devthree.khodro";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });
        barname1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String myLink = link + "com.devthree.nostalji";
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse(myLink));
                startActivity(browse);
            }
        });


    }


    /**
     * Overrides back handling without calling super, so finish is the only action taken.
     */
    @Override
    public void onBackPressed() {
        // Ends this activity and returns to the one below it in the task, if any. Pending 500 ms
        // Runnables from the site button still run afterwards, because the Handler is not cleared
        // here.
        finish();
    }
}
