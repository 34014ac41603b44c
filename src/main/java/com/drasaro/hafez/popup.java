/*
 * Shows a popup screen that closes itself after a countdown or when its background is tapped,
 * shows a note and, for one ad type, a web page, and offers two buttons. onCreate first reads
 * posts.txt from the app folder under /sdcard, which can replace the built-in id list. It then
 * reads online1.txt, which sets the new-program flag, the ad type, a package name and the note
 * text. The run button opens Splash. The new-program button either opens a details page for
 * prognameID or downloads new.apk, through DownloadManager plus the polling Runnable myThread on
 * API 11 and above, or through DownloadFileFromURL1 on older versions. Both download paths share
 * progress dialog 0 and the flags breakdown and enddown, which decide whether the package
 * installer is launched at the end.
 */
package com.drasaro.hafez;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Random;

public class popup extends Activity {
//////////////rooveradrs////////////////////////////////
public static String web="http://updates.example/update/aa1/hafezgoogle/";
               /////////////var///////////
		String matnkhabarnote=" ";
		 String fileText ="";
		/**
		 * Barnamejadid comes from the third field of online1.txt, and 0 hides newprog. enddown and
		 * breakdown mark a finished or cancelled download and are read by the receiver, myThread
		 * and onPostExecute. sdkver is set to 1 on the DownloadManager path, so the dialog's stop
		 * button knows to remove downloadId. i is a loop index shared by all the parsing loops in
		 * onCreate.
		 */
		int Barnamejadid=0,connectast=0,enddown=0,breakdown=0,sdkver=0,i;
		/**
		 * progselect builds the installer file name progselect + ".apk", so "new" gives new.apk,
		 * which matches the download's outputname. prognameID is overwritten by the fifth field of
		 * online1.txt. prognameselectd is used as the download title and description. nbarname
		 * forms the folder /Android/data/<nbarname>/ used for every file here.
		 */
		String  progselect="new",  prognameID="com.drasaro.hafez", prognameselectd="برنامه جدید ما",
				nbarname="com.drasaro.hafez";
		/**
		 * Id returned by manager.enqueue; the polling thread queries it and the stop button
		 * removes it.
		 */
		long downloadId;
		/**
		 * dowmost picks download (1) or details page (0). linkmostaghmast picks ids (0) or
		 * linkmostaghim (1) as the web link source. tablighID 4 turns the WebView on. tehdadaypi
		 * is the exclusive upper bound for the random index into those arrays.
		 */
		int dowmost=0,linkmostaghmast=0,tablighID=0,j,
				tehdadaypi=340;
		/**
		 * outputpath and outputname are reassigned before each file read and each download, so the
		 * download code uses whatever values were set last.
		 */
		String temp2 = "",outputpath,inputpath,outputname;	
		/**
		 * shroh is the read cursor into the posts text and linefile is the count of '#' markers.
		 * tzaman1 is the countdown length in seconds.
		 */
		int shroh=0,linefile=0,tzaman1=45,tzaman2=30,passedTime=0,timeleft=0;
		Chronometer ch1;
		Typeface face;
		Button newprog,noterun;
		String linkmostaghim [];
		String[] ids;
		 BroadcastReceiver receiver;
        WebView webv;
	    RelativeLayout asli;
	
	 DownloadManager manager;
	 private ProgressDialog pDialog;
	
