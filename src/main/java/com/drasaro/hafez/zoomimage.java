/*
 * Shows one entry passed in through intent extras: an image, a heading, two texts, a collapsible
 * explanation and an audio track, with a WebView below that loads a randomly chosen page. Entries
 * whose position is below tehdad play audio bundled in res/raw. Later entries play an mp3 under
 * the app's external-storage wma folder, which DownloadFileFromURL fetches, resumes and retries
 * over HTTP while updating the progress dialog built by onCreateDialog(1). The download task, the
 * player buttons and onPostExecute coordinate through shared int flags: downloadshode, enddown,
 * breakdown, kamele and naghes. The font choice, next/previous buttons and swipes all finish this
 * activity and start a new one with rebuilt extras, so onCreate runs again from scratch. An
 * incoming call pauses playback through phoneStateListener, which onCreate registers and onDestroy
 * removes.
 */
package com.drasaro.hafez;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Implements SimpleGestureListener so the detector built in onCreate can call back into onSwipe
 * and onDoubleTap; dispatchTouchEvent feeds it every touch.
 */
public class zoomimage extends Activity implements SimpleGestureFilter.SimpleGestureListener  {

	ImageView zang, down, start, stop, pause, tafsir, tafsir2, next, ghabl,	changefont, share1;
	MediaPlayer mp;
	/**
	 * Raw resource id of the bundled track, resolved from mp3select only when clicked2 is below
	 * tehdad; start uses it to recreate the player after a stop.
	 */
	int mp3;
	TextView sarfaslTxt, matn1, matn2, tozih, tozih2,fontTxt,sharetxt,downtxt;
	String imageselect, matnselect1, matnselect2, sarfaslselect, tozihselect,tozih2select, mp3select;
	RelativeLayout e2, e00;
	ScrollView scrollView2;
	Button downyes,downno,fontOk,fontback,textshare,fileshare;
	Dialog font,shareDlg,	newdownload; 
	Typeface  face, fantezi, zar, bnazanin, face1, dastnevis;
	ImageView fa, ar, arm0,arabi,farsi;
	/**
	 * clicked2 is this entry's position as passed in. linefile counts the '#' terminators found in
	 * posts.txt and so becomes the number of ids parsed from it.
	 */
	int clicked2,linefile = 0;
	String temp2 = "";
	/**
	 * shroh is the scan cursor into the posts.txt text while splitting it into ids; i and j are
	 * loop counters kept as fields.
	 */
	int shroh = 0,i,j;
	ImageView   thm,thm2;
	Uri mp3Uri;
	private SeekBar seekBar;
	private final Handler handler = new Handler();
	/**
	 * Set to 1 by the stop button. A stopped MediaPlayer cannot start again without being
	 * prepared, so start builds a fresh player when this is 1 and then clears it.
	 */
	int tekrarmp3 = 0;  
	Drawable drawable;
	String[] fontsizes, fontnames;
	ImageView image1;
	Spinner spinnerfont, spinnerSize;
	/**
	 * Both values are filled from the font dialog's spinners and written into font.txt when the
	 * choice is confirmed.
	 */
	String strfont,spinnerSize1 = "0";
	/**
	 * Defaults used until font.txt is parsed in onCreate; FontName 0 leaves the fantezi face in
	 * place.
	 */
	int FontSize = 18,FontName = 0;
	int spinnerfont1 = 0;
	/**
	 * Alternate download address from the extras; it replaces the built URL only when linkdarad is
	 * 1.
	 */
	String linkmostaghim = "";
	private ProgressDialog pDialog;
	/**
	 * Flags shared between the UI thread and the download task. downloadshode=1 means a usable
	 * local file is already present. breakdown=1 means the user pressed the dialog's stop button.
	 * enddown=1 means the transfer has ended. connectast=1 means a network was available at the
	 * last check. kamele=1 means the file is complete.
	 */
	int downloadshode = 0,breakdown = 0,enddown = 0,connectast = 0,kamele = 0;
	int mp3Number = 0;	
 	WebView webv;
	String inputpath,outputpath,outputname;
	String nbarname="com.drasaro.hafez" ,nbarname1="hafez" ;
	int linkdarad = 0;
	/**
	 * Boundary between bundled and downloaded audio: positions below 2 use res/raw, positions from
	 * 2 upward use the downloaded file.
	 */
	int tehdad=2;
	String[] ids;
	/**
	 * For positions at or above mojaz, the download loop stops once the percentage exceeds
	 * darsaddown and sets naghes to 1, so onPostExecute shows the truncated-file message instead
	 * of the complete one.
	 */
	int darsaddown = 100,naghes=0,mojaz = 555;
	/**
	 * Exclusive upper bound for the random index into ids. It is replaced by the entry count when
	 * posts.txt supplies its own list.
	 */
	int tehdadaypi = 575;
	int posit=0;
	String str ="" ;
	private SimpleGestureFilter detector;
	
