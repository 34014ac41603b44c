/*
 * Builds a screen of image buttons in which each button with a listener opens a store page for a
 * package id, plus a text view that starts an email chooser and an image that opens a web page
 * after a network check. onCreate does all the wiring in one pass. It may first launch emtiaz,
 * depending on two marker files in external storage. It then picks a store URI prefix from the
 * bazaar flag, looks up the buttons, sizes them from the screen width and attaches click listeners
 * that read that prefix when tapped. Back returns to list0, and onCreateDialog builds two prompts
 * that can lead to emtiaz.
 */
package com.drasaro.hafez;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

/**
 * onCreate does every lookup, size calculation and listener registration, so each time the system
 * creates this activity the whole screen is rebuilt from the hotapp layout and the current display
 * width.
 */
public class hotapp extends Activity {
    int bazaar = list0.bazaar;
    String nbarname1 = "hafez";
    /**
     * Used to build the two marker file paths, as the external storage root, then /Android/data/,
     * then this value, then the file name. It must match the folder the marker files are written
     * to; otherwise both existence checks report false and emtiaz is started on every create.
     */
    String nbarname = "com.drasaro.hafez";
    /**
     * Typeface loaded from the app's assets in onCreate and applied only to sayertxt.
     * Typeface.createFromAsset throws when the asset cannot be found, which would stop onCreate
     * before any listener is attached.
     */
    Typeface face;
    /**
     * Text view that shows a fixed label in the asset font and, when tapped, builds an email
     * intent and shows a chooser for it.
     */
    TextView sayertxt;
    Dialog sayer;
    /**
     * Screen width in pixels, read once in onCreate. Every minimum width and height set on a
     * button is derived from it as displaywidth / 3 - 25. On a 1080 px wide screen, for example,
     * that gives 1080 / 3 = 360, minus 25 = 335 px.
     */
    int displaywidth;
    ImageView like;
    /**
     * Image that, when tapped, checks connectivity and then, after a short delay, either opens a
     * web page or shows a toast. Its listener is attached in onCreate.
     */
    ImageView site;
    /**
     * Store URI prefix chosen in onCreate from bazaar. Each store button appends a package id to
     * it with no separator, so both possible prefixes end in the id= query parameter.
     */
    String link;
    GridLayout grid2;
    /**
     * Button references named by number. onCreate looks up a subset of them by id and gives some
     * of those a minimum size and a store listener.
     */
    ImageButton barname1;
    ImageButton barname2;
    ImageButton barname3;
    ImageButton barname4;
    ImageButton barname5;
    ImageButton barname6;
    ImageButton barname7;
    ImageButton barname8;
    ImageButton barname9;
    ImageButton barname10;
    ImageButton barname11;
    ImageButton barname12;
    ImageButton barname13;
    ImageButton barname14;
    ImageButton barname15;
    ImageButton barname16;
    ImageButton barname17;
    ImageButton barname18;
    ImageButton barname19;
    ImageButton barname20;
    ImageButton barname21;
    ImageButton barname22;
    ImageButton barname23;
    ImageButton barname24;
    ImageButton barname25;
    ImageButton barname26;
    ImageButton barname27;
    ImageButton barname28;
    ImageButton barname29;
    ImageButton barname30;
    ImageButton barname31;
    ImageButton barname32;
    ImageButton barname33;
    ImageButton barname34;
    ImageButton barname35;
    ImageButton barname36;
    ImageButton barname37;
    ImageButton barname38;
    ImageButton barname40;
    ImageButton barname41;
    ImageButton barname42;
    ImageButton barname43;
    ImageButton barname44;
    ImageButton barname45;
    ImageButton barname46;
    ImageButton barname47;
    ImageButton barname48;
    ImageButton barname49;
    ImageButton barname50;
    ImageButton barname51;
    ImageButton barname52;
    ImageButton barname53;
    ImageButton barname54;
    ImageButton barname55;
    ImageButton barname56;
    ImageButton barname57;
    ImageButton barname58;
    ImageButton barname59;
    ImageButton barname60;
    ImageButton barname61;
    ImageButton barname62;
    ImageButton barname63;
    ImageButton barname64;
    ImageButton barname65;
    ImageButton barname66;
    ImageButton barname67;
    ImageButton barname68;
    ImageButton barname69;
    ImageButton barname70;
    ImageButton barname71;
    ImageButton barname72;
    ImageButton barname73;
    ImageButton barname74;
    ImageButton barname75;
    ImageButton barname76;
    ImageButton barname77;
    ImageButton barname78;
    ImageButton barname79;
    ImageButton barname80;
    ImageButton barname81;
    ImageButton barname82;
    ImageButton barname83;
    ImageButton barname84;
    ImageButton barname85;
    ImageButton barname86;
    ImageButton barname87;
    ImageButton barname88;
    ImageButton barname89;
    ImageButton barname90;
    ImageButton barname91;
    ImageButton barname92;
    ImageButton barname93;
    ImageButton barname94;
    ImageButton barname95;
    ImageButton barname96;
    ImageButton barname97;
    ImageButton barname98;
    ImageButton barname99;
    ImageButton barname100;
    ImageButton barname101;
    ImageButton barname102;
    ImageButton barname103;
    ImageButton barname104;
    ImageButton barname105;
    ImageButton barname106;
    ImageButton barname107;
    ImageButton barname108;
    ImageButton barname109;
    ImageButton barname110;
    ImageButton barname111;
    ImageButton barname112;
    ImageButton barname113;
    ImageButton barname114;
    ImageButton barname115;
    ImageButton barname116;
    ImageButton barname117;
    ImageButton barname118;
    ImageButton barname119;
    ImageButton barname120;
    ImageButton barname121;
    ImageButton barname122;
    ImageButton barname123;
    ImageButton barname124;
    ImageButton barname125;
    ImageButton barname126;
    ImageButton barname127;
    ImageButton barname128;
    ImageButton barname129;
    ImageButton barname130;
    ImageButton barname131;
    ImageButton barname132;
    ImageButton barname133;
    ImageButton barname134;
    ImageButton barname135;
    ImageButton barname136;
    ImageButton barname137;
    ImageButton barname138;
    ImageButton barname139;
    ImageButton barname140;
    ImageButton barname141;
    ImageButton barname142;
    ImageButton barname143;
    ImageButton barname144;
    ImageButton barname145;
    ImageButton barname146;
    ImageButton barname147;
    ImageButton barname148;
    ImageButton barname149;
    ImageButton barname150;
    ImageButton barname151;
    ImageButton barname152;
    ImageButton barname153;
    ImageButton barname154;
    ImageButton barname155;
    ImageButton barname156;
    ImageButton barname157;
    ImageButton barname158;
    ImageButton barname159;
    ImageButton barname160;
    ImageButton barname161;
    ImageButton barname162;
    ImageButton barname163;
    ImageButton barname164;
    ImageButton barname165;
    ImageButton barname166;
    ImageButton barname167;
    ImageButton barname168;
    ImageButton barname169;
    ImageButton barname170;
    ImageButton barname171;
    ImageButton barname172;
    ImageButton barname173;
    ImageButton barname174;
    ImageButton barname175;
    ImageButton barname176;
    ImageButton barname177;
    ImageButton barname178;
    ImageButton barname179;
    ImageButton barname180;
    ImageButton barname181;
    ImageButton barname182;
    ImageButton barname183;
    ImageButton barname184;
    ImageButton barname185;
    ImageButton barname186;
    ImageButton barname187;
    ImageButton barname188;
    ImageButton barname189;
    ImageButton barname190;
    ImageButton barname191;
    ImageButton barname192;
    ImageButton barname193;
    ImageButton barname194;
    ImageButton barname195;
    ImageButton barname196;
    ImageButton barname197;
    ImageButton barname198;
    ImageButton barname199;
    ImageButton barname200;
    ImageButton barname201;
    ImageButton barname202;
    ImageButton barname203;
    ImageButton barname204;
    ImageButton barname205;
    ImageButton barname206;
    ImageButton barname207;
    ImageButton barname208;
    ImageButton barname209;
    ImageButton barname210;
    ImageButton barname211;
    ImageButton barname212;
    ImageButton barname213;
    ImageButton barname214;
    ImageButton barname215;
    ImageButton barname216;
    ImageButton barname217;
    ImageButton barname218;
    ImageButton barname219;
    ImageButton barname220;
    ImageButton barname221;
    ImageButton barname222;
    ImageButton barname223;
    ImageButton barname224;
    ImageButton barname225;
    ImageButton barname226;
    ImageButton barname227;
    ImageButton barname228;
    ImageButton barname229;
    ImageButton barname230;
    ImageButton barname231;
    ImageButton barname232;
    ImageButton barname233;
    ImageButton barname234;
    ImageButton barname235;
    ImageButton barname236;
    ImageButton barname237;
    ImageButton barname238;
    ImageButton barname239;
    ImageButton barname240;
    ImageButton barname241;
    ImageButton barname242;
    ImageButton barname243;
    ImageButton barname244;
    ImageButton barname245;
    ImageButton barname246;
    ImageButton barname247;
    ImageButton barname248;
    ImageButton barname249;
    ImageButton barname250;
    ImageButton barname251;
    ImageButton barname252;
    ImageButton barname253;
    ImageButton barname254;
    ImageButton barname255;
    ImageButton barname256;
    ImageButton barname257;
    ImageButton barname258;
    ImageButton barname259;
    ImageButton barname260;
    ImageButton barname261;
    ImageButton barname262;
    ImageButton barname263;
    ImageButton barname264;
    ImageButton barname265;
    ImageButton barname266;
    ImageButton barname267;
    ImageButton barname268;
    ImageButton barname269;
    ImageButton barname270;
    ImageButton barname271;
    ImageButton barname272;
    ImageButton barname273;
    ImageButton barname274;
    ImageButton barname275;
    ImageButton barname276;
    ImageButton barname277;
    ImageButton barname278;
    ImageButton barname279;
    ImageButton barname280;
    ImageButton barname281;
    ImageButton barname282;
    ImageButton barname283;
    ImageButton barname284;
    ImageButton barname285;
    ImageButton barname286;
    ImageButton barname287;
    ImageButton barname288;
    ImageButton barname289;
    ImageButton barname290;
    ImageButton barname291;
    ImageButton barname292;
    ImageButton barname293;
    ImageButton barname294;
    ImageButton barname295;
    ImageButton barname296;
    ImageButton barname297;
    ImageButton barname298;
    ImageButton barname299;
    ImageButton barname300;
    ImageButton barname301;
    ImageButton barname302;
    ImageButton barname303;
    ImageButton barname304;
    ImageButton barname305;
    ImageButton barname306;
    ImageButton barname307;
    ImageButton barname308;
    ImageButton barname309;
    ImageButton barname310;
    ImageButton barname311;
    ImageButton barname312;
    ImageButton barname313;
    ImageButton barname314;
    ImageButton barname315;
    ImageButton v1;
    ImageButton v2;
    ImageButton v3;
    ImageButton v4;
    ImageButton v5;
    ImageButton v6;
    ImageButton v7;
    ImageButton v8;
    ImageButton v9;
    ImageButton v10;
    ImageButton v11;
    ImageButton v12;
    ImageButton v13;
    ImageButton v14;
    ImageButton v15;
    ImageButton v16;
    ImageButton v17;
    ImageButton v18;
    ImageButton v19;
    ImageButton v20;
    ImageButton v21;
    ImageButton v22;
    ImageButton v23;
    ImageButton v24;
    ImageButton v25;
    ImageButton v26;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the call to super.onCreate; leaving it out makes the framework throw
        // SuperNotCalledException when this method returns.
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById below, because every lookup in this
        // method searches the view tree created here. An id that is absent from this layout
        // returns null.
        setContentView(R.layout.hotapp);
        // The font is loaded before sayertxt is found and styled, so face already holds the
        // typeface when setTypeface is called a few lines down.
        face = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
        // Open the rating screen unless one of the marker files exists
        if (!new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + nbarname + "/azad.txt").exists()) {
            // This check is reached only when azad.txt is absent. If emtiazdialog.txt is also
            // absent, emtiaz is started. startActivity returns at once, so the rest of onCreate
            // still runs and this screen is fully built under the new one.
            if (!new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + nbarname + "/emtiazdialog.txt").exists()) {
                Intent menu1 = new Intent(this, emtiaz.class);
                // The attached bundle is empty, so emtiaz receives no extra values from this
                // launch.
                menu1.putExtras(new Bundle());
                startActivity(menu1);
            }
            if (new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + nbarname + "/emtiazdialog.txt").exists()) {

            }
        }


        // The label is set in code, so any text given to this view in the layout is replaced. The
        // listener that makes it start the email chooser is attached a little further down, after
        // the store prefix is chosen.
        sayertxt = (TextView) findViewById(R.id.sayertxt);
        sayertxt.setTypeface(face);
        sayertxt.setText("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627 \u0627\u064a\u0645\u064a\u0644");
        site = (ImageView) findViewById(R.id.site);
        // Each tap recomputes connectivity, so a user who enables a network and taps again takes
        // the online branch without recreating the activity.
        site.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final int connectivity;
                // getActiveNetworkInfo returns null when no network is active. That is why the
                // null test comes first in the condition below: && stops evaluating at the first
                // false, so isConnected is never called on null.
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                // All three tests must hold for connectivity to become 1: an active network object
                // exists, it reports connected, and it reports available. Any failing test,
                // including a null network object, gives 0.
                if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable())
                    connectivity = 1;
                else
                    connectivity = 0;
                // connectivity holds only 1 or 0, so exactly one of the two branches posts a
                // runnable. The Handler is created inside onClick, which runs on the main thread,
                // so it posts to the main looper; after 500 ms the toast and any startActivity run
                // on that thread.
                if (connectivity == 1)
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The toast and the browser launch are in the same runnable, so both
                            // wait the same 500 ms after the tap and the toast is queued just
                            // before the browser intent is sent.
                            Toast.makeText(hotapp.this, "** \u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u0628 \u0633\u0627\u06cc\u062a  \u0645\u0627 **", 20).show();
                            // ACTION_VIEW with an http URI lets the system resolve a browser. This
                            // activity stays on the back stack underneath, so pressing back in the
                            // browser returns here.
                            Intent browse = new Intent(Intent.ACTION_VIEW);
                            browse.setData(Uri.parse("http://www.site.example"));
                            startActivity(browse);
                        }
                    }, 500);
                // Offline, only a message is posted and no intent is sent. No network callback is
                // registered, so the user has to tap again once a connection exists.
                if (connectivity == 0)
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(hotapp.this, "\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u064a\u062a \u0645\u0627 \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0648 \u0641\u0639\u0627\u0644 \u0643\u0646\u064a\u062f", 20).show();
                        }
                    }, 500);
            }
        });
        // Store link prefix: Bazaar or Google Play
        if (bazaar == 1)
            link = "bazaar://details?id=";
        else
            link = "http://play.google.com/store/apps/details?id=";
        // The email request runs directly on tap, with no connectivity check or delay, unlike the
        // site image above.
        sayertxt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // The MIME type message/rfc822 limits the chooser to apps that declare they handle
                // that type, so it lists mail apps rather than every app that accepts ACTION_SEND.
                emailIntent.setType("message/rfc822");
                // EXTRA_EMAIL is defined as a String array, so the single recipient is wrapped in
                // a one-element array.
                String aEmailList[] = {"requests@mail.example"};
                emailIntent.putExtra(Intent.EXTRA_EMAIL, aEmailList);

                // The subject is prefilled from a fixed string; the receiving mail app lets the
                // user edit it before sending.
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0631\u0646\u0627\u0645\u0647 :        ");
                try {
                    // createChooser makes the system show a picker each time instead of using a
                    // saved default. An ActivityNotFoundException from the launch is caught below
                    // and turned into a short toast, so that failure does not end the activity.
                    startActivity(Intent.createChooser(emailIntent, "\u0627\u0631\u0633\u0627\u0644 \u0627\u064a\u0645\u064a\u0644..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(hotapp.this,
                            "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Each lookup casts to ImageButton, so the view with that id in the layout must be an
        // ImageButton or a subclass; otherwise the cast throws ClassCastException. A button used
        // later in this method must be looked up here first, because a field that is never
        // assigned stays null and any call on it throws NullPointerException.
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
        // DisplayMetrics is filled from the default display, and widthPixels is the width in the
        // current orientation. In landscape it is the long side, so the derived button size grows.
        // If the activity is recreated on rotation, the sizes are recomputed then.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        displaywidth = metrics.widthPixels;

        // Minimum height of one third of the screen width less 25 px. On a 720 px screen that is
        // 240 - 25 = 215 px, and three such buttons side by side take 645 px, leaving 75 px.
        // Integer division truncates first: a 1000 px width gives 333, then 308. setMinimumHeight
        // only sets a floor, so a larger layout or drawable size still wins.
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
        barname265.setMinimumHeight(displaywidth / 3 - 25);
        barname267.setMinimumHeight(displaywidth / 3 - 25);
        barname275.setMinimumHeight(displaywidth / 3 - 25);
        barname280.setMinimumHeight(displaywidth / 3 - 25);
        barname283.setMinimumHeight(displaywidth / 3 - 25);
        barname36.setMinimumHeight(displaywidth / 3 - 25);
        barname38.setMinimumHeight(displaywidth / 3 - 25);
        barname40.setMinimumHeight(displaywidth / 3 - 25);
        barname41.setMinimumHeight(displaywidth / 3 - 25);
        barname42.setMinimumHeight(displaywidth / 3 - 25);
        barname43.setMinimumHeight(displaywidth / 3 - 25);
        barname44.setMinimumHeight(displaywidth / 3 - 25);
        barname48.setMinimumHeight(displaywidth / 3 - 25);
        barname49.setMinimumHeight(displaywidth / 3 - 25);
        barname51.setMinimumHeight(displaywidth / 3 - 25);
        barname57.setMinimumHeight(displaywidth / 3 - 25);
        barname60.setMinimumHeight(displaywidth / 3 - 25);
        barname62.setMinimumHeight(displaywidth / 3 - 25);
        barname63.setMinimumHeight(displaywidth / 3 - 25);
        barname68.setMinimumHeight(displaywidth / 3 - 25);
        barname75.setMinimumHeight(displaywidth / 3 - 25);
        barname93.setMinimumHeight(displaywidth / 3 - 25);
        barname96.setMinimumHeight(displaywidth / 3 - 25);

        // The same value is used as the minimum width, so each button in these two lists is at
        // least a square of that side. This list mirrors the height list above, and a button added
        // to one list needs to be added to the other to stay square.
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
        barname265.setMinimumWidth(displaywidth / 3 - 25);
        barname267.setMinimumWidth(displaywidth / 3 - 25);
        barname275.setMinimumWidth(displaywidth / 3 - 25);
        barname280.setMinimumWidth(displaywidth / 3 - 25);
        barname283.setMinimumWidth(displaywidth / 3 - 25);
        barname36.setMinimumWidth(displaywidth / 3 - 25);
        barname38.setMinimumWidth(displaywidth / 3 - 25);
        barname40.setMinimumWidth(displaywidth / 3 - 25);
        barname41.setMinimumWidth(displaywidth / 3 - 25);
        barname42.setMinimumWidth(displaywidth / 3 - 25);
        barname43.setMinimumWidth(displaywidth / 3 - 25);
        barname44.setMinimumWidth(displaywidth / 3 - 25);
        barname48.setMinimumWidth(displaywidth / 3 - 25);
        barname49.setMinimumWidth(displaywidth / 3 - 25);
        barname51.setMinimumWidth(displaywidth / 3 - 25);
        barname57.setMinimumWidth(displaywidth / 3 - 25);
        barname60.setMinimumWidth(displaywidth / 3 - 25);
        barname62.setMinimumWidth(displaywidth / 3 - 25);
        barname63.setMinimumWidth(displaywidth / 3 - 25);
        barname68.setMinimumWidth(displaywidth / 3 - 25);
        barname75.setMinimumWidth(displaywidth / 3 - 25);
        barname93.setMinimumWidth(displaywidth / 3 - 25);
        barname96.setMinimumWidth(displaywidth / 3 - 25);

        // A second group gets the same square minimum, with widths here and heights in the next
        // block. These are the thirteen buttons that the bazaar flag can hide below.
        barname1.setMinimumWidth(displaywidth / 3 - 25);
        barname3.setMinimumWidth(displaywidth / 3 - 25);
        barname4.setMinimumWidth(displaywidth / 3 - 25);
        barname5.setMinimumWidth(displaywidth / 3 - 25);
        barname6.setMinimumWidth(displaywidth / 3 - 25);
        barname31.setMinimumWidth(displaywidth / 3 - 25);
        barname15.setMinimumWidth(displaywidth / 3 - 25);
        barname32.setMinimumWidth(displaywidth / 3 - 25);
        barname34.setMinimumWidth(displaywidth / 3 - 25);
        barname30.setMinimumWidth(displaywidth / 3 - 25);
        barname33.setMinimumWidth(displaywidth / 3 - 25);
        barname26.setMinimumWidth(displaywidth / 3 - 25);
        barname27.setMinimumWidth(displaywidth / 3 - 25);

        // Heights for the same thirteen buttons as the block above, in the same order, using the
        // same displaywidth / 3 - 25 value.
        barname1.setMinimumHeight(displaywidth / 3 - 25);
        barname3.setMinimumHeight(displaywidth / 3 - 25);
        barname4.setMinimumHeight(displaywidth / 3 - 25);
        barname5.setMinimumHeight(displaywidth / 3 - 25);
        barname6.setMinimumHeight(displaywidth / 3 - 25);
        barname31.setMinimumHeight(displaywidth / 3 - 25);
        barname15.setMinimumHeight(displaywidth / 3 - 25);
        barname32.setMinimumHeight(displaywidth / 3 - 25);
        barname34.setMinimumHeight(displaywidth / 3 - 25);
        barname30.setMinimumHeight(displaywidth / 3 - 25);
        barname33.setMinimumHeight(displaywidth / 3 - 25);
        barname26.setMinimumHeight(displaywidth / 3 - 25);
        barname27.setMinimumHeight(displaywidth / 3 - 25);


        // With bazaar set to 1, these thirteen buttons are made INVISIBLE rather than GONE, so
        // they keep their measured size and grid cell and the neighbouring buttons do not shift
        // into the gap. Their listeners are still attached further down, but an invisible view
        // receives no touch events, so those listeners cannot fire.
        if (bazaar == 1) {
            barname5.setVisibility(ImageButton.INVISIBLE);
            barname1.setVisibility(ImageButton.INVISIBLE);
            barname3.setVisibility(ImageButton.INVISIBLE);
            barname4.setVisibility(ImageButton.INVISIBLE);
            barname6.setVisibility(ImageButton.INVISIBLE);
            barname31.setVisibility(ImageButton.INVISIBLE);
            barname15.setVisibility(ImageButton.INVISIBLE);
            barname32.setVisibility(ImageButton.INVISIBLE);
            barname34.setVisibility(ImageButton.INVISIBLE);
            barname30.setVisibility(ImageButton.INVISIBLE);
            barname33.setVisibility(ImageButton.INVISIBLE);
            barname26.setVisibility(ImageButton.INVISIBLE);
            barname27.setVisibility(ImageButton.INVISIBLE);
        }
        // These buttons are sized with their width and height calls side by side instead of in the
        // lists above. The resulting minimum is the same square, for example 335 px on a 1080 px
        // screen.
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
        barname129.setMinimumWidth(displaywidth / 3 - 25);
        barname129.setMinimumHeight(displaywidth / 3 - 25);
        barname128.setMinimumWidth(displaywidth / 3 - 25);
        barname128.setMinimumHeight(displaywidth / 3 - 25);


        // For this group, lookup, sizing and the listener further down are each done once per
        // button, and the lookup has to come before the size calls on the following lines.
        barname311 = (ImageButton) findViewById(R.id.barname311);
        barname311.setMinimumWidth(displaywidth / 3 - 25);
        barname311.setMinimumHeight(displaywidth / 3 - 25);
        barname312 = (ImageButton) findViewById(R.id.barname312);
        barname312.setMinimumWidth(displaywidth / 3 - 25);
        barname312.setMinimumHeight(displaywidth / 3 - 25);
        barname301 = (ImageButton) findViewById(R.id.barname301);
        barname301.setMinimumWidth(displaywidth / 3 - 25);
        barname301.setMinimumHeight(displaywidth / 3 - 25);

        barname313 = (ImageButton) findViewById(R.id.barname313);
        barname313.setMinimumWidth(displaywidth / 3 - 25);
        barname313.setMinimumHeight(displaywidth / 3 - 25);
        barname314 = (ImageButton) findViewById(R.id.barname314);
        barname314.setMinimumWidth(displaywidth / 3 - 25);
        barname314.setMinimumHeight(displaywidth / 3 - 25);
        barname315 = (ImageButton) findViewById(R.id.barname315);
        barname315.setMinimumWidth(displaywidth / 3 - 25);
        barname315.setMinimumHeight(displaywidth / 3 - 25);

        // Each button opens the store page of another app
        barname315.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String bizz = "com.drasaro.jomheirani";
                // link is read when the button is tapped, not when the listener is created. It
                // therefore holds the prefix onCreate assigned, even though these listeners are
                // registered after that assignment.
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                // ACTION_VIEW passes the URI to whichever app handles its scheme. This activity
                // stays on the back stack, so leaving the store page comes back to this screen.
                startActivity(main);
            }
        });
        barname314.setOnClickListener(new View.OnClickListener() {

            // Same steps as the listener above: read the prefix, append this package id and send
            // an ACTION_VIEW intent. Only the package string differs from one listener to the
            // next.
            public void onClick(View view) {
                String bizz = "com.drasaro.monajat";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname313.setOnClickListener(new View.OnClickListener() {

            // The URI is built by plain concatenation with no encoding. That works because package
            // ids consist only of letters, digits, underscores and dots, none of which need
            // escaping in a query value.
            public void onClick(View view) {
                String bizz = "com.drasaro.sharab";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname301.setOnClickListener(new View.OnClickListener() {

            // Each listener is a separate anonymous class that holds an implicit reference to this
            // activity, which it uses both for the link field and for startActivity.
            public void onClick(View view) {
                String bizz = "com.drasaro.iphonezang";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname312.setOnClickListener(new View.OnClickListener() {

            // A new Intent is built on every tap, so nothing carries over from one tap to the
            // next.
            public void onClick(View view) {
                String bizz = "com.drasaro.sharab";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);

            }
        });
        barname311.setOnClickListener(new View.OnClickListener() {
            // No FLAG_ACTIVITY_NEW_TASK is set, and none is needed, because the intent is started
            // from an Activity context rather than from an application context.
            public void onClick(View view) {
                String bizz = "com.drasaro.ayatolkorsi";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });


        barname128.setOnClickListener(new View.OnClickListener() {
            // This button was sized in the paired width and height calls above rather than in the
            // long lists, and it gets its listener here.
            public void onClick(View view) {
                String bizz = "com.drasaro.kabab";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname129.setOnClickListener(new View.OnClickListener() {

            // As with the neighbouring buttons, no extras are added, so the store receives only
            // the URI with the package id in its query.
            public void onClick(View view) {
                String bizz = "com.drasaro.shirini";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname61.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String bizz = "com.zhiwan.salamatmo";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname98.setOnClickListener(new View.OnClickListener() {

            // Uri.parse does not check that the package exists. Whatever the store returns for an
            // unknown id is what the user sees.
            public void onClick(View view) {
                String bizz = "com.drasaro.salad";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname95.setOnClickListener(new View.OnClickListener() {

            // The listener is independent of the size calls made earlier; changing the minimum
            // size does not affect what a tap opens.
            public void onClick(View view) {
                String bizz = "com.drasaro.soup";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname283.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                String bizz = "com.drasaro.kamardard";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname280.setOnClickListener(new View.OnClickListener() {

            // Listener registration order has no effect: each button has its own listener, and
            // none reads state that another one writes.
            public void onClick(View view) {
                String bizz = "com.drasaro.akharozaman";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname275.setOnClickListener(new View.OnClickListener() {

            // Concatenation joins the prefix and the id directly. If the prefix lost its trailing
            // id=, every store link built in this method would carry a malformed query.
            public void onClick(View view) {
                String bizz = "com.drasaro.lovetest";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname267.setOnClickListener(new View.OnClickListener() {

            // Like every store button here, this one reads link from the activity field, so a
            // single change to the prefix choice in onCreate reaches all of them.
            public void onClick(View view) {
                String bizz = "com.drasaro.hadsdanestani";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname266.setOnClickListener(new View.OnClickListener() {

            // This button was sized in the paired calls after the bazaar check, and its listener
            // follows the same prefix-plus-id pattern.
            public void onClick(View view) {
                String bizz = "com.drasaro.azmoonfarsi";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname265.setOnClickListener(new View.OnClickListener() {

            // The intent has an action and data but no explicit component, so the system resolves
            // it by URI scheme. With the web prefix, any app registered for http may be offered.
            public void onClick(View view) {
                String bizz = "com.drasaro.hadsanimal";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname259.setOnClickListener(new View.OnClickListener() {

            // bizz and direct are locals built fresh on each tap; nothing is cached between taps.
            public void onClick(View view) {
                String bizz = "com.drasaro.testhosh";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname258.setOnClickListener(new View.OnClickListener() {

            // No connectivity check is made before opening the store, unlike the site image.
            // Network errors are left to the app that handles the URI.
            public void onClick(View view) {
                String bizz = "com.drasaro.zaban1";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname256.setOnClickListener(new View.OnClickListener() {

            // The tap opens the store entry whose id equals this string. The button's image comes
            // from the layout, so the two can only match if the layout and this string are kept
            // together.
            public void onClick(View view) {
                String bizz = "com.drasaro.flag";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname255.setOnClickListener(new View.OnClickListener() {

            // startActivity runs on the main thread inside onClick, so the launch starts at once
            // with no delay, unlike the 500 ms delay used for the site image.
            public void onClick(View view) {
                String bizz = "com.drasaro.hess";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname251.setOnClickListener(new View.OnClickListener() {

            // This listener follows the same three steps as the others: join the prefix and id,
            // set the result as intent data, then start the activity.
            public void onClick(View view) {
                String bizz = "com.drasaro.sofrearaei";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname250.setOnClickListener(new View.OnClickListener() {

            // Because the prefix is read at click time, the store chosen for this tap is whichever
            // one the bazaar value selected when onCreate ran for this instance.
            public void onClick(View view) {
                String bizz = "com.drasaro.doamojezegar";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname249.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                String bizz = "com.drasaro.ranandegi";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname241.setOnClickListener(new View.OnClickListener() {

            // This button is in both long size lists above, so it has a square minimum of
            // displaywidth / 3 - 25 before this listener is attached.
            public void onClick(View view) {
                String bizz = "com.drasaro.bozorgan";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname236.setOnClickListener(new View.OnClickListener() {

            // Like the others, the URI has a single query parameter, id, whose value is this
            // package string.
            public void onClick(View view) {
                String bizz = "com.drasaro.drogh";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname234.setOnClickListener(new View.OnClickListener() {

            // The intent carries no flags, so the store screen opens in the usual way on top of
            // this activity.
            public void onClick(View view) {
                String bizz = "com.drasaro.bini";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname233.setOnClickListener(new View.OnClickListener() {

            // A tap only ever leads to this one package; the id is fixed in code and not read from
            // the layout or from preferences.
            public void onClick(View view) {
                String bizz = "com.drasaro.badansazi";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname220.setOnClickListener(new View.OnClickListener() {

            // The listener body matches the others line for line, so a change to how store links
            // are built has to be made in every listener.
            public void onClick(View view) {
                String bizz = "com.drasaro.madahitorki";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname216.setOnClickListener(new View.OnClickListener() {

            // The package string is a literal, so an id typed wrongly here still produces a
            // well-formed URI; the error only shows up on the store side.
            public void onClick(View view) {
                String bizz = "com.drasaro.formolrang";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname210.setOnClickListener(new View.OnClickListener() {

            // As elsewhere, the activity that handles the URI decides what is shown; this screen
            // neither waits for nor reads any result.
            public void onClick(View view) {
                String bizz = "com.drasaro.baftmoo";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname208.setOnClickListener(new View.OnClickListener() {

            // startActivity is used, not startActivityForResult, so nothing is delivered back to
            // this activity when the store page closes.
            public void onClick(View view) {
                String bizz = "com.drasaro.boo";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname207.setOnClickListener(new View.OnClickListener() {

            // With the web prefix, the resulting URI is an http address whose query holds this
            // package id, so it can open in a browser if no store app claims it.
            public void onClick(View view) {
                String bizz = "com.drasaro.alerzhi";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname203.setOnClickListener(new View.OnClickListener() {

            // Like its neighbours, this button is a square of at least displaywidth / 3 - 25 and
            // opens a single fixed store entry.
            public void onClick(View view) {
                String bizz = "com.drasaro.moezafi";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname202.setOnClickListener(new View.OnClickListener() {

            // Each tap sends a separate intent; two quick taps produce two separate launches.
            public void onClick(View view) {
                String bizz = "com.drasaro.mask";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname197.setOnClickListener(new View.OnClickListener() {

            // Adding another store button means three edits in this method: a findViewById lookup,
            // the width and height calls, and a listener like this one.
            public void onClick(View view) {
                String bizz = "com.drasaro.lalaei";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname185.setOnClickListener(new View.OnClickListener() {

            // The id here is fixed in code, so updating the target means editing this string; no
            // lookup table drives these listeners.
            public void onClick(View view) {
                String bizz = "com.drasaro.metaphisic";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname181.setOnClickListener(new View.OnClickListener() {

            // This listener reads no field except link, so it behaves the same regardless of which
            // other buttons are visible.
            public void onClick(View view) {
                String bizz = "com.drasaro.dandan2";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname180.setOnClickListener(new View.OnClickListener() {

            // The URI scheme follows bazaar alone; the package id is not involved in choosing the
            // store.
            public void onClick(View view) {
                String bizz = "com.drasaro.josh";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname179.setOnClickListener(new View.OnClickListener() {

            // The button has a square minimum size from the long lists, and a tap sends the store
            // URI built from link and this id.
            public void onClick(View view) {
                String bizz = "com.drasaro.ehjaz";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname174.setOnClickListener(new View.OnClickListener() {

            // Like all the other store listeners, this one has no try block around startActivity;
            // the only try block in this method is in the email listener.
            public void onClick(View view) {
                String bizz = "com.drasaro.ghad";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname173.setOnClickListener(new View.OnClickListener() {

            // This listener follows the same pattern and differs from the others only in its
            // package string.
            public void onClick(View view) {
                String bizz = "com.drasaro.clash";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname170.setOnClickListener(new View.OnClickListener() {

            // Because the string is joined straight onto the id= parameter, leading or trailing
            // spaces in it would become part of the id.
            public void onClick(View view) {
                String bizz = "com.drasaro.fovri";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname164.setOnClickListener(new View.OnClickListener() {

            // This entry is opened with whichever prefix link held when onCreate ran; with bazaar
            // 0 that is the web store prefix.
            public void onClick(View view) {
                String bizz = "com.drasaro.sebohdi";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname162.setOnClickListener(new View.OnClickListener() {

            // The listener object stays attached to the button for the activity's lifetime, and
            // nothing in this method removes or replaces it.
            public void onClick(View view) {
                String bizz = "com.drasaro.vahshat";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname158.setOnClickListener(new View.OnClickListener() {

            // The intent is sent directly from the click handler, with no dialog or confirmation
            // step.
            public void onClick(View view) {
                String bizz = "com.drasaro.talavat";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname145.setOnClickListener(new View.OnClickListener() {

            // This button appears in both long size lists and gets its store listener here.
            public void onClick(View view) {
                String bizz = "com.drasaro.name";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname144.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                String bizz = "com.drasaro.rang";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname143.setOnClickListener(new View.OnClickListener() {

            // The id is joined to the prefix unchanged; dots in it need no escaping in the query
            // string.
            public void onClick(View view) {
                String bizz = "com.drasaro.sms";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname140.setOnClickListener(new View.OnClickListener() {

            // A tap leaves this activity on the back stack, so back from the store returns to this
            // grid.
            public void onClick(View view) {
                String bizz = "com.drasaro.sahife";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname136.setOnClickListener(new View.OnClickListener() {

            // The listener creates its Intent inside onClick, so no Intent object is shared
            // between buttons.
            public void onClick(View view) {
                String bizz = "com.drasaro.drink";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname135.setOnClickListener(new View.OnClickListener() {

            // Like its neighbours, this listener depends only on link having been assigned earlier
            // in onCreate.
            public void onClick(View view) {
                String bizz = "com.drasaro.masaj";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname134.setOnClickListener(new View.OnClickListener() {

            // This button was sized in the long width and height lists, so its minimum is
            // displaywidth / 3 - 25 on both sides.
            public void onClick(View view) {
                String bizz = "com.drasaro.dastan";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname125.setOnClickListener(new View.OnClickListener() {

            // No extras, categories or flags are added to this intent; the URI alone tells the
            // store what to show.
            public void onClick(View view) {
                String bizz = "com.drasaro.lak";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname124.setOnClickListener(new View.OnClickListener() {

            // Pattern unchanged: prefix, package string, ACTION_VIEW, startActivity.
            public void onClick(View view) {
                String bizz = "com.drasaro.javan";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname122.setOnClickListener(new View.OnClickListener() {

            // With bazaar 0 this opens the web store page for this id; on a device with a browser
            // but no store app, the browser can handle it.
            public void onClick(View view) {
                String bizz = "com.drasaro.tarane";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname121.setOnClickListener(new View.OnClickListener() {

            // The listener has no per-button state; everything it needs is the literal below and
            // the link field.
            public void onClick(View view) {
                String bizz = "com.drasaro.tahbir";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname117.setOnClickListener(new View.OnClickListener() {

            // As with the other buttons, a tap opens the store page immediately; there is no 500
            // ms delay as there is for the site image.
            public void onClick(View view) {
                String bizz = "com.drasaro.rangmo";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname115.setOnClickListener(new View.OnClickListener() {

            // This id is joined to the prefix exactly like the others, so the URI differs from its
            // neighbours' only in the text after id=.
            public void onClick(View view) {
                String bizz = "com.drasaro.osol";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname113.setOnClickListener(new View.OnClickListener() {

            // Only this string distinguishes this listener from the surrounding ones.
            public void onClick(View view) {
                String bizz = "com.drasaro.pashaeiax";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname109.setOnClickListener(new View.OnClickListener() {

            // The button's minimum square is set in the lists above; this listener controls only
            // what a tap opens.
            public void onClick(View view) {
                String bizz = "com.drasaro.dekor";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname107.setOnClickListener(new View.OnClickListener() {

            // link is not checked for null here; onCreate assigns it in both branches of the
            // bazaar check, so it is set before the first tap.
            public void onClick(View view) {
                String bizz = "com.drasaro.zhest";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname101.setOnClickListener(new View.OnClickListener() {

            // The listener leaves the activity's fields unchanged and only starts another
            // activity.
            public void onClick(View view) {
                String bizz = "com.drasaro.keyk";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname96.setOnClickListener(new View.OnClickListener() {

            // Because the prefix is shared, switching stores means changing the assignment of
            // link, not this listener.
            public void onClick(View view) {
                String bizz = "com.drasaro.deser";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname93.setOnClickListener(new View.OnClickListener() {

            // This id is under a different namespace from most of the others, but it goes through
            // the same prefix, which depends only on bazaar.
            public void onClick(View view) {
                String bizz = "com.zhiwan.bimariha";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname75.setOnClickListener(new View.OnClickListener() {

            // The tap opens the store entry for this id, and this activity stays on the back stack
            // underneath it.
            public void onClick(View view) {
                String bizz = "com.drasaro.varzesh";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname68.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Like the ids just above, this one is under the other namespace and is handled
                // identically.
                String bizz = "com.zhiwan.animal";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname63.setOnClickListener(new View.OnClickListener() {

            // The intent's data is the joined URI; ACTION_VIEW tells the receiving app to display
            // it.
            public void onClick(View view) {
                String bizz = "com.zhiwan.nama";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname62.setOnClickListener(new View.OnClickListener() {

            // The listener follows the common pattern, with this id after the prefix.
            public void onClick(View view) {
                String bizz = "com.zhiwan.qese";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname61.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                String bizz = "com.zhiwan.salamatmo";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname60.setOnClickListener(new View.OnClickListener() {

            // This button is sized in the long lists and gets its store listener here.
            public void onClick(View view) {
                String bizz = "com.zhiwan.dandan";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname57.setOnClickListener(new View.OnClickListener() {

            // The URI for this id is built at tap time from the current link field, the same as
            // for every other store button.
            public void onClick(View view) {
                String bizz = "com.drasaro.alodegi";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname51.setOnClickListener(new View.OnClickListener() {

            // As with the others, only the string assigned to bizz changes between this listener
            // and its neighbours.
            public void onClick(View view) {
                String bizz = "com.zhiwan.tebsonati";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname49.setOnClickListener(new View.OnClickListener() {

            // No check is made on whether the target app is already installed; the store page
            // opens either way.
            public void onClick(View view) {
                String bizz = "com.zhiwan.zanan";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname48.setOnClickListener(new View.OnClickListener() {

            // The store receives only the id query, so the page it shows depends entirely on this
            // string.
            public void onClick(View view) {
                String bizz = "com.zhiwan.soot";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname44.setOnClickListener(new View.OnClickListener() {

            // This button is square through the long size lists, and a tap opens this fixed id.
            public void onClick(View view) {
                String bizz = "com.zhiwan.madahi";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });


        barname43.setOnClickListener(new View.OnClickListener() {

            // Same steps as the neighbouring listeners, with a different id.
            public void onClick(View view) {
                String bizz = "com.zhiwan.nostaljitone";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });


        barname42.setOnClickListener(new View.OnClickListener() {

            // The tap sends the intent at once; there is no toast or delay before it.
            public void onClick(View view) {
                String bizz = "com.zhiwan.nini";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname41.setOnClickListener(new View.OnClickListener() {

            // This id shares its namespace with several neighbours and goes through the same
            // prefix logic.
            public void onClick(View view) {
                String bizz = "com.zhiwan.ravan";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname40.setOnClickListener(new View.OnClickListener() {

            // The listener depends on no other view; it works whether or not other buttons were
            // found or sized.
            public void onClick(View view) {
                String bizz = "com.zhiwan.post";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });


        barname38.setOnClickListener(new View.OnClickListener() {

            // The id is under the same namespace as most of the buttons above, and the handling is
            // the same.
            public void onClick(View view) {
                String bizz = "com.drasaro.cheshm";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });


        barname36.setOnClickListener(new View.OnClickListener() {

            // This button is in both long size lists, so its minimum square is set before this
            // listener is attached.
            public void onClick(View view) {
                String bizz = "com.zhiwan.soreh";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname34.setOnClickListener(new View.OnClickListener() {

            // This button is one of the thirteen made invisible when bazaar is 1, so with that
            // flag this listener is attached but cannot fire.
            public void onClick(View view) {
                String bizz = "com.tafga.varzesh";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname33.setOnClickListener(new View.OnClickListener() {

            // Also in the hidden group of thirteen: with bazaar 1 the button keeps its grid cell
            // but receives no taps, so this URI is only opened with the web prefix.
            public void onClick(View view) {
                String bizz = "com.tafga.daro";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname32.setOnClickListener(new View.OnClickListener() {

            // Another button of the hidden group. With bazaar other than 1, it is visible and
            // opens this id through the web store prefix.
            public void onClick(View view) {
                String bizz = "com.tafga.moo";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname31.setOnClickListener(new View.OnClickListener() {

            // Part of the hidden group. Its square minimum comes from the second size group, where
            // the width calls come before the height calls.
            public void onClick(View view) {
                String bizz = "com.tafga.troll2";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname30.setOnClickListener(new View.OnClickListener() {

            // In the hidden group, so in practice this listener runs only when link holds the web
            // store prefix.
            public void onClick(View view) {
                String bizz = "com.tafga.nostalji2";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname27.setOnClickListener(new View.OnClickListener() {

            // Hidden with bazaar 1 along with the others in its group, so this tap always uses the
            // web store prefix when it can happen.
            public void onClick(View view) {
                String bizz = "com.tafga.pishgiri";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname26.setOnClickListener(new View.OnClickListener() {

            // The last of this group's listeners in this stretch; like the rest of its group, it
            // can only be tapped when bazaar is not 1.
            public void onClick(View view) {
                String bizz = "com.tafga.hosh";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname20.setOnClickListener(new View.OnClickListener() {
            // This button is not in the hidden group, so it stays visible and clickable with
            // either prefix.
            public void onClick(View view) {
                String bizz = "com.zhiwan.divarneveshte";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname19.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                String bizz = "com.saro.poshak";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname18.setOnClickListener(new View.OnClickListener() {

            // Visible with either value of bazaar, and sized in the long lists like the button
            // above.
            public void onClick(View view) {
                String bizz = "com.saro.arayesh";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname15.setOnClickListener(new View.OnClickListener() {

            // One of the thirteen hidden when bazaar is 1, so this listener takes effect only with
            // the web store prefix.
            public void onClick(View view) {
                String bizz = "com.saro.soxanan";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });

        barname6.setOnClickListener(new View.OnClickListener() {
            // Part of the hidden group; its size comes from the second group of width and height
            // calls.
            public void onClick(View view) {
                String bizz = "com.tafga.talehbii";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });


        barname5.setOnClickListener(new View.OnClickListener() {
            // First in the list of the hidden group in the bazaar check, and, like the others in
            // that group, not clickable when the flag is 1.
            public void onClick(View view) {
                String bizz = "com.tafga.troll";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname4.setOnClickListener(new View.OnClickListener() {
            // This id contains uppercase letters and an underscore, which package ids allow and
            // which need no escaping in the URI.
            public void onClick(View view) {

                String bizz = "com.tafga.AHJAZ_QURAN";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname3.setOnClickListener(new View.OnClickListener() {
            // Hidden with bazaar 1, like the other buttons in its group.
            public void onClick(View view) {
                String bizz = "com.tafga.khodro";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
        barname1.setOnClickListener(new View.OnClickListener() {
            // The last listener registered in onCreate; it belongs to the hidden group and follows
            // the same prefix-plus-id pattern.
            public void onClick(View view) {
                String bizz = "com.tafga.nostalji";
                String direct = link;
                Intent main = new Intent(Intent.ACTION_VIEW);
                main.setData(Uri.parse(direct + bizz));
                startActivity(main);
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent1 = new Intent(hotapp.this, list0.class);
        // The bundle is empty, so list0 is started with no extras from here, just like emtiaz in
        // onCreate.
        intent1.putExtras(new Bundle());
        finish();
        startActivity(intent1);
    }

    /**
     * Builds managed dialogs for showDialog(int). The framework calls this once per id and caches
     * the result, which is why each button calls removeDialog: that dismisses the dialog and drops
     * the cached instance, so the next request calls this method again. Ids 0 and 1 are handled
     * here; any other id falls through to the Activity default.
     */
    protected Dialog onCreateDialog(int id) {
        if (id == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // With setCancelable(false), neither the back key nor a touch outside dismisses the
            // dialog; only its two buttons close it.
            builder.setCancelable(false);
            builder.setTitle("\u062d\u0645\u0627\u06cc\u062a \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u0648\u06cc\u0633");
            builder.setMessage("\u0644\u0637\u0641 \u0645\u06cc\u06a9\u0646\u06cc \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0645\u062a\u06cc\u0627\u0632 \u0628\u062f\u06cc\u061f\n\n" +
                    "\u0642\u0648\u0644 \u0645\u06cc\u062f\u0645 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u0686\u0646\u062f \u062b\u0627\u0646\u06cc\u0647 \u0637\u0648\u0644 \u0646\u06a9\u0634\u0647...\n\n" +
                    "\u0645\u0645\u0646\u0648\u0646");
            // Both dialogs use the same like2 drawable as their icon, so replacing that resource
            // changes both.
            builder.setIcon(R.drawable.like2);
            // In this dialog the negative button is the one that opens emtiaz, and the positive
            // button only closes. Swapping setNegativeButton and setPositiveButton would swap
            // their positions on screen, not their actions.
            builder.setNegativeButton("\u0628\u0627\u0634\u0647", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The empty bundle passes no extras to emtiaz, just as the launch in onCreate
                    // does.
                    Intent intent1 = new Intent(hotapp.this, emtiaz.class);
                    intent1.putExtras(new Bundle());
                    startActivity(intent1);
                    // removeDialog runs after the launch has been requested. The click already
                    // dismisses the dialog, and this call also drops the cached instance so that a
                    // later showDialog(0) builds a new one.
                    removeDialog(0);
                }
            });
            builder.setPositiveButton("\u0646\u0647", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Declining does nothing except remove the dialog; no file or preference is
                    // written, so if showDialog(0) is called again the same prompt appears.
                    removeDialog(0);
                }
            });
            // create() builds the dialog without showing it; showDialog displays it after this
            // method returns.
            return builder.create();
        }
        // This has the same structure as id 0, with a longer message and different button labels.
        // The negative button again opens emtiaz, and the positive button again only closes.
        if (id == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Like dialog 0, this one cannot be dismissed by back or by an outside touch, so the
            // user must pick one of its two buttons.
            builder.setCancelable(false);
            builder.setTitle("\u062d\u0645\u0627\u06cc\u062a \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u0648\u06cc\u0633");
            // The message starts and ends with a line break, which adds a blank line above and
            // below the text inside the dialog.
            builder.setMessage(
                    "\n" +
                            "\u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 100 \u062f\u0631\u0635\u062f \u0631\u0627\u06cc\u06af\u0627\u0646 \u0628\u0648\u062f...\n\n" +
                            "\u0644\u0637\u0641\u0627 \u0628\u0627 \u0627\u0645\u062a\u06cc\u0627\u0632 5 \u0633\u062a\u0627\u0631\u0647 \u0645\u0627 \u0631\u0648 \u062d\u0645\u0627\u06cc\u062a \u06a9\u0646\u06cc\u062f \u06a9\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0631\u0627\u06cc\u06af\u0627\u0646 \u0628\u06cc\u0634\u062a\u0631\u06cc \u062a\u0648\u0644\u06cc\u062f \u06a9\u0646\u06cc\u0645\n\n" +
                            "\u0645\u0645\u0646\u0648\u0646\n");
            builder.setIcon(R.drawable.like2);
            builder.setNegativeButton("\u062f\u0627\u062f\u0646 \u0627\u0645\u062a\u06cc\u0627\u0632 5 \u0633\u062a\u0627\u0631\u0647", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent1 = new Intent(hotapp.this, emtiaz.class);
                    intent1.putExtras(new Bundle());
                    startActivity(intent1);
                    // This discards the cached id 1 dialog after emtiaz has been started, so a
                    // later request builds a fresh dialog.
                    removeDialog(1);
                }
            });
            builder.setPositiveButton("\u0627\u0645\u062a\u06cc\u0627\u0632 \u0646\u0645\u06cc\u062f\u0645!!", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Declining only removes this dialog. Nothing records the choice, so showing
                    // id 1 again produces the same prompt.
                    removeDialog(1);
                }
            });
            // The dialog is returned unshown, and the framework caches it under id 1 until
            // removeDialog(1) is called.
            return builder.create();
        }
        // For any id other than 0 or 1 the Activity default is used, which returns null, so
        // showDialog with such an id displays nothing.
        return super.onCreateDialog(id);
    }
}