       TextView servicenote,text2,timedown;
	
		
		/**
		 * Order matters: the content view must be set before any findViewById. posts.txt is parsed
		 * before the web link is chosen, because it can replace ids and tehdadaypi. online1.txt is
		 * parsed before the note, the WebView and the button visibility, because it sets
		 * matnkhabarnote, tablighID and Barnamejadid.
		 */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.popup);

			 asli = (RelativeLayout) findViewById(R.id.asli);
		     // A tap anywhere on the root layout closes the popup.
		     asli.setOnClickListener(new View.OnClickListener()    {
		         @Override
		         public void onClick(View arg0) {
		        finish();        
		           
		         }
		     });			
			

			
 	    ////////////////////azad//////////////////////////////////////////
 	   timedown=(TextView)findViewById(R.id.timedown);
		  ch1= (Chronometer) findViewById(R.id.ch1);
		  // Resetting the base to the current elapsed time makes the chronometer count from zero.
		  ch1.setBase(SystemClock.elapsedRealtime());
		  ch1.start();

		  // Runs for tzaman1 seconds with a tick each second. Each tick adds one to passedTime, so
		  // the label reads 44, 43 and so on when tzaman1 is 45. When the timer finishes, the
		  // label is set to 0 and the activity closes itself.
		  new CountDownTimer(tzaman1*1000, 1000) 
		  {
		     public void onTick(long millisUntilFinished) 
		     {			  
		    	 passedTime=passedTime+1;
		    	timeleft=tzaman1-passedTime;
		      timedown.setText(""+timeleft);
		     }
		     public void onFinish()
		     {
		    	try
		    	{
		  			  ch1.stop();
		    	}
		    	 catch (Exception e) {
					}			 
		  		   timedown.setText("0");
		           finish();
		     }
		  }.start();			
		////////////////////azad//////////////////////////////////////////				 

	        ids = new String[] { "851", "849", "843", "840", "836", "831", "829","827", "824", "822", "819", "817", "815", "813","811", "809",
	                "711", "695", "699", "504", "663", "661", "659", "653", "650", "647", "645", "697", "640", "638",
	                "635", "630", "628", "626", "624", "622", "617", "615", "613", "611", "609", "607", "604", "602",
	                "600", "598", "596", "594", "592", "590", "585", "583", "581", "579", "576", "569", "567", "565",
	                "563", "561", "559", "557", "555", "553", "550", "547", "544", "542", "540", "536", "534", "532",
	                "529", "527", "523", "521", "519", "517", "515", "513", "511", "508", "506", "502", "500", "498",
	                "496", "494", "491", "488", "486", "484", "482", "478", "476", "474", "460", "451", "449", "444",
	                "441", "439", "437", "435", "433", "431", "429", "427", "424", "422", "419", "417", "414", "412",
	                "410", "407", "405", "402", "399", "396", "394", "391", "389", "387", "385", "383", "381", "379",
	                "377", "657", "655", "374", "370", "368", "366", "364", "362", "360", "358", "356", "354", "642",
	                "351", "349", "346", "339", "337", "335", "333", "328", "326", "322", "320", "314", "312", "310",
	                "308", "306", "304", "302", "300", "298", "296", "294", "292", "289", "284", "282", "280", "278",
	                "274", "272", "270", "268", "266", "264", "262", "260", "258", "256", "254", "252", "250", "248",
	                "246", "244", "240", "238", "236", "221", "219", "217", "215", "213", "211", "208", "205", "203",
	                "201", "198", "196", "194", "192", "189", "187", "185", "181", "178", "170", "168", "161", "158",
	                "156", "154", "149", "147", "145", "538", "854", "868", "871", "874", "878", "880", "882", "885",
	                "888", "902", "904", "906", "908", "911", "914", "916", "876", "918", "922", "924", "926", "930",
	                "933", "935", "937", "940", "943", "945", "947", "949", "992", "994", "996", "999", "1001", "1003",
	                "1005", "1009", "1011", "1013", "1015", "1028", "1030", "1032", "1027", "1035", "1037", "1041",
	                "1043", "1045", "1047", "1049", "1053", "1055", "1057", "1060", "1062", "1065", "1067", "1070",
	                "1073", "1186", "1180", "1178", "1176", "1173", "1171", "1169", "1167", "1165", "1163", "1159",
	                "1156", "1154", "1152", "1150", "1148", "1146", "1144", "1140", "1136", "1134", "1132", "1127",
	                "1123", "1119", "1115", "1113", "1111", "1109", "1104", "1102", "1100", "1098", "1094", "1088",
	                "1085", "1195", "1197", "1200", "1205", "1207", "1210", "1202", "1213", "1215", "1217", "1220",
	                "1222", "1225", "1227", "1230", "1232", "1234", "1245", "1247", "1249", "1251", "1253", "1256", "1259",
	                "1261", "1263", "1265", "1267" };			 

         		////////////////////file1/////////////////////////////////
	       outputpath = "/Android/data/" + nbarname + "/";
           outputname = "posts.txt"; 
	       // The path is /sdcard/Android/data/<nbarname>/posts.txt.
	       String path= "/sdcard" + outputpath + outputname;


	       		    File fp = new File(path); 		   
	       		 // With no posts.txt, the built-in ids and tehdadaypi = 340 stay in use.
	       		 if(fp.exists())
	       		    {
	       		  try {
	               	  fileText = readTextFile0(this,path);
	       		  }       		  
	       		   
	       		   catch (java.io.UnsupportedEncodingException e) { 
	               	  fileText = "";
	       		   }

	       String noteredline=fileText;
           // readTextFile0 returns "" on any read failure, so an empty result skips parsing.
           if(noteredline.compareTo("") != 0)
	             { 
	             String suredale45=noteredline ;
	    
	              int fullgoloww=suredale45.length();
	    
			    // each post entry ends with '#'
			    i=0;
			    // Counts the entries: one per '#'.
			    while(i<fullgoloww)
				    {
			       if(	suredale45.charAt(i)=='#')
			    	   {
			    	   linefile=linefile+1;
			    	   }	   
			       
			    i=i+1;
				    }
		    
		   
		   // The list is replaced only when at least one '#' was found. A file with text but no
		   // '#' keeps the built-in list.
		   if(linefile>0)
		   {
		   ids = new String[linefile];
		   tehdadaypi=linefile;
		   }
		   shroh=0;
		    String armin="";
		    i=0;
			 j=0;			 
	
			// each entry is read as the text between its ';' and the following '#'
			while(j<linefile)
				{			
					  // Scans from shroh to the next ';', skipping anything before it, such as the
					  // newline that readTextFile0 adds after each line.
					  temp2="";
				      i=shroh;
				     while(i<fullgoloww)			    
					   {
				    	 char milad= suredale45.charAt(i);
				    	 if(milad==';')
				    		{
				    		 shroh=i;  
				    		 break;		
				    		}	  
				    	i=i+1;
					   } 
				     
					    temp2="";
    
				      // Collects the characters after ';' up to '#'. Example: "a;851#\nb;849#\n"
				      // has ';' at 1 and '#' at 5, which gives "851" with shroh = 5. The next pass
				      // finds ';' at 8 and gives "849", so ids = {"851","849"} and tehdadaypi = 2.
				      i=shroh+1;
				        while(i<fullgoloww)			    
					     {
				    	  char milad= suredale45.charAt(i);
				  
					    	if(milad=='#')
					    		{
					    		 shroh=i;
					    		 break;		
					    		}
				    		armin="";
							armin=temp2+milad;  
							temp2=armin;
                            i=i+1;
					     } 
				    armin="";
				    ids[j] =temp2;   				    			    		   				    
					// Steps past the '#' so the next entry's search starts after it.
					shroh=shroh+1;
					j=j+1;

				}
	       		   }		}

	  			 ////////////////////file1/////////////////////////////////	  			 
	  			   servicenote = (TextView) findViewById(R.id.servicenote);    
	  			   text2 = (TextView) findViewById(R.id.text2);
	  			   
	    	      // The font asset is applied to both text views here and to both buttons later.
	    	      face = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
	  			   servicenote.setTypeface(face);
	  			   text2.setTypeface(face);
    
	    outputpath = "/Android/data/" +nbarname + "/"; 
		outputname = "online1.txt"; 
		path="/sdcard"+outputpath+outputname;				   

	 	    // There is no existence check here. A missing file makes readTextFile0 return "", and
	 	    // the block below is skipped.
	 	    try {
            	  fileText = readTextFile0(this,path);
	 	    }
	 	   
	 	   catch (java.io.UnsupportedEncodingException e) { 
            	  fileText = "";
	 	   }
	 	    
	 	    // fields are separated by ';': two skipped, then new-program flag, ad type, package name, note text
	 	    if(fileText.compareTo("") != 0)
	 	    {
	 	    String stireee="";
		     
		     	 i=0;

		// Skips the first field: i stops on the first ';' and the next line moves past it.
		while(i<fileText.length())
			{

				char roozs= fileText.charAt(i);

				if(roozs==';')
				{

					break;
				}
				i=i+1;

			}
			
			   i=(i+1);

			// Skips the second field in the same way.
			while(i<fileText.length())
			{

				char roozs= fileText.charAt(i);

				if(roozs==';')
				{

					break;
				}
				i=i+1;

			}
			    i=(i+1);

			// Collects the third field, the new-program flag.
			while(i<fileText.length())
			{
				char roozs= fileText.charAt(i);
				if(roozs==';')
				{
					break;
				}
				
				stireee=stireee+roozs;
				
				i=i+1;

			}
		
			// A non-numeric field throws NumberFormatException, which onCreate does not catch.
			// Example: "x;y;1;4;some.pkg;hello" gives Barnamejadid 1, tablighID 4, prognameID
			// "some.pkg" and note "hello\n", because the last field runs to the end of the text,
			// including the newline readTextFile0 appends.
			Barnamejadid=Integer.parseInt(stireee);

		
			 i=(i+1);
			   stireee="";
			while(i<fileText.length())
			{
				char roozs= fileText.charAt(i);
				if(roozs==';')
				{

					break;
				}
				stireee=stireee+roozs;
				
				i=i+1;

			}
			tablighID=Integer.parseInt(stireee);

			
			 i=(i+1);
			   stireee="";

			while(i<fileText.length())
			{
				char roozs= fileText.charAt(i);
				if(roozs==';')
				{

					break;
				}
				stireee=stireee+roozs;
				
				i=i+1;

			}
			
			 // This package name is used only to build the details URL for the new-program button.
			 prognameID=stireee;
			    stireee="";
			 i=(i+1);

			while(i<fileText.length())
			{
				char roozs= fileText.charAt(i);
				if(roozs==';')
				{

					break;
				}
				stireee=stireee+roozs;
				
				i=i+1;

			}
			matnkhabarnote =stireee;
			stireee="";
	 	    }

			
	servicenote.setText(matnkhabarnote);

	// The WebView is configured and loaded only for ad type 4. Otherwise webv stays null, which is
	// why clearCache below has the same guard.
	if(tablighID==4)
	{		
	    webv= (WebView) findViewById(R.id.web);
		webv.getSettings().setJavaScriptEnabled(true);
		webv.getSettings().setAllowFileAccess(true);
		webv.getSettings().setLightTouchEnabled(true);
		webv.getSettings().setLoadsImagesAutomatically(true);
		String randlink="";	
		
		 if(linkmostaghmast==0)
		 {
				Random wheel1 = new Random(); 
				// nextInt(tehdadaypi) gives 0 to tehdadaypi-1. With the two-entry file above, the
				// result is 0 or 1.
				int u = wheel1.nextInt(tehdadaypi - 0) + 0;

				// The chosen id is appended to a fixed query URL.
				randlink="http://posts.example/?p="+ids[u];
				
				webv.loadUrl(randlink);
				
		 }	
		 if(linkmostaghmast==1)
		 {

			    int r = new Random().nextInt(tehdadaypi - 0) + 0;			    
			     // Used only when linkmostaghmast is 1; linkmostaghim must then hold at least
			     // tehdadaypi entries.
			     randlink=linkmostaghim[r];
			    
			    webv.loadUrl(randlink);
			   
		 }
		 
		// Loads every followed link inside this WebView. Returning true tells WebView that the
		// load was handled here.
		webv.setWebViewClient(new WebViewClient()
	    {
		    @Override
		    public boolean shouldOverrideUrlLoading(WebView view, String url)
		    {
		    view.loadUrl(url);
		    return true;
	    }
		    });
	}
		if(tablighID==4)
		{
        webv.clearCache(true);	
		}

		noterun=(Button) findViewById(R.id.noterun);
	    noterun.setTypeface(face); 
		noterun.setText("اجراي برنامه");
		
		   noterun.setOnClickListener(new View.OnClickListener() 
		   {
	            @Override
	            public void onClick(View view) 
	            {
	            	
		        	// Opens Splash with an empty extras bundle. finish() only schedules this
		        	// activity's close, so the startActivity call after it still runs.
		        	Intent ii= new Intent(popup.this,Splash.class);
                   Bundle bb=new Bundle();
                    ii.putExtras(bb);
                    
		            finish();

		        	startActivity(ii);                
	            }
	        });
	     		   
		
		newprog=(Button) findViewById(R.id.newprog);
		   newprog.setTypeface(face); 
		   newprog.setText("برنامه جديد");  
		   newprog.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.movesefaresh1));
		
		   // 4 is View.INVISIBLE. Setting the height to 0 as well stops the hidden button from
		   // taking up layout space.
		   if(Barnamejadid==0)
		 		  { 
			        	 newprog.setVisibility(4);
			        	    ViewGroup.LayoutParams params = newprog.getLayoutParams();
			        	    params.height = 0;	
			        	    newprog.setLayoutParams(params);
		 		  }
		   newprog.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View view) {
	            	newprog.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));
	            
	    	        // Download branch: checks connectivity first and downloads nothing when
	    	        // offline.
	    	        if(dowmost==1)
	    	        {
	    		        ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    		        NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
	    		        boolean isConnected = activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();

	    		            if(isConnected)
	    		            { connectast=1;
	    			        } 
	    		            else
	    		             { connectast=0; }	
	    	     	 inputpath=web+"new.apk";
		              outputpath = "/Android/data/" +nbarname + "/"; 
	              outputname = "new.apk";
	              // Any earlier new.apk is removed before downloading. Because of this, the resume
	              // logic in DownloadFileFromURL1 only applies to its own retries within one run.
	              File file = new File("/sdcard"+outputpath+outputname);
	              if(file.exists())
	              { file.delete(); }
	                 	      if(connectast==1	)     
	                 	        { 
	                 	        
	                 	        // API 11 and above uses DownloadManager, but only when its
	                 	        // downloads UI resolves. If it does not, no download starts.
	                 	        if (Build.VERSION.SDK_INT >= 11)
	                 	        {
	                 	        	   File file2 = new File("/sdcard"+outputpath+outputname);
	                 	   	        if(file2.exists())
	                 	   	        { file2.delete(); }
	                 	        	
	                 	        	Boolean decission = isDownloadManagerAvailable(getApplicationContext());
	                 	        	if(decission  == true)
	                 	        	{ sdkver=1;
	                 	        		downloadFile(inputpath);		                 	        		
	                 	        	}
	                 	        }
	                 	        // Older versions use the HttpURLConnection task, which shows the
	                 	        // same dialog 0.
	                 	        if (Build.VERSION.SDK_INT<11)
	                 	        {
	                 	        	 new DownloadFileFromURL1().execute(inputpath);
		                 	        }    
	                		 	} 
	    	        }  
	    	        // Store branch: opens the details page for prognameID through ACTION_VIEW.
	    	        if(dowmost==0)
	    	        {    	            
	                    String uticlx="http://play.google.com/store/apps/details?id="+prognameID;
			        	Intent marticle=new Intent(Intent.ACTION_VIEW);
			        	marticle.setData(Uri.parse(uticlx));
			        	startActivity(marticle);	
	    	        }  	            }
	        });
		   
		}
			/**
			 * Reads the file as UTF-8 line by line and appends '\n' after every line, so non-empty
			 * results always end with a newline. A missing file leaves text null, so new
			 * InputStreamReader throws, and that exception is caught below to return "". IO errors
			 * during reading also return "".
			 */
			public static String readTextFile0(Context ct, String path) throws java.io.UnsupportedEncodingException {

				FileInputStream text;
				try 
				{
					try {
						text = new FileInputStream(path);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
						text =null;
					}
					
					InputStreamReader inputStreamReader = new InputStreamReader(text,"UTF-8");
					BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
					String receiveString = "";
					StringBuilder stringBuilder = new StringBuilder();
		                try {
							while ((receiveString = bufferedReader.readLine()) != null) {
							    stringBuilder.append(receiveString);
							    stringBuilder.append('\n');
							}
						} catch (java.io.IOException e) 
							{
							return "";
						}
						finally
							{
							// Closing the reader also closes the underlying file stream.
							bufferedReader.close();
						}

						return stringBuilder.toString();
				} 
				catch (Exception e) 
				{ return ""; }
			}


		/**
		 * Managed dialogs are cached, so onCreateDialog runs only on the first showDialog(0) or
		 * after removeDialog(0). The breakdown reset here happens only then.
		 */
		@Override
		    protected Dialog onCreateDialog(int id) {
		    breakdown=0;
            switch (id) {
            case 0:
	             pDialog = new ProgressDialog(this);
		            pDialog.setMessage("در حال دانلود فايل موردنظر");
		            pDialog.setIndeterminate(false);
		            pDialog.setMax(100);
		            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		            pDialog.setCancelable(false);
		            // The stop button marks the download as cancelled, which suppresses the
		            // installer launch. On the DownloadManager path it also removes the queued
		            // download.
		            pDialog.setButton("توقف", new DialogInterface.OnClickListener() {
					     public void onClick(DialogInterface dialog, int which) {
					  	 breakdown=1; 
					   	    pDialog.dismiss();
					   	    if(sdkver==1){manager.remove(downloadId);}
					     }
					});
		            pDialog.show();
		      return pDialog;		    
            default:
            return super.onCreateDialog(id);		    
           }
		  }
	
		/**
		 * The request URL is read from the inputpath field. The uRl argument is not used.
		 */
		@SuppressLint("NewApi") public void downloadFile(String uRl) {
		    showDialog(0);
       	DownloadManager.Request request = new DownloadManager.Request(Uri.parse(inputpath));
       	
       	request.setDescription("در حال دانلود برنامه "+prognameselectd);   
       	request.setTitle(prognameselectd);
       	request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
       	
		    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
		        request.allowScanningByMediaScanner();
		        // This method is only called on API 11 and above, so this check always passes
		        // there and the hidden-notification setting above is replaced.
		        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		    }
	        // The file lands at external storage root + /Android/data/<nbarname>/new.apk, the same
	        // path the installer intent in the receiver opens.
	        request.setDestinationInExternalPublicDir( outputpath,outputname);
       	receiver=new BroadcastReceiver() {
			    @Override
			    public void onReceive(Context context, Intent intent) {
			        String action = intent.getAction();
		    		 if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) {
				            Intent ainte = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
				            ainte.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				            context.startActivity(ainte);
				            

		    		 }
		                   // Unless the stop button was used, completion opens the package
		                   // installer for the downloaded file and then ends the process with
		                   // System.exit.
		                   if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
  			 if(breakdown!=1)
  		{	
		  		    Intent intent22 = new Intent(Intent.ACTION_VIEW); 	
		  		    intent22.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/"+progselect+".apk")), "application/vnd.android.package-archive"); 
		  		    startActivity(intent22);
		  		    System.exit(0);
  		}			        	
            }
			    }
			   
	    };
      manager = (DownloadManager) 	getSystemService(Context.DOWNLOAD_SERVICE);
     downloadId = manager.enqueue(request);
	 // The poller starts before the completion receiver is registered. Both share downloadId,
	 // manager and breakdown.
	 new Thread(myThread).start();
	  registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		}
		
		// polls the download manager and mirrors the progress in the dialog
		private Runnable myThread = new Runnable() {	
			// Loops until the download reports STATUS_SUCCESSFUL or breakdown is set. Each pass
			// registers the receiver for notification clicks again.
			public void run() {
			boolean downloading=true;
			while (downloading) 
			{
			
				
		         registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
			 // On cancel, removeDialog(0) lets the next showDialog(0) build a new dialog, which
			 // resets breakdown.
			 if(breakdown==1){pDialog.dismiss();  popup.this.removeDialog(0); break;}
				DownloadManager.Query q = new DownloadManager.Query();
				q.setFilterById(downloadId);
				Cursor cursor = manager.query(q);
				cursor.moveToFirst();
				try{
				     // Any exception while reading the status, for example from an empty cursor
				     // after the download was removed, is treated as a cancel.
				     int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
				     if (status==DownloadManager.STATUS_SUCCESSFUL ) {
				        downloading=false;
				    }
				}
				catch (Exception e) 
				{
					 breakdown=1;
					manager.remove(downloadId);
				}
			
				if(breakdown!=1)
				{
        // Percentage of bytes received. Example: 2,500,000 of 10,000,000 bytes gives 250,000,000 /
        // 10,000,000 = 25. The 100L keeps the multiplication in long arithmetic.
        final 	int dl_progress = (int) ((cursor.getInt(cursor
						.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) * 100L) / cursor
						.getInt(cursor
								.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)));
				     // Dialog progress must be set on the UI thread, so the value is posted there.
				     runOnUiThread(new Runnable() {
		                    public void run() {
						pDialog.setProgress(dl_progress);
					}
				});
				}
		        cursor.close();
			}
			 pDialog.dismiss();
			}     
			};

			/**
			 * Returns false below API 9. Otherwise it returns true only if the system downloads UI
			 * activity resolves as a launcher activity. Any exception also returns false.
			 */
			public static boolean isDownloadManagerAvailable(Context context) {
			    try {
			        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD) {
			            return false;
			        }
			        Intent intent = new Intent(Intent.ACTION_MAIN);
			        intent.addCategory(Intent.CATEGORY_LAUNCHER);
			        intent.setClassName("com.android.providers.downloads.ui", "com.android.providers.downloads.ui.DownloadList");
			        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
			        return list.size() > 0;
			    } catch (Exception e) {
			        return false;
			    }
			}





	/**
	 * The HTTP download used below API 11. On failure it starts a new instance of itself, which
	 * resumes from the partial file.
	 */
	class DownloadFileFromURL1 extends AsyncTask<String, String, String> {

		   @Override
		    protected void onPreExecute() {
		        super.onPreExecute();
		        showDialog(0);
		    }	   
		   @Override
		    protected String doInBackground(String... f_url) {
		   
		    int count;         
            HttpURLConnection connection = null;	
		   int lenghtOfFile=0;		   
		   int downloadedSize =0;
		   long total = 0;
		  
		    try {
		    	URL url = new URL(f_url[0]);
		    	
		    	 connection = (HttpURLConnection) url.openConnection();
	                // Writes to the same /sdcard path that onClick cleared earlier.
	                String basename = "/sdcard"+outputpath+outputname;
	              File file = new File(basename);
	              
	              // resume from the end of an existing partial file
	              boolean exists = file.exists();
	              if(exists)
	              {
	              // The size of the partial file becomes the resume offset, and the Range header
	              // asks the server for the bytes from that offset onward.
	              long lenghtOfFill = (int) file.length(); 
	              downloadedSize =(int) lenghtOfFill;
	              total = downloadedSize;
	            connection.setRequestProperty("Range", "bytes=" + file.length() + "-");
	              }
	              // For a missing file, file.length() is 0, so the request asks for "bytes=0-",
	              // the whole file.
	              if(!file.exists())
	              connection.setRequestProperty("Range", "bytes=" + file.length() + "-");
		    	InputStream	input = new BufferedInputStream(connection.getInputStream());
		    	FileOutputStream streamOut;
		        	// Starts a fresh file when nothing was on disk, and appends when resuming.
		        	if(downloadedSize==0)	
		        		{
		        		streamOut = new FileOutputStream(basename);
		        		}
		        		else
		        		{
		        		 streamOut = new FileOutputStream(basename, true);
		        		}
		    	 OutputStream output = new BufferedOutputStream(streamOut,1024);
		    	byte data[] = new byte[1024];
	      	 // Full size = the remaining content length + the bytes already on disk. Example: 400
	      	 // KB on disk and 600 KB returned gives 1000 KB, so progress starts at 40%.
	      	 lenghtOfFile = connection.getContentLength()+downloadedSize;	      
		    	 while ((count = input.read(data, 0, 1024)) != -1) {
		    	// total includes the bytes already on disk but is compared with the length of this
		    	// response only. Equality stops the loop and marks the download as done.
		    	if(total==connection.getContentLength())
		    	{enddown=1;dismissDialog(0);break;}
			   output.write(data, 0, count);
		        total += count;     
		   publishProgress("" + (int) ((total * 100) / lenghtOfFile));
			  // The stop button dismisses the dialog, so a hidden dialog ends the copy loop.
			  if(!pDialog.isShowing()) {break;}
		    		}		    	 
		    // A further read of -1, with no cancel, confirms the stream ended and marks the
		    // download as complete.
		    if(((input.read(data, 0, 1024) == -1))&&(breakdown!=1))
			     {enddown=1;dismissDialog(0);}
		  output.flush();
		output.close();
    input.close();
		     }
		    catch (Exception e) 
		    {
		       // After an error, progress of 0 or 100 with some bytes received is counted as a
		       // finished download.
		       if((pDialog.getProgress() == 100)||(pDialog.getProgress()==0))
		        {
		if(total>0){ dismissDialog(0);enddown=1;}
		}	
		    
		 
        // retry the download after a failure
        if((enddown!=1))
        {
        	
        	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) 
        	{
        	 // If the download is not marked complete, a new task retries from the current file
        	 // length. On API 11 and above it runs on the thread pool so it does not wait behind
        	 // this task.
        	 new  DownloadFileFromURL1().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,inputpath);
		}
        	if (android.os.Build.VERSION.SDK_INT <android.os.Build.VERSION_CODES.HONEYCOMB) 
        	{
		 new  DownloadFileFromURL1().execute(inputpath);
        	}
  		}
		    }

 		  connection.disconnect();
		        return null;
		    }

		    /**
		     * Updating progress bar
		     * */
		    protected void onProgressUpdate(String... progress) {
		   // Progress arrives as a decimal string from publishProgress.
		   pDialog.setProgress(Integer.parseInt(progress[0]));
		 }

		    /**
		     * After completing background task Dismiss the progress dialog
		     * **/
		 @Override
		    protected void onPostExecute(String file_url) {
		// On a finished download that is not cancelled, launches the same installer intent as the
		// DownloadManager receiver and exits. The flags are then cleared for the next attempt.
		if (pDialog.getProgress() == 100) {	 
		 dismissDialog(0);}
	
	 if(((enddown==1)||(breakdown==1)))
	 {
	 	if(breakdown!=1)
	 	{
	 	Intent intent12 = new Intent(Intent.ACTION_VIEW); 	
	     intent12.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/"+progselect+".apk")), "application/vnd.android.package-archive"); 
	     startActivity(intent12);
	     System.exit(0);
	    } 
	 	breakdown=0;	
	 	enddown=0;
	 }
		    }

		}	
	}