	/**
	 * Pauses playback when the call state becomes 1, which is TelephonyManager.CALL_STATE_RINGING.
	 * The visibility values 0 and 4 are View.VISIBLE and View.INVISIBLE, so the start button comes
	 * back and the pause button hides. Any exception is ignored, for example when the player is in
	 * a state that cannot pause.
	 */
	PhoneStateListener phoneStateListener = new PhoneStateListener()	{
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			
			if (state == 1) {
					try
				{		mp.pause();
						start.setVisibility(0); pause.setVisibility(4);
  					}
					catch (Exception E) { }
			}
			super.onCallStateChanged(state, incomingNumber);
		}		
	};
	
	/**
	 * Builds the whole screen in a fixed order: read the extras, load the font settings, build the
	 * dialogs, show the texts, pick a web page, then prepare or download the audio. Every click
	 * handler is wired here and reads the fields at click time.
	 */
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zoomimage);
		detector = new SimpleGestureFilter(this,this);

		  TelephonyManager TelephonyMgr1 = (TelephonyManager)  getSystemService(Context.TELEPHONY_SERVICE);
           // Subscribes to call-state changes; onDestroy unsubscribes with LISTEN_NONE.
           if(TelephonyMgr1!=null) TelephonyMgr1.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
				
       // setFinishOnTouchOutside exists only from API 11, so older devices skip it.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)	this.setFinishOnTouchOutside(false);   
		// The launching intent must carry a bundle; every relaunch in this class builds one with
		// the same keys. Without a bundle the getString calls below would throw.
		Bundle extras = getIntent().getExtras(); 
		
		imageselect = extras.getString("imageselect");
		matnselect1 = extras.getString("matnselect1");
		matnselect2 = extras.getString("matnselect2");
		tozihselect = extras.getString("tozihselect");
		tozih2select = extras.getString("tozih2select");
		sarfaslselect = extras.getString("sarfaslselect");
		mp3select = extras.getString("mp3select");
		clicked2 = extras.getInt("clicked2");
		linkmostaghim = extras.getString("linkmostaghim");
		mp3Number = extras.getInt("mp3Number"); 
		// posit starts at the current entry and is moved by the next/previous buttons and by
		// swipes before a relaunch.
		posit = clicked2;  
		sarfaslTxt = (TextView) findViewById(R.id.sarfaslTxt); 
		matn1 = (TextView) findViewById(R.id.matn1);
		matn2 = (TextView) findViewById(R.id.matn2);
		tozih = (TextView) findViewById(R.id.tozih);
		tozih2 = (TextView) findViewById(R.id.tozih2);

		thm = (ImageView) findViewById(R.id.thm);
		thm2 = (ImageView) findViewById(R.id.thm2);
		e2 = (RelativeLayout) findViewById(R.id.e2);
		scrollView2 = (ScrollView) findViewById(R.id.scrollView2);
 		// thm and thm2 act as one toggle: exactly one is visible, and each click swaps the scroll
 		// view's background between the two drawables.
 		thm.setOnClickListener(new View.OnClickListener() { public void onClick(View v) {     
		thm.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),  R.anim.zoom_new2));
		scrollView2.setBackgroundResource(R.drawable.c12);
  		thm.setVisibility(View.INVISIBLE);   thm2.setVisibility(View.VISIBLE);
 		}});

		thm2.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {				     
		thm2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),  R.anim.zoom_new2));
		scrollView2.setBackgroundResource(R.drawable.ab01);
		thm2.setVisibility(View.INVISIBLE);
		thm.setVisibility(View.VISIBLE);
 		}});

		
		// Gives mp an instance from the start, so stop and pause calls in the handlers have an
		// object even before any audio is loaded; it is replaced below by MediaPlayer.create.
		mp = new MediaPlayer();
		 
		// Spinner positions map one-to-one onto these strings; the chosen string itself is written
		// into font.txt as the size.
		fontsizes = new String[9];
		fontnames = new String[3];
		fontsizes[0] = "15";
		fontsizes[1] = "16";
		fontsizes[2] = "18";
		fontsizes[3] = "20";
		fontsizes[4] = "22";
		fontsizes[5] = "26";
		fontsizes[6] = "30";
		fontsizes[7] = "34";
		fontsizes[8] = "38";
		// Display names for the font spinner. Position p is stored as p+1, so positions 0, 1 and 2
		// select FontName 1, 2 and 3 below, which load fantezi, bnazanin and zar in that order.
		fontnames[0] = "\u0641\u0627\u0646\u062a\u0632\u06cc";
		fontnames[1] = "\u0646\u0627\u0632\u0646\u064a\u0646";
		fontnames[2] = "\u0632\u0631";

	    File f2=	 new File(Environment.getExternalStorageDirectory()
 				 .getAbsolutePath()+"/Android/data/"+nbarname+"/font.txt");
 		// The first run writes the default ";0;0;" so that the parse below always finds both
 		// fields; size 0 later becomes 16.
 		if(!f2.exists()) 													generateNoteOnSDfont("font.txt",";0;0;");
 		// font.txt holds ";<font>;<size>;"
 		if(f2.exists()) {				String Url2="/sdcard/Android/data/"+nbarname+"/font.txt";
			 try {  strfont =  readfont( zoomimage.this,Url2);  } 
				  			catch (UnsupportedEncodingException e) { }
					           		// Splits ";<font>;<size>;" by scanning for semicolons. For
					           		// ";2;22;", i1 stops at index 0, sname collects "2" and stops
					           		// at index 2, and ssize collects "22" and stops at index 5,
					           		// giving FontName 2 and FontSize 22. The text must keep all
					           		// three semicolons and numeric fields: a missing ';' runs
					           		// charAt past the end, and an empty field makes parseInt
					           		// throw.
					           		int i1=0; 
					           	 	while (i1 > -1) { char c =  strfont.charAt(i1);
				           		 			if(c==';') break;    i1++;				}
					                
		  							String sname = "";
		  							int i2=i1;   i2++;
  									while (i2 > -1) { char c =  strfont.charAt(i2);
						           		 		if(c==';') break;    sname = sname + c;   i2++;	}
									FontName = Integer.parseInt(sname);
									String ssize = "";
			                        int i3=i2;  i3++;
			                        while (i3 > -1) { char c =  strfont.charAt(i3);
						           		 		if(c==';') break;    ssize = ssize + c;   i3++;	} 
			                        FontSize = Integer.parseInt(ssize);
		}
        // A stored size of 0, which the default file contains, falls back to 16.
        if (FontSize == 0) 	FontSize = 16;  
        
  		// face starts as fantezi, so FontName 0 or any unknown value keeps that face.
  		face= Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
 		fantezi = Typeface.createFromAsset(getAssets(),"font/fantezi.TTF");
 		zar = Typeface.createFromAsset(getAssets(), "font/zar.TTF");
 		bnazanin = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");

		if(FontName == 1)  face= Typeface.createFromAsset(getAssets(),
				"font/fantezi.TTF");	
	    if(FontName == 2)  face= Typeface.createFromAsset(getAssets(),
								"font/bnazanin.TTF");
	    if(FontName == 3)  face= Typeface.createFromAsset(getAssets(),
								"font/zar.TTF");
	    
	    	// The font dialog is built once and reused; changefont shows it, and fontOk or
	    	// fontback cancel it.
	    	font = new Dialog(this);
			font.setContentView(R.layout.font);
			fontOk = (Button) font.findViewById(R.id.fontOk);
			fontback = (Button) font.findViewById(R.id.fontback);
			spinnerfont = (Spinner) font.findViewById(R.id.spinnerfont);
			spinnerSize = (Spinner) font.findViewById(R.id.spinnerSize);
		 	fontTxt = (TextView) font.findViewById(R.id.fontTxt);
		 	
      		fontOk.setTypeface(face);
			fontback.setTypeface(face);
 			fontTxt.setTypeface(face);
			
			fontOk.setText("\u062a\u063a\u064a\u064a\u0631 \u0641\u0648\u0646\u062a");
			fontback.setText("\u0628\u0631\u06af\u0634\u062a");
			fontTxt.setText("\u0644\u0637\u0641\u0622 \u0646\u0648\u0639 \u0641\u0648\u0646\u062a \u0648 \u0633\u0627\u064a\u0632 \u0622\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u064a\u062f");
			
			font.setTitle("\u062a\u063a\u064a\u064a\u0631 \u0641\u0648\u0646\u062a");
 			font.setCancelable(true);   
  			
			// addfont does nothing in the background; its onPostExecute runs on the UI thread and
			// attaches the name and size adapters to the two spinners.
			try {  new addfont().execute("");   } catch (Exception E) {}
    		spinnerfont.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() { 
			// Stored as position+1 to match the 1-based FontName values tested above.
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {	spinnerfont1 = position+1;  }
			@Override public void onNothingSelected(AdapterView<?> arg0) { }  
			});

	     	spinnerSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() { 
			public void onItemSelected( AdapterView<?> parent, View view, int position, long id) { 
 				spinnerSize1 = fontsizes[position];
 			 }
			@Override public void onNothingSelected(AdapterView<?> arg0) { }  });
	  		 
 			// Saves the selection, stops the audio and restarts this activity with identical
 			// extras. The restart is needed because the typefaces and sizes are only read from
 			// font.txt in onCreate.
 			fontOk.setOnClickListener(new View.OnClickListener() {  public void onClick(View v) {           
  			font.cancel();
 			generateNoteOnSDfont("font.txt",";"+spinnerfont1+";"+spinnerSize1+";");
 			Toast.makeText(zoomimage.this,"\u0641\u0648\u0646\u062a \u0645\u0648\u0631\u062f\u0646\u0638\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f",Toast.LENGTH_SHORT).show();
			mp.stop();
			Intent	intent = new Intent(zoomimage.this,zoomimage.class);  	
			Bundle extras = new Bundle();  extras.putInt("clicked2", clicked2);
			extras.putString("imageselect", imageselect);  extras.putString("matnselect1",matnselect1);
		    extras.putString("matnselect2", matnselect2);  extras.putString("tozihselect",tozihselect);  
		    extras.putString("tozih2select", tozih2select);   extras.putString("sarfaslselect", sarfaslselect);
 		    extras.putString("mp3select", mp3select);  
  		    extras.putString("linkmostaghim", linkmostaghim);
		    extras.putInt("mp3Number",mp3Number);
	        intent.putExtras(extras);
			// finish comes before startActivity, so the current instance leaves the back stack and
			// only the restarted one remains.
			finish(); startActivity(intent); }  });   
			fontback.setOnClickListener(new View.OnClickListener() {  public void onClick(View v) { font.cancel(); }  });
			changefont = (ImageView) findViewById(R.id.changefont);  
			changefont.setOnClickListener(new View.OnClickListener() { public void onClick(View v) {
			changefont.startAnimation(  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
			font.show();      }});			

	     // The image is looked up by name in res/raw. An unknown name resolves to identifier 0,
	     // getDrawable then throws, and the catch shows the arm0 drawable instead.
	     try{  drawable = getResources().getDrawable( (getResources().getIdentifier(imageselect, "raw"
	    		 , getPackageName()))); 	} catch (Exception E) {
 		    drawable = getResources().getDrawable(getResources().getIdentifier("arm0", "drawable"
		    		 , getPackageName())); }		  		  		    
	    image1 = (ImageView) findViewById(R.id.image1);
 		image1.setImageDrawable(drawable);

   		// The heading always uses bnazanin, independent of the chosen font.
   		sarfaslTxt.setTypeface(bnazanin);
		sarfaslTxt.setText(sarfaslselect);

		 
		matn1.setTypeface(face);
		matn1.setTextSize(FontSize);
		// matnselect1 is shown between a fixed prefix and a " Kb" suffix, using the chosen face
		// and size.
		matn1.setText("\u062d\u062c\u0645 :"+matnselect1+" Kb");

		matn2.setTypeface(face);
		matn2.setText(matnselect2);

 		tozih.setTypeface(face);
		tozih.setText(tozihselect);
		tozih.setTextSize(FontSize);

		tozih2.setTypeface(fantezi);
		tozih2.setText(tozih2select);
		tozih2.setTextSize(FontSize);

 		zang = (ImageView) findViewById(R.id.zang); 
 		tafsir = (ImageView) findViewById(R.id.tafsir); 
		tafsir2 = (ImageView) findViewById(R.id.tafsir2); 
		e00 = (RelativeLayout) findViewById(R.id.e00);	
		// The explanation panel e00 starts collapsed to height 0 with tozih2 hidden; tafsir
		// expands it and tafsir2 collapses it again.
		ViewGroup.LayoutParams lp = e00.getLayoutParams();
	    lp.height = 0;	    
	    e00.setLayoutParams(lp);
	    tozih2.setVisibility(View.INVISIBLE);
		
         // Expanding sets the height to WRAP_CONTENT before the slide_down animation so the panel
         // animates at its full size. tozih2 is made visible and faded in.
         tafsir.setOnClickListener(new View.OnClickListener() {   public void onClick(View v) {           
        	 tafsir.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
      		    tafsir.setVisibility(View.INVISIBLE);  tafsir2.setVisibility(View.VISIBLE);   
      		
   		    RelativeLayout e00 = (RelativeLayout)findViewById(R.id.e00); 
      		    android.view.ViewGroup.MarginLayoutParams lp = (android.view.ViewGroup.MarginLayoutParams) e00.getLayoutParams();
 			    lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;   e00.setLayoutParams(lp); 
			    e00.startAnimation( AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
			    tozih2.setVisibility(View.VISIBLE);
			    tozih2.startAnimation( AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in));
      	} });

		// Collapsing sets the height back to 0 after starting slide_up. tozih2 keeps its VISIBLE
		// state and is hidden only by the zero height.
		tafsir2.setOnClickListener(new View.OnClickListener() { public void onClick(View v) {    
			tafsir2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
			tafsir2.setVisibility(View.INVISIBLE);   
			tafsir.setVisibility(View.VISIBLE);
			RelativeLayout e00 = (RelativeLayout)findViewById(R.id.e00); 
  			e00.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
		    android.view.ViewGroup.MarginLayoutParams lp = (android.view.ViewGroup.MarginLayoutParams) e00.getLayoutParams(); 
		    	   lp.height = 0; 	e00.setLayoutParams(lp);
 		} });

		share1 = (ImageView) findViewById(R.id.share1);
		
		// An empty matnselect1 hides the share button; a null value here would throw instead.
		if(matnselect1.compareTo("")==0) share1.setVisibility(View.INVISIBLE);
		
		
		share1.setOnClickListener(new View.OnClickListener() { public void onClick(View v) {     
		}});
		
		// shareDlg is only assigned further down, but this handler runs after onCreate has
		// returned, so the dialog exists by the time it is shown.
		share1.setOnClickListener(new View.OnClickListener() { public void onClick(View v) {     
		share1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
		
 		shareDlg.show();
 		}});

		shareDlg=new Dialog(this);  
		shareDlg.setContentView(R.layout.sharedlg); 
		textshare = (Button) shareDlg.findViewById(R.id.textshare);
		fileshare = (Button) shareDlg.findViewById(R.id.picshare);
		sharetxt = (TextView) shareDlg.findViewById(R.id.sharetxt);
		textshare.setTypeface(face); fileshare.setTypeface(face);  	 sharetxt.setTypeface(face);
		
		textshare.setText(" \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0645\u062a\u0646 ");
		fileshare.setText("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc");
		sharetxt.setText(" \u0644\u0637\u0641\u0622 \u0646\u0648\u0639 \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0631\u0627 \u0645\u0634\u062e\u0635 \u06a9\u0646\u064a\u062f ");
	         
		shareDlg.setTitle("\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc");
 		shareDlg.setCancelable(true); 

 		// Shares plain text joined from the heading, tozihselect and tozih2select with fixed
 		// labels, through the system chooser.
 		textshare.setOnClickListener(new View.OnClickListener() { public void onClick(View v) {    
		
 			shareDlg.cancel();
			
			Toast.makeText(zoomimage.this,"\u062f\u0631 \u062d\u0627\u0644 \u0627\u0634\u062a\u0631\u06a9 \u06af\u0632\u0627\u0631\u06cc",20).show();

			String postContent = sarfaslselect+" \u0641\u0627\u0644 \u062d\u0627\u0641\u0638\n\n"+tozihselect+"\n\u062a\u0639\u0628\u06cc\u0631 \u0641\u0627\u0644 :\n\n"+tozih2select+
					"\n\n\u0628\u0631\u0646\u0627\u0645\u0647 \u0641\u0627\u0644 \u062d\u0627\u0641\u0638 \u06af\u0631\u0648\u0647 \u0646\u0645\u0648\u0646\u0647\n";
								Intent share = new Intent(Intent.ACTION_SEND);
								share.setType("text/plain");
								share.putExtra(Intent.EXTRA_SUBJECT, "");
								share.putExtra(Intent.EXTRA_TEXT, postContent);
								startActivity(Intent.createChooser(share,"Share"));
				}});

 		fileshare.setOnClickListener(new View.OnClickListener() { public void onClick(View v) {
  			shareDlg.cancel();
 		  	// For downloaded entries only an existing file is shared; otherwise a toast reports
 		  	// that the file is missing.
 		  	if(clicked2 >= tehdad) { 
 				String Url2="/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
				File root = Environment.getExternalStorageDirectory(); 
				File file2 = new File(root.getAbsolutePath() + Url2 );
				if(file2.exists()) { Toast.makeText(zoomimage.this,"\u062f\u0631 \u062d\u0627\u0644 \u0627\u0634\u062a\u0631\u06a9 \u06af\u0632\u0627\u0631\u06cc",20).show();
					Uri uri     = Uri.fromFile(file2);	 					Intent share = new Intent(Intent.ACTION_SEND);
					share.setType("*/*"); share.putExtra(Intent.EXTRA_STREAM, uri);
				    startActivity(Intent.createChooser(share,"Share")); }
				if(!file2.exists()) Toast.makeText(zoomimage.this,"\u0641\u0627\u064a\u0644 \u0645\u0648\u062c\u0648\u062f \u0646\u064a\u0633\u062a",20).show(); }

			// bundled audio is copied out of res/raw before sharing
			if(clicked2 < tehdad) {  		 String url = Environment.getExternalStorageDirectory() +
   		"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";  int resID= getResources().
					getIdentifier(mp3select, "raw", getPackageName());
		            // The raw resource is copied in 1024-byte chunks and overwrites any earlier
		            // copy. If the output file cannot be opened, for example because the wma
		            // folder does not exist, out stays null and the loop never runs; the existence
		            // check below then shows the missing-file toast.
		            InputStream in = getResources().openRawResource(resID);
		            FileOutputStream out = null;	try {	out = new FileOutputStream(url);	}
                    catch (FileNotFoundException e1) { e1.printStackTrace(); 	}
		            byte[] buff = new byte[1024];		int read = 0; 				    try {	while (out != null && (read = in.read(buff)) > 0)
		            		out.write(buff, 0, read);	}		    catch (IOException e) {
		                    e.printStackTrace();	} 		    finally {
						            try {in.close(); }		            catch (IOException e) {
		                    e.printStackTrace();	}
		            try {if (out != null) out.close();	} 		            catch (IOException e) {
		                    e.printStackTrace(); } }
		        String Url2="/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
					File root = Environment.getExternalStorageDirectory(); 
					File file2 = new File(root.getAbsolutePath() + Url2 );
					if(file2.exists()) { Toast.makeText(zoomimage.this,"\u062f\u0631 \u062d\u0627\u0644 \u0627\u0634\u062a\u0631\u06a9 \u06af\u0632\u0627\u0631\u06cc",20).show();
						Uri uri     = Uri.fromFile(file2);	 					Intent share = new Intent(Intent.ACTION_SEND);
						share.setType("*/*"); share.putExtra(Intent.EXTRA_STREAM, uri);
					    startActivity(Intent.createChooser(share,"Share")); }
					if(!file2.exists()) Toast.makeText(zoomimage.this,"\u0641\u0627\u064a\u0644 \u0645\u0648\u062c\u0648\u062f \u0646\u064a\u0633\u062a",20).show();
            }
		
  		}});       
		// The network state is sampled once here to decide whether to download; the down button
		// samples it again on each click.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);					  
	    NetworkInfo networkInfo = cm.getActiveNetworkInfo();					  
	       if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) connectast = 1; else connectast = 0;
		
		
		arm0 = (ImageView) findViewById(R.id.arm0);
		
 		 // Starts the blink animation on arm0 2.5 seconds after creation.
 		 new Handler().postDelayed(new Runnable() {  
           public void run() { 
           arm0.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1));    }  }, 2500);
  		  
	    // Opens hotapp with an empty bundle.
	    arm0.setOnClickListener(new View.OnClickListener() { public void onClick(View v) {   arm0.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.together1));
			Intent	intent = new Intent(zoomimage.this,hotapp.class);   Bundle extras = new Bundle();    intent.putExtras(extras);
			 startActivity(intent);  }  }); 
      
    // Built-in ids used to build the web page address when posts.txt is absent, empty or contains
    // no '#'.
    ids = new String[]{ "851", "849", "843", "840", "836", "831", "829", "827", "824", "822", 
 	"819", "817", "815", "813", "811", "809", "711", "695", "699", "504", "663", "661",
 	"659", "653", "650", "647", "645", "697", "640", "638", "635", "630", "628", "626",
 	"624", "622", "617", "615", "613", "611", "609", "607", "604", "602", "600", "598",
 	"596", "594", "592", "590", "585", "583", "581", "579", "576", "569", "567", "565",
 	"563", "561", "559", "557", "555", "553", "550", "547", "544", "542", "540", "536",
 	"534", "532", "529", "527", "523", "521", "519", "517", "515", "513", "511", "508",
 	"506", "502", "500", "498", "496", "494", "491", "488", "486", "484", "482", "478",
 	"476", "474", "460", "451", "449", "444", "441", "439", "437", "435", "433", "431",
 	"429", "427", "424", "422", "419", "417", "414", "412", "410", "407", "405", "402",
 	"399", "396", "394", "391", "389", "387", "385", "383", "381", "379", "377", "657",
 	"655", "374", "370", "368", "366", "364", "362", "360", "358", "356", "354", "642",
 	"351", "349", "346", "339", "337", "335", "333", "328", "326", "322", "320", "314",
 	"312", "310", "308", "306", "304", "302", "300", "298", "296", "294", "292", "289",
 	"284", "282", "280", "278", "274", "272", "270", "268", "266", "264", "262", "260",
 	"258", "256", "254", "252", "250", "248", "246", "244", "240", "238", "236", "221",
 	"219", "217", "215", "213", "211", "208", "205", "203", "201", "198", "196", "194",
 	"192", "189", "187", "185", "181", "178", "170", "168", "161", "158", "156", "154",
 	"149", "147", "145", "538", "854", "868", "871", "874", "878", "880", "882", "885",
 	"888", "902", "904", "906", "908", "911", "914", "916", "876", "918", "922", "924",
 	"926", "930", "933", "935", "937", "940", "943", "945", "947", "949", "992", "994",
 	"996", "999", "1001", "1003", "1005", "1009", "1011", "1013", "1015", "1028", "1030",
 	"1032", "1027", "1035", "1037", "1041", "1043", "1045", "1047", "1049", "1053",
 	"1055", "1057", "1060", "1062", "1065", "1067", "1070", "1073", "1186", "1180", "1178",
 	"1176", "1173", "1171", "1169", "1167", "1165", "1163", "1159", "1156", "1154", "1152",
 	"1150", "1148", "1146", "1144", "1140", "1136", "1134", "1132", "1127", "1123", "1119",
 	"1115", "1113", "1111", "1109", "1104", "1102", "1100", "1098", "1094", "1088", "1085",
 	"1195", "1197", "1200", "1205", "1207", "1210", "1202", "1213", "1215", "1217", "1220",
 	"1222", "1225", "1227", "1230", "1232", "1234", "1245", "1247", "1249", "1251", "1253",
 	"1256", "1259", "1261", "1263", "1265", "1267", "1269", "1271", "1273", "1275", "1277",
    "1280", "1282", "1285", "1287", "1295", "1299", "1301", "1303", "1305", "1307", "1309",
    "1311", "1314", "1316", "1322", "1335", "1337", "1339", "1341", "1343", "1345", "1347",
    "1349", "1351", "1353", "1357", "1359", "1361", "1363", "1369", "1371", "1373", "1375",
    "1377", "1379", "1382", "1385", "1388", "1391", "1393", "1395", "1399", "1401", "1403",
    "1406", "1408", "1410", "1412", "1414", "1418", "1420", "1423", "1425", "1427", "1430",
    "1432", "1435", "1438", "1440", "1443", "1445", "1450", "1452", "1461", "1465", "1467",
    "1470", "1473", "1475", "1478", "1482", "1485", "1488", "1490", "1492", "1494", "1496",
    "1498", "1500", "1503", "1505", "1507", "1509", "1511", "1513", "1515", "1517", "1520",
    "1522", "1525", "1527", "1529", "1531", "1533", "1536", "1538", "1540", "1543", "1545",
    "1547", "1549", "1551", "1554", "1556", "1559", "1561", "1564", "1566", "1568", "1570",
    "1574", "1577", "1579", "1581", "1584", "1586", "1588", "1590", "1592", "1594", "1602",
    "1604", "1606", "1608", "1610", "1613", "1615", "1627", "1629", "1631", "1633", "1635",
    "1642", "1644", "1648", "1650", "1663", "1665", "1668", "1670", "1672", "1674", "1678",
    "1680", "1682", "1686", "1688", "1693", "1696", "1699", "1701", "1703", "1705", "1707",
    "1709", "1711", "1714", "1716", "1718", "1720", "1722", "1724", "1726", "1729", "1732",
    "1734", "1736", "1756", "1758", "1759", "1760", "1765", "1769", "1770", "1771", "1772",
    "1773", "1783", "1784", "1785", "1786", "1787", "1798", "1799", "1800", "1808", "1802",
    "1815", "1816", "1817", "1818", "1819", "1831", "1832", "1833", "1834", "1839", "1841",
    "1842", "1843", "1844", "1845", "1853", "1854", "1855", "1856", "1857", "1864", "1866",
    "1867", "1868", "1871", "1877", "1878", "1879", "1880", "1881", "1887", "1889", "1891",
    "1893", "1895", "1897", "1899", "1901", "1903", "1906", "1907", "1908", "1909", "1910"};

    // posts.txt entries have the form ";<id>#" and replace the built-in list
    outputpath="/Android/data/"+nbarname+"/"  ; outputname="posts.txt"; 
	String Url2= "/sdcard"+outputpath+outputname;
	File  F2=  new File(Url2);
	if(F2.exists()) {		try {          	str  =  readTextFile0(zoomimage.this, Url2);     }
		                    catch (UnsupportedEncodingException e) { str = ""; }
				   if(str.compareTo("")!=0) {      		 	
		      // Each entry ends in '#', so the count of '#' is the entry count. Only a positive
		      // count replaces ids and tehdadaypi, which keeps the random bound at least 1.
		      for (i=0;i<str.length();i++) {if(str.charAt(i)=='#') linefile++;     }   
  					         if (linefile > 0) { ids = new String[linefile];     tehdadaypi = linefile; }
					        shroh=0; 
					        // Each pass moves shroh to the next ';' and then collects characters
					        // up to the next '#'. For ";12#;34#", linefile is 2; pass 0 collects
					        // "12" and leaves shroh at 4 (the '#' at 3 plus one); pass 1 finds ';'
					        // at 4 and collects "34". Newlines between entries are skipped by the
					        // ';' search.
					        for (j=0;j<linefile;j++) {	temp2="";
				    			for (i=shroh; i < str.length(); i++) {  char c =  str.charAt(i);
				           		 	if(c==';') {shroh = i; break;}   }
					        	temp2="";
 								for (i=shroh; ++i < str.length();) {char c =  str.charAt(i);
               		 					if(c=='#') {shroh = i; break;}    temp2= temp2+c;  } 
 					        	ids[j] = temp2;   
      				        shroh=shroh+1;     
 				   			}
	    }    }


			// JavaScript is enabled for the loaded page, while access to local files is turned
			// off.
			webv = (WebView) findViewById(R.id.web);
		 	webv.getSettings().setJavaScriptEnabled (true);
			webv.getSettings().setAllowFileAccess(false);
		 	webv.getSettings().setLightTouchEnabled(true);
		 	webv.getSettings().setLoadsImagesAutomatically(true);
		 	 int min=0;	 
		 	 int max=tehdadaypi;
 	         Random random = new Random();
 	        // min is 0, so the index falls in [0, tehdadaypi); with the built-in list tehdadaypi
 	        // stays 575, and with posts.txt it equals the parsed count.
 	        int randomnumberaypi = random.nextInt(max - min) + min;

 		 	 String urlayee= "http://blog.example/?p="+ids[randomnumberaypi] ;
		 	 
	         webv.loadUrl(urlayee);
		 	 // Returning true after loading the URL in the same view keeps followed links inside
		 	 // this WebView rather than handing them to another app.
		 	 webv.setWebViewClient(new WebViewClient() {
				@Override  public boolean shouldOverrideUrlLoading(WebView view, String url) { view.loadUrl(url);
				return true;  }});

		 	 
		start = (ImageView) findViewById(R.id.start);
		pause = (ImageView) findViewById(R.id.pause);
		stop = (ImageView) findViewById(R.id.stop);
		// Playback controls start in the stopped state: start visible, pause hidden. The two
		// buttons swap on each press.
		pause.setVisibility(View.INVISIBLE);
		this.seekBar = (SeekBar) findViewById(R.id.SeekBar);
 		 		
		// Bundled track: MediaPlayer.create already returns a prepared player, and exceptions here
		// are only printed. If create fails it returns null, and the getDuration call then throws
		// into the second catch, leaving the seek bar maximum unset.
		if( clicked2 < tehdad)   {	

				mp3 = (getResources().getIdentifier(mp3select, "raw", getPackageName()));  
	    			try {  mp = MediaPlayer.create(this, mp3);   mp.prepare();  } catch (Exception E) { E.printStackTrace(); } 
					try { seekBar.setMax(mp.getDuration());   }  catch (Exception E) {}}
		
		// Offline with a downloaded entry: an existing file larger than 10 bytes sets
		// downloadshode and calls onPostExecute directly on the UI thread, without running the
		// task, just to build the player from the file. A smaller file shows the redownload toast;
		// a file of exactly 10 bytes gets neither.
		if(clicked2 >= tehdad) {if(connectast == 0) { File file1 = new File(Environment.
			getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3");
			if(file1.exists()) {   long size = file1.length(); 
			                               if ( clicked2 < tehdad) size = 100;
			                               if(size > 10) {  downloadshode = 1; 	new DownloadFileFromURL().onPostExecute("");  }
			                               if(size < 10) Toast.makeText(this,"\u0641\u0627\u064a\u0644 \u0645\u0648\u062c\u0648\u062f \u0646\u064a\u0633\u062a \u062f\u0648\u0628\u0627\u0631\u0647 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u064a\u062f",20).show();  }}
		 	// Online: a missing file starts a download. An existing file over 10 bytes is loaded
		 	// like in the offline case, and one under 10 bytes is fetched again, resuming from its
		 	// current length.
		 	if(connectast == 1) { File file0  = new File(Environment.
				getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3");
				if(!file0.exists()) {
					inputpath = "http://audio.example/mp3/"+nbarname1+"/"+mp3select+".mp3";
  					if(linkdarad == 1) inputpath = linkmostaghim ;
					// From API 11, AsyncTask.execute runs tasks one after another, so the
					// thread-pool executor lets the download run alongside other tasks such as
					// addfont.
					if (Build.VERSION.SDK_INT >= 11) {new DownloadFileFromURL().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,inputpath);}
    	        	if (Build.VERSION.SDK_INT < 11)   new DownloadFileFromURL().execute(inputpath); 
        		}
				if(file0.exists()) {   long size = file0.length();
					                           if ( clicked2 < tehdad) size = 100;
					                           if(size > 10) {  downloadshode = 1;
										    new DownloadFileFromURL().onPostExecute("");}
					                           if(size < 10) {
			inputpath = "http://audio.example/mp3/"+nbarname1+"/"+mp3select+".mp3";
 			if(linkdarad == 1) inputpath = linkmostaghim ;
		if (Build.VERSION.SDK_INT >= 11) {new DownloadFileFromURL().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,inputpath);}
		if (Build.VERSION.SDK_INT < 11) new DownloadFileFromURL().execute(inputpath); }}}
            }   
		
		// start only plays a downloaded entry when its file exists. After a stop (tekrarmp3 == 1)
		// it rebuilds the player from the file path before starting, then begins the once-a-second
		// seek bar updates.
		start.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
			start.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
 			
 				if(clicked2 >= tehdad) {	String Url2= "/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
					File root = Environment.getExternalStorageDirectory();   File file2 = new File(root.getAbsolutePath() + Url2);
				        if(file2.exists()) 	{  pause.setVisibility(View.VISIBLE);  start.setVisibility(View.INVISIBLE);
				        File fx=new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3");  long size = fx.length();
	                                    if (  clicked2 < tehdad ) {size = 100;  }
	     	if(size > 10) { if(tekrarmp3 == 1 ) {
				try  { if(clicked2 < tehdad) mp = MediaPlayer.create(zoomimage.this, mp3);
				if(clicked2 >= tehdad) {  String Url3= "/sdcard/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
	            mp3Uri = Uri.parse(Url3);    mp = MediaPlayer.create(zoomimage.this, mp3Uri);   }   mp.prepare();  } catch   (Exception E) { E.printStackTrace(); } tekrarmp3 = 0;
														}
													
 		 										mp.start();
												startPlayProgressUpdater();		}					    }								
		 	                        // A missing file shows the redownload toast and, 1.5 seconds
		 	                        // later, animates the down button. down is assigned later in
		 	                        // onCreate, but that happens before any click can run this.
		 	                        if(!file2.exists())     { Toast.makeText(zoomimage.this,"\u0641\u0627\u064a\u0644 \u0645\u0648\u062c\u0648\u062f \u0646\u064a\u0633\u062a \u062f\u0648\u0628\u0627\u0631\u0647 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u064a\u062f",20).show();						
		 								new Handler().postDelayed(new Runnable() {     public void run() { 
		 									  down.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new6));  }   }, 1500);
		 									                          }      }
				
		// Bundled entries always pass the size test because size is forced to 100; after a stop
		// the player is rebuilt from the raw resource id in mp3.
		if(clicked2 < tehdad) {	pause.setVisibility(View.VISIBLE);  start.setVisibility(View.INVISIBLE); 
		File fx=new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3");  long size = fx.length();
        if ( clicked2 < tehdad ) {size = 100;  }
 	if(size > 10) {if(tekrarmp3 == 1 ) { 
		try  { if(clicked2 < tehdad) mp = MediaPlayer.create(zoomimage.this, mp3);
		if(clicked2 >= tehdad) {	String Url2= "/sdcard/Android/data/"+nbarname+"/wma/"+mp3select+".mp3"; 
			mp3Uri = Uri.parse(Url2);   mp = MediaPlayer.create(zoomimage.this, mp3Uri);     }   mp.prepare();  } 
		catch   (Exception E) { E.printStackTrace(); } tekrarmp3 = 0;
										}
		 
		mp.start();
		startPlayProgressUpdater();		}
		                                }
		
                    }});
			
		// Swaps the buttons back and pauses the player. Bundled entries always pass the size test.
		// Any exception, such as pausing a player that was never prepared, shows the missing-file
		// toast.
		pause.setOnClickListener(new View.OnClickListener() { public void onClick(View v) {
		pause.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));	
 			start.setVisibility(View.VISIBLE); pause.setVisibility(View.INVISIBLE); 
 			try { File fx=new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3");
			  long size = fx.length();
              if ( clicked2 < tehdad ) size = 100;
              if(size > 10) { mp.pause();} }
              catch (Exception E) { Toast.makeText(zoomimage.this,"\u0641\u0627\u064a\u0644 \u0645\u0648\u062c\u0648\u062f \u0646\u064a\u0633\u062a \u062f\u0648\u0628\u0627\u0631\u0647 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u064a\u062f",20).show(); } }});

		// Stops the player and sets tekrarmp3, so the next start press builds a new player instead
		// of restarting the stopped one.
		stop.setOnClickListener(new View.OnClickListener() { public void onClick(View v) {
		stop.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));	
			try { File fx=new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3");
			  long size = fx.length();
             if ( clicked2 < tehdad ) size = 100;
             if(size > 10) {  mp.stop();  tekrarmp3 = 1; }  }
             catch (Exception E) { Toast.makeText(zoomimage.this,"\u0641\u0627\u064a\u0644 \u0645\u0648\u062c\u0648\u062f \u0646\u064a\u0633\u062a \u062f\u0648\u0628\u0627\u0631\u0647 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u064a\u062f",20).show(); }}});

		// Returning false lets the SeekBar handle the touch as usual; seekChange then moves
		// playback to the bar's progress while audio is playing.
		seekBar.setOnTouchListener(new View.OnTouchListener() {
			@Override  public boolean onTouch(View v, MotionEvent event) {
				try { File fx=new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3");
				      long size = fx.length();
			if ( clicked2 < tehdad ) size = 100;
			if(size > 10) {   seekChange(v);    }   }
			 	catch (Exception E) { Toast.makeText(zoomimage.this,"\u0641\u0627\u064a\u0644 \u0645\u0648\u062c\u0648\u062f \u0646\u064a\u0633\u062a \u062f\u0648\u0628\u0627\u0631\u0647 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u064a\u062f",20).show(); }
				return false; }});
		
		 
		// Opens the managed dialog 2, which sets this entry's audio as the ringtone or the
		// notification sound.
		zang.setOnClickListener(new View.OnClickListener() { public void onClick(View v) {
	    	zang.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
 		showDialog(2);   }  });
 		
				down = (ImageView) findViewById(R.id.down);
 				// Rechecks the network on every press and shows an offline toast when there is
 				// none. For downloaded entries, a missing file starts a download, and an existing
 				// one opens the newdownload dialog asking whether to fetch it again.
 				down.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
 				down.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
 												
 				ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);					  
 			    NetworkInfo networkInfo = cm.getActiveNetworkInfo();					  
  			    if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) connectast=1; else connectast = 0;
		    	if(connectast == 0) Toast.makeText(zoomimage.this,"\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u064a\u0646\u062a\u0631\u0646\u062a\n\u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0635\u0648\u0631\u062a \u0622\u0641\u0644\u0627\u064a\u0646",Toast.LENGTH_LONG).show();

				if(clicked2 >= tehdad) { if(connectast == 1) {	 File file = new File  (Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3");
					   if(!file.exists()) {inputpath = "http://audio.example/mp3/"+nbarname1+"/"+mp3select+".mp3";
  					   if(linkdarad == 1) inputpath = linkmostaghim ;
					   if (Build.VERSION.SDK_INT >= 11) {new DownloadFileFromURL().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,inputpath);}
    			     	if (Build.VERSION.SDK_INT < 11)   new DownloadFileFromURL().execute(inputpath); }

 									if(file.exists())  newdownload.show();    }   }
   				} });
 				// Built after the down handler that shows it, which is fine because clicks are
 				// only handled after onCreate returns.
 				newdownload = new Dialog(this);
 				newdownload.setContentView(R.layout.newdownload);
 				downtxt = (TextView) newdownload.findViewById(R.id.downtxt);
 				downyes = (Button) newdownload.findViewById(R.id.downyes);
    			downno  = (Button) newdownload.findViewById(R.id.downno);
 				downtxt.setTypeface(face);
 				downyes.setTypeface(face);
 				downno.setTypeface(face);
  				downtxt.setText(" \u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u064a \u0635\u0648\u062a \u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f\u0647 \u0627\u0633\u062a. \u0627\u06af\u0631 \u0635\u0648\u062a \u0646\u0627\u0642\u0635 \u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f\u0647 \u0631\u0648\u064a \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0644\u064a\u06a9 \u06a9\u0646\u064a\u062f \u062a\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062f\u0627\u0646\u0644\u0648\u062f \u0634\u0648\u062f ");
  				downyes.setText("\u062f\u0627\u0646\u0644\u0648\u062f");
 				downno.setText(" \u0628\u0631\u06af\u0634\u062a ");
  				newdownload.setTitle("\u062f\u0627\u0646\u0644\u0648\u062f \u0645\u062c\u062f\u062f");
  				newdownload.setCancelable(true); 

 				downno.setOnClickListener(new View.OnClickListener() {
 					public void onClick(View v) {   
 						// hide rather than dismiss keeps the same dialog instance ready for the
 						// next down press.
 						newdownload.hide();
 						
 					}    });

				// Stops playback and restarts the download. The file already exists here, so
				// DownloadFileFromURL asks for the range after its current length and appends to
				// it rather than starting over.
				downyes.setOnClickListener(new View.OnClickListener() {  public void onClick(View v) {            
					downloadshode = 0;	     	start.setVisibility(View.VISIBLE); pause.setVisibility(View.INVISIBLE);
					try {  mp.stop(); } catch (Exception E) {}

								if(connectast == 1    ) { File file = new File  (Environment.getExternalStorageDirectory()
															,"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3");
 					         	inputpath = "http://audio.example/mp3/"+nbarname1+"/"+mp3select+".mp3";
 					         	if(linkdarad == 1) inputpath = linkmostaghim ;
							   if (Build.VERSION.SDK_INT >= 11) {new DownloadFileFromURL().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,inputpath);}
    	        	               if (Build.VERSION.SDK_INT < 11)   new DownloadFileFromURL().execute(inputpath); }
		 						newdownload.hide();
  																		   }  	  });                          

				// next moves posit forward and relaunches with list0's arrays read at the new
				// position. With mp3Number 5 and posit 4, posit becomes 5, fails the bound, and is
				// clamped back to 4, so nothing happens. A list of one entry or fewer disables the
				// button.
				next = (ImageView) findViewById(R.id.next); 
 				ghabl = (ImageView) findViewById(R.id.ghabl); 

  				next.setOnClickListener(new View.OnClickListener() { 
					public void onClick(View v) {     
					next.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
					if(mp3Number > 1    ) {   posit = posit+1;
                    if( posit < mp3Number   ) { 

					try { mp.stop();  } catch (Exception E) {}
					Intent	intent = new Intent(zoomimage.this,zoomimage.class);  	
					Bundle extras = new Bundle();
					extras.putInt("clicked1", 0);
					extras.putInt("clicked2", posit);
					extras.putString("imageselect", list0.image[posit]);
					extras.putString("matnselect1", list0.matn1[posit]);
					extras.putString("matnselect2", list0.matn2[posit]);
					extras.putString("tozihselect", list0.tozih[posit]);
					extras.putString("tozih2select", list0.tozih2[posit]);
					extras.putString("sarfaslselect", list0.sarfasl[posit]);
					extras.putString("linkmostaghim", list0.linkmostaghim[posit]);
					extras.putString("mp3select", list0.mp3[posit]);
					extras.putInt("mp3Number",mp3Number); 
			        intent.putExtras(extras);
					// The player is stopped before finishing so audio does not keep playing after
					// this instance is gone.
					finish(); startActivity(intent); }
					if(posit >= mp3Number) posit=mp3Number-1; }  }  });	

				// ghabl mirrors next: posit 0 becomes -1, fails the bound and is clamped back to
				// 0.
				ghabl.setOnClickListener(new View.OnClickListener() { 
					public void onClick(View v) {     
					ghabl.startAnimation(AnimationUtils.loadAnimation( getApplicationContext(), R.anim.zoom_new2));
					if(mp3Number > 1    ) {   posit = posit-1;
                    if( posit >= 0   ) { 

					try { mp.stop();  } catch (Exception E) {}
					Intent	intent = new Intent(zoomimage.this,zoomimage.class);  	
					Bundle extras = new Bundle();
					extras.putInt("clicked1", 0);
					extras.putInt("clicked2", posit);
					extras.putString("imageselect", list0.image[posit]);
					extras.putString("matnselect1", list0.matn1[posit]);
					extras.putString("matnselect2", list0.matn2[posit]);
					extras.putString("tozihselect", list0.tozih[posit]);
					extras.putString("tozih2select", list0.tozih2[posit]);
					extras.putString("sarfaslselect", list0.sarfasl[posit]);
					extras.putString("linkmostaghim", list0.linkmostaghim[posit]);
					extras.putString("mp3select", list0.mp3[posit]);
					extras.putInt("mp3Number",mp3Number); 
			        intent.putExtras(extras);	finish(); startActivity(intent); }
					if(posit < 0) posit=0; }  
					}   }); 
	}    
 	/**
 	 * An AsyncTask used only for its onPostExecute, which runs on the UI thread after the empty
 	 * background step.
 	 */
 	class addfont extends AsyncTask<String,String, String>{
		@Override public void onPostExecute(String file_url) { 
		spinnerfont.setAdapter(new ArrayAdapter<String>(zoomimage.this, R.layout.spinner, R.id.spinnertxt,fontnames ));
		spinnerSize.setAdapter(new ArrayAdapter<String>(zoomimage.this, R.layout.spinner, R.id.spinnertxt,fontsizes ));
		}

		@Override public String doInBackground(String... arg0) {return null;}     }   
	/**
	 * The seek bar's maximum is the track duration in milliseconds, so the current position maps
	 * onto it directly. While playing, the method reposts itself every 1000 ms; once playback is
	 * no longer running it stops reposting.
	 */
	public void startPlayProgressUpdater() {   seekBar.setProgress(mp.getCurrentPosition());
			if (mp.isPlaying()) { Runnable notification = new Runnable() {
					public void run() { 
										startPlayProgressUpdater();  } };
				handler.postDelayed(notification,1000); } else { mp.pause();  } }
		/**
		 * Seeks only while playing, using the progress value the SeekBar holds at that moment.
		 */
		private void seekChange(View v) { if (mp.isPlaying()) {
				SeekBar sb = (SeekBar) v;  mp.seekTo(sb.getProgress());  }   }
    /**
     * Creates the app's external-storage folder when it is missing and overwrites the named file
     * with sBody, since FileWriter is opened without append. IOExceptions are only printed.
     */
    public void generateNoteOnSDfont(String sFileName, String sBody) {  try {
			File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/");
			if (!root.exists()) {   root.mkdirs();     }
 			File gpxfile = new File(root, sFileName);
	        FileWriter writer = new FileWriter(gpxfile);
	        try { writer.append(sBody);   writer.flush(); } finally { writer.close(); }
		} catch(IOException e) {   e.printStackTrace();   }  } 
    /**
     * Reads the whole file as UTF-8, adding '\n' after each line. A missing file leaves fis null,
     * so building the reader throws into the outer catch; that and any read error return the
     * default ";0;0;", which onCreate can always parse.
     */
    public static String readfont(Context context,String filepath) throws UnsupportedEncodingException {
    	try {FileInputStream fis = null;        try {   fis = new FileInputStream(filepath);
 			} catch (FileNotFoundException e) {   e.printStackTrace();     }
     		BufferedReader reader = new BufferedReader(new InputStreamReader(fis,"UTF-8"));
    		StringBuilder builder = new StringBuilder(); String line;   try {
    		while ((line = reader.readLine()) != null) {  builder.append(line); builder.append('\n');  } } 
    		catch (IOException e) {  return ";0;0;"; } finally { reader.close(); }  return builder.toString();  }
    	 catch (Exception E) {     return ";0;0;";  }  }
	/**
	 * Stops audio before the normal back handling finishes the activity.
	 */
	@Override public void onBackPressed() { try { mp.stop(); } catch (Exception E) {}  super.onBackPressed(); }
	/**
	 * Managed dialogs: the Activity calls this once per id and reuses the result on later
	 * showDialog calls, so the progress dialog and the ringtone chooser are each built only once.
	 */
	@Override   protected Dialog onCreateDialog(int id) {
	       switch (id) {  
	               // Horizontal progress from 0 to 100, fed by onProgressUpdate. It cannot be
	               // dismissed with back; its button sets breakdown and dismisses it, and the
	               // download loop then stops because pDialog is no longer showing.
	               case 1:   pDialog = new ProgressDialog(this);     
		                 	pDialog.setMessage("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u062f\u06a9\u0644\u0645\u0647");
				            pDialog.setIndeterminate(false);     pDialog.setMax(100);
		                 	pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				            pDialog.setCancelable(false);
		                 	pDialog.setButton("\u062a\u0648\u0642\u0641", new DialogInterface.OnClickListener() {
		                      public void onClick(DialogInterface dialog, int which) { 
		                   		breakdown = 1;   pDialog.dismiss(); 
		                      }});  pDialog.show();   return pDialog;  
		             case 2: 
				            // The negative button registers the file as a ringtone and the
				            // positive button as a notification sound. Bundled entries are first
				            // copied from res/raw into the wma folder, so a real file path can be
				            // inserted into MediaStore.
				            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		                 	alertDialogBuilder.setTitle("\u0627\u0646\u062a\u062e\u0627\u0628 \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc");
		                 	alertDialogBuilder.setMessage("\u0644\u0637\u0641\u0627 \u0646\u0648\u0639 \u062d\u0627\u0644\u062a \u0632\u0646\u06af \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
 		                 	alertDialogBuilder.setIcon(R.drawable.armk);
		                 	alertDialogBuilder.setNegativeButton("\u0632\u0646\u06af \u06af\u0648\u0634\u06cc", new DialogInterface.OnClickListener() {
	        					 public void onClick(DialogInterface dialog, int id) {
		        					 
 		              			 // Downloaded entry: only an existing file is registered. The
 		              			 // inserted row flags it as a ringtone only, and RingtoneManager
 		              			 // makes that row the default ringtone.
 		              			 if(clicked2 >= tehdad) { 
		              				 String Url2= "/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
				                        File root = Environment.getExternalStorageDirectory();   
 				                        File sound   = new File(root.getAbsolutePath() + Url2);
				                        if(sound.exists())  {
				                       	ContentValues values = new ContentValues();
				                        values.put(MediaStore.MediaColumns.DATA,     sound.getAbsolutePath());
				                        values.put(MediaStore.MediaColumns.TITLE,    sarfaslselect );
				                        values.put(MediaStore.MediaColumns.SIZE,  215454 );
				                        values.put(MediaStore.MediaColumns.MIME_TYPE,"audio/*");
				                        values.put(MediaStore.Audio.AudioColumns.ARTIST, "artist");
				                        values.put(MediaStore.Audio.AudioColumns.DURATION, 230);
				                        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
				                        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION,false);
				                        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false);
				                        values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);
		 		                        // getContentUriForPath picks the internal or external
		 		                        // audio table from the path; insert returns the new row's
		 		                        // Uri, which is then set as the default.
		 		                        Uri uri = MediaStore.Audio.Media.getContentUriForPath(sound.getAbsolutePath());
		 		                        Uri newUri =getContentResolver().insert(uri,values);
						                RingtoneManager.setActualDefaultRingtoneUri(zoomimage.this,RingtoneManager.TYPE_RINGTONE, newUri);
   		                        Toast.makeText(zoomimage.this,"\u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u0632\u0646\u06af \u06af\u0648\u0634\u064a \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f",20).show(); }
				                        if(!sound.exists()) Toast.makeText(zoomimage.this,"\u0641\u0627\u064a\u0644 \u0645\u0648\u062c\u0648\u062f \u0646\u064a\u0633\u062a",20).show();  }
		                 	
				               // Bundled entry: the same chunked copy as in the share handler,
				               // followed by the same registration as above.
				               if(clicked2 < tehdad)  {
				            	         String url = Environment.getExternalStorageDirectory() +
											             "/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";  int resID= getResources().
														 getIdentifier(mp3select, "raw", getPackageName());
								         InputStream in = getResources().openRawResource(resID);
								         FileOutputStream out = null;	try {	out = new FileOutputStream(url);	}
                                         catch (FileNotFoundException e1) { 
                                        	 e1.printStackTrace(); 	}
								         byte[] buff = new byte[1024];		int read = 0; 				    try {	while (out != null && (read = in.read(buff)) > 0)
								         		out.write(buff, 0, read);	}		    catch (IOException e) {
								                 e.printStackTrace();	} 		    finally {
												            try {in.close(); }		            catch (IOException e) {
								                 e.printStackTrace();	}
								         try {if (out != null) out.close();	} 		            catch (IOException e) {
								                 e.printStackTrace(); } }
		 		              				   String Url2= "/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
						                        File root = Environment.getExternalStorageDirectory();   
		 				                        File sound = new File(root.getAbsolutePath() + Url2);
						                        if(sound.exists())  {
		 						                       	ContentValues values = new ContentValues();
						                        values.put(MediaStore.MediaColumns.DATA,     sound.getAbsolutePath());
						                        values.put(MediaStore.MediaColumns.TITLE,   sarfaslselect);
						                        values.put(MediaStore.MediaColumns.SIZE,  215454 );
						                        values.put(MediaStore.MediaColumns.MIME_TYPE,"audio/*");
						                        values.put(MediaStore.Audio.AudioColumns.ARTIST, "artist");
						                        values.put(MediaStore.Audio.AudioColumns.DURATION, 230);
						                        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
						                        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION,false);
						                        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false);
						                        values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);
				 		                        Uri uri = MediaStore.Audio.Media.getContentUriForPath(sound.getAbsolutePath());
				 		                        Uri newUri =getContentResolver().insert(uri,values);
				                                RingtoneManager.setActualDefaultRingtoneUri(zoomimage.this,RingtoneManager.TYPE_RINGTONE, newUri);
				                                Toast.makeText(zoomimage.this,"\u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u0632\u0646\u06af \u06af\u0648\u0634\u064a \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f",20).show();  }
				                                if(!sound.exists()) 
				                                	Toast.makeText(zoomimage.this,"\u0641\u0627\u064a\u0644 \u0645\u0648\u062c\u0648\u062f \u0646\u064a\u0633\u062a",20).show();  }  }});
		                 	alertDialogBuilder.setPositiveButton("\u067e\u06cc\u0627\u0645\u06a9",new DialogInterface.OnClickListener() {
		        					 public void onClick(DialogInterface dialog, int id) {

		              				 // Same steps as the ringtone branch, but the row is flagged
		              				 // as a notification and set as TYPE_NOTIFICATION.
		              				 if(clicked2 >= tehdad) {  
		              					   String Url2= "/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
		  		                        File root = Environment.getExternalStorageDirectory();   
		  		                        File sound   = new File(root.getAbsolutePath() + Url2);
		  		                        if(sound.exists()) {
		  		                       	 ContentValues values = new ContentValues();
		  		                        values.put(MediaStore.MediaColumns.DATA,     sound.getAbsolutePath());
		  		                        values.put(MediaStore.MediaColumns.TITLE,   sarfaslselect);
		  		                        values.put(MediaStore.MediaColumns.SIZE,  215454 );
		  		                        values.put(MediaStore.MediaColumns.MIME_TYPE,"audio/*");
		  		                        values.put(MediaStore.Audio.AudioColumns.ARTIST, "artist");
		  		                        values.put(MediaStore.Audio.AudioColumns.DURATION, 230);
		  		                        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, false);
		  		                        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION,true);
		  		                        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false);
		  		                        values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);
		  		                        Uri uri = MediaStore.Audio.Media.getContentUriForPath(sound.getAbsolutePath());
		  		                        Uri newUri =getContentResolver().insert(uri,values);
		  	                            RingtoneManager.setActualDefaultRingtoneUri(zoomimage.this,RingtoneManager.TYPE_NOTIFICATION, newUri);
		  						    	  Toast.makeText(zoomimage.this,"\u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u0645\u0648\u0631\u062f \u0646\u0638\u0631  \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u0632\u0646\u06af \u067e\u06cc\u0627\u0645\u06a9 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f",20).show();   }
		  		                        if(!sound.exists()) Toast.makeText(zoomimage.this,"\u0641\u0627\u064a\u0644 \u0645\u0648\u062c\u0648\u062f \u0646\u064a\u0633\u062a",20).show(); }
		                 	
				               // Bundled entry: copies the raw resource out first, then registers
				               // the copy as the notification sound.
				               if(clicked2 < tehdad)  {
				            	   String url = Environment.getExternalStorageDirectory() +
													             "/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";  int resID= getResources().
																 getIdentifier(mp3select, "raw", getPackageName());
												         InputStream in = getResources().openRawResource(resID);
												         FileOutputStream out = null;	try {	out = new FileOutputStream(url);	}
                                                         catch (FileNotFoundException e1) { 
                                                        	 e1.printStackTrace(); 	}
												         byte[] buff = new byte[1024];		int read = 0; 				    try {	while (out != null && (read = in.read(buff)) > 0)
												         		out.write(buff, 0, read);	}		    catch (IOException e) {
												                 e.printStackTrace();	} 		    finally {
																            try {in.close(); }		            catch (IOException e) {
												                 e.printStackTrace();	}
												         try {if (out != null) out.close();	} 		            catch (IOException e) {
												                 e.printStackTrace(); } }
				
				 		                 			String Url2= "/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
												     	 File root = Environment.getExternalStorageDirectory();   
				 		                              File sound   = new File(root.getAbsolutePath() + Url2);
						                        if(sound.exists()) {
						                       	 ContentValues values = new ContentValues();
						                        values.put(MediaStore.MediaColumns.DATA,     sound.getAbsolutePath());
						                        values.put(MediaStore.MediaColumns.TITLE,   sarfaslselect);
						                        values.put(MediaStore.MediaColumns.SIZE,  215454 );
						                        values.put(MediaStore.MediaColumns.MIME_TYPE,"audio/*");
						                        values.put(MediaStore.Audio.AudioColumns.ARTIST, "artist");
						                        values.put(MediaStore.Audio.AudioColumns.DURATION, 230);
						                        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, false);
						                        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION,true);
						                        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false);
						                        values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);
						                        Uri uri = MediaStore.Audio.Media.getContentUriForPath(sound.getAbsolutePath());
						                        Uri newUri =getContentResolver().insert(uri,values);
					                             RingtoneManager.setActualDefaultRingtoneUri(zoomimage.this,RingtoneManager.TYPE_NOTIFICATION, newUri);
					    						    	   Toast.makeText(zoomimage.this,"\u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u0645\u0648\u0631\u062f \u0646\u0638\u0631  \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u0632\u0646\u06af \u067e\u06cc\u0627\u0645\u06a9 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f",20).show();   }
		                               if(!sound.exists()) Toast.makeText(zoomimage.this,"\u0641\u0627\u064a\u0644 \u0645\u0648\u062c\u0648\u062f \u0646\u064a\u0633\u062a",20).show(); }  }}
		                 	);               
		                 	return alertDialogBuilder.create();     
	               		default:    return super.onCreateDialog(id);   }}
		 /**
		  * Downloads the current entry's mp3 into the wma folder, resuming a partial file. On
		  * failure it starts a new instance only if this attempt gained bytes. All its state lives
		  * in activity fields, so only one download should be active at a time.
		  */
		 class DownloadFileFromURL extends AsyncTask<String, String, String> { 
		/**
		 * onPreExecute runs on the UI thread and shows or reuses the managed progress dialog 1.
		 */
		@Override  protected void onPreExecute() {    super.onPreExecute();  showDialog(1);    }         
  			@Override  protected String doInBackground(String... f_url) {
				int count = 0;
			// kamele is reset per attempt; enddown and breakdown are reset only in onPostExecute.
			kamele = 0;	
				long total = 0, first = 0;
				HttpURLConnection conn = null;
				// a transfer that closes cleanly skips the retry below
				finished: {
				// f_url[0] is the address built from nbarname1 and mp3select, or linkmostaghim
				// when linkdarad is 1.
				try {URL url = new URL(f_url[0]);   conn = (HttpURLConnection)url.openConnection();
					String PATH = "/sdcard/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
					File outputFile = new File(PATH);
					// resume a partial file with a Range request
					if (outputFile.exists()) {  first = total = (int)outputFile.length(); 
							conn.setRequestProperty("Range", "bytes=" + (outputFile.length()) + "-");  }
					else total = 0;
   					// For a missing file, File.length returns 0, so the header asks for
   					// "bytes=0-", the whole file.
   					if(!outputFile.exists()) {conn.setRequestProperty
 							("Range", "bytes=" + (outputFile.length()) + "-");  }
					BufferedInputStream input = new BufferedInputStream(conn.getInputStream());
					FileOutputStream fos;
					// A fresh download truncates or creates the file; a resumed one opens it in
					// append mode so new bytes follow the existing ones.
					if(total == 0) fos = new FileOutputStream(PATH);
					else  fos = new FileOutputStream(PATH, true);
					BufferedOutputStream output = new BufferedOutputStream(fos, 1024);
					byte data[] = new byte[1024];
					// The expected final size is the bytes still to come plus the bytes already on
					// disk. For a 300-byte partial file and a reply of 700 bytes, fullsize is
					// 1000, and after 500 more bytes total is 800, so the progress is 80.
					long fullsize = (int)(conn.getContentLength()+total);
		            while ((count = input.read(data, 0, data.length)) != -1) {
	           		// If the expected size has already been reached when another chunk arrives,
	           		// that chunk is not written and the file is marked complete.
	           		if (total == fullsize) {enddown = 1; 
	           		kamele = 1;
	           		dismissDialog(1);
		                  		 				break;	}
	           		output.write(data, 0, count);
						      			 total += count;
						publishProgress(""+(int)((total*100)/fullsize));
 			          // A dialog that is no longer showing, after the stop button, ends the loop
 			          // with downloadshode cleared.
 			          if(pDialog.isShowing() == false)  {downloadshode = 0;  break;}
		                if (posit >= mojaz && (int)((total*100)/fullsize) > darsaddown) 
		                		{  naghes = 1;    
		                		enddown = 1; kamele = 1;
		                		dismissDialog(1);  break;} }
   		          // One more read returning -1 confirms the stream ended. This marks the download
   		          // finished unless the user stopped it.
   		          if  (input.read(data, 0, data.length) == -1 && breakdown != 1) {
 							 				      enddown = 1;   dismissDialog(1); 
									               } 
   					output.flush();
					output.close();
					// Leaving the labelled block skips the recovery steps below; they run only
					// when an exception ended the try block.
					input.close(); break finished;
				} catch (Exception E) { }
				// After an exception, a dialog at 100 or at 0 with some bytes received is treated
				// as a complete download.
				if ( ((pDialog.getProgress()) == 100 || (pDialog.getProgress()) == 0)
						                                                 && total > 0)
					{dismissDialog(1); enddown = 1; kamele = 1;}
				// a new attempt, started from the main thread, resumes only what this one got some of
			                      if(enddown != 1 && total > first) { runOnUiThread(new Runnable() { public void run() {
			                		// The retry reuses inputpath and is skipped when the user
			                		// pressed stop; the new task resumes from the now longer file.
			                		if (Build.VERSION.SDK_INT >= 11 && breakdown!=1) {new DownloadFileFromURL().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,inputpath);}
        	        	           	if (Build.VERSION.SDK_INT < 11 && breakdown!=1)   new DownloadFileFromURL().execute(inputpath); }}); }
			                      // A failed attempt that received nothing just closes the dialog,
			                      // which keeps a server that sends no data from being retried
			                      // over and over.
			                      if(enddown != 1 && total == first) dismissDialog(1);
				}
				if (conn != null) conn.disconnect();				return null; 			}   
			
	 	/**
	 	 * Receives the percentage string from publishProgress on the UI thread.
	 	 */
	 	@Override protected void onProgressUpdate(String... progress) {
	 		pDialog.setProgress(Integer.parseInt(progress[0])); }  
           /**
            * Also called directly from onCreate with downloadshode set to 1; that value skips the
            * pDialog check, since the progress dialog may not have been created yet. The toasts
            * distinguish a complete file from one cut short by the mojaz rule.
            */
           @Override    protected void onPostExecute(String file_url) {
        	   if(downloadshode != 1) {if((pDialog.getProgress()) == 100) dismissDialog(1);
           }
        	if(kamele == 1   	&& naghes == 0)	Toast.makeText(zoomimage.this,"\u0641\u0627\u064a\u0644 \u0628\u0647 \u0637\u0648\u0631 \u06a9\u0627\u0645\u0644 \u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f\u0647 \u0627\u0633\u062a",20).show();
	if(kamele == 1   	&& naghes == 1)	Toast.makeText(zoomimage.this,"\u0628\u0647 \u062f\u0644\u064a\u0644 \u0631\u0639\u0627\u064a\u062a \u0642\u0627\u0646\u0648\u0646 \u06a9\u067e\u064a \u0631\u0627\u064a\u062a \u0627\u0645\u06a9\u0627\u0646 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0627\u0645\u0644 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f",Toast.LENGTH_LONG).show();
    	// Once a download has ended, been stopped, or a local file is known to be present, the
    	// player is rebuilt from the file and the seek bar is sized to its duration. enddown and
    	// breakdown are then cleared for the next download.
    	if(enddown == 1 || breakdown == 1 || downloadshode == 1) {
	        File fx=new File(Environment.getExternalStorageDirectory()+
	        		"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3");
					  long size = fx.length();
			if ( clicked2 < tehdad ) size = 100;
				
			if(size > 10) {  String Url2= "/sdcard/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
			mp3Uri = Uri.parse(Url2);
 			try {  mp = MediaPlayer.create(zoomimage.this, mp3Uri);   mp.prepare(); } catch (Exception E) { }
			try {seekBar.setMax(mp.getDuration());} catch (Exception e) {}
	}   enddown = 0;  breakdown = 0; }	}
	}
	/**
	 * Turns off call-state callbacks once the activity is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		TelephonyManager TelephonyMgr1 = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		if(TelephonyMgr1!=null) TelephonyMgr1.listen(phoneStateListener,PhoneStateListener.LISTEN_NONE);
	}
	/**
	 * Each touch goes to the gesture detector first and then through normal dispatch, so swipes
	 * are recognized even over child views that consume touches.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent me){
		 this.detector.onTouchEvent(me);    return super.dispatchTouchEvent(me);}

	/**
	 * Direction 3 steps forward and direction 4 steps back, following the same bounds and relaunch
	 * as the next and ghabl buttons.
	 */
	@Override
	public void onSwipe(int direction) {
		switch (direction) {
 		case 3 :  
 			if(mp3Number > 1    ) {  posit = posit+1;   
 			if( posit < mp3Number   ) {  try { mp.stop();  } catch (Exception E) {}
					Intent	intent = new Intent(this,zoomimage.class);  	
					Bundle extras = new Bundle();
					extras.putInt("clicked1", 0);
					extras.putInt("clicked2", posit);
					extras.putString("imageselect", list0.image[posit]);
					extras.putString("matnselect1", list0.matn1[posit]);
					extras.putString("matnselect2", list0.matn2[posit]);
					extras.putString("tozihselect", list0.tozih[posit]);
					extras.putString("tozih2select", list0.tozih2[posit]);
					extras.putString("sarfaslselect", list0.sarfasl[posit]);
					extras.putString("linkmostaghim", list0.linkmostaghim[posit]);
					extras.putString("mp3select", list0.mp3[posit]);
					extras.putInt("mp3Number",mp3Number); 
			        intent.putExtras(extras);
 					finish(); startActivity(intent); }	if(posit >= mp3Number) posit=mp3Number-1; }  break;
  		case 4    : 
  	                  				if(mp3Number > 1    ) {   posit = posit-1;
                                       if( posit >= 0   ) { 
                                          try { mp.stop();  } catch (Exception E) {}
					Intent	intent = new Intent(this,zoomimage.class);  	
					Bundle extras = new Bundle();
					extras.putInt("clicked1", 0);
					extras.putInt("clicked2", posit);
					extras.putString("imageselect", list0.image[posit]);
					extras.putString("matnselect1", list0.matn1[posit]);
					extras.putString("matnselect2", list0.matn2[posit]);
					extras.putString("tozihselect", list0.tozih[posit]);
					extras.putString("tozih2select", list0.tozih2[posit]);
					extras.putString("sarfaslselect", list0.sarfasl[posit]);
					extras.putString("linkmostaghim", list0.linkmostaghim[posit]);
					extras.putString("mp3select", list0.mp3[posit]);
					extras.putInt("mp3Number",mp3Number); 
			        intent.putExtras(extras);
 					finish(); startActivity(intent);  }
					if(posit < 0) posit=0; }  break;
		default: break; }}
    /**
     * Empty, so double taps have no effect on this screen.
     */
    @Override
    public void onDoubleTap() {    }
 	
    /**
     * Same reader as readfont, but any failure returns an empty string, which onCreate treats as
     * "no list" and keeps the built-in ids.
     */
    public static String readTextFile0(Context context,String filepath) throws UnsupportedEncodingException {
        try {FileInputStream fis = null;        try {   fis = new FileInputStream(filepath);
                } catch (FileNotFoundException e) {   e.printStackTrace();     }
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis,"UTF-8"));
            StringBuilder builder = new StringBuilder(); String line;   try {
            while ((line = reader.readLine()) != null) {  builder.append(line); builder.append('\n');  } } 
            catch (IOException e) {  return ""; } finally { reader.close(); }  return builder.toString();  }
         catch (Exception E) {     return "";  }  }  }
