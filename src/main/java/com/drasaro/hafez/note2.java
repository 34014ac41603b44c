/*
 * Shows a short-lived notice screen: it reads an entry list and a one-line settings record from
 * text files on external storage, shows a notice text, and can load a randomly chosen page into a
 * WebView. It also offers a button that opens another screen and a button that either opens a
 * store page or downloads an APK. The download goes through DownloadManager, with a polling thread
 * and a broadcast receiver, or through a resumable AsyncTask on API levels below 11. Both paths
 * drive progress dialog 0 and share the breakdown and enddown flags, then hand the file to the
 * package installer and exit the process.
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
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Random;

/**
 * Fields are shared between the UI thread, the polling thread, the download receiver and the
 * AsyncTask, so the int flags below act as cross-thread signals.
 */
public class note2 extends Activity {

	RelativeLayout asli;

	TextView servicenote;
	TextView text2;
	WebView	 webv;
	Typeface face;
	Button noterun;
	Button newprog;
	/**
	 * Notice text; it stays a single space unless online1.txt has a sixth ';' field.
	 */
	String matnkhabarnote = " ";
	String str = "";
	
	/**
	 * Taken from the third settings field; 0 hides and collapses the newprog button.
	 */
	int Barnamejadid  = 0;
	int connectast = 0;
	/**
	 * Set to 1 by the AsyncTask once the file is judged complete; onPostExecute reads it and
	 * resets it to 0.
	 */
	int enddown = 0;
	/**
	 * Cancel or failure flag: the Stop button and the polling thread set it to 1, onCreateDialog
	 * clears it, and both download paths skip the installer while it is 1.
	 */
	int breakdown = 0;
	/**
	 * Becomes 1 once the DownloadManager path is taken, so the Stop button only removes an
	 * enqueued download in that case.
	 */
	int sdkver = 0;
	
	/**
	 * Base address; the APK source is this plus "new.apk".
	 */
	public static String web = "http://updates.example/update/aa1/hafezgoogle/";
	String inputpath;
	String outputpath;
	String outputname;
	/**
	 * Base name of the APK the installer is pointed at; "new" matches outputname "new.apk" used
	 * for the download.
	 */
	String progselect = "new";
	String prognameID = "com.drasaro.hafez";
	String prognameselectd = "\u0628\u0631\u0646\u0627\u0645\u0647 \u062c\u062f\u06cc\u062f \u0645\u0627";
	String nbarname = "com.drasaro.hafez";
	
	/**
	 * Chooses what newprog does: 1 downloads the APK, 0 opens the store page for prognameID.
	 */
	int dowmost = 0;
	/**
	 * 0 builds the page address from ids, 1 takes it from linkmostaghim.
	 */
	int linkmostaghmast = 0;
	/**
	 * Set from the fourth settings field; only the value 4 sets up and loads the WebView.
	 */
	int tablighID = 0;
	/**
	 * Exclusive upper bound for the random entry index; replaced by the '#' count when posts.txt
	 * supplies entries.
	 */
	int tehdadaypi = 340;
	
	int shroh = 0;
	int linefile = 0;
	int idIndex;
	String temp2 = "";
	int pos = 0;
	String[] ids;
	String[] linkmostaghim;
	
	private ProgressDialog pDialog;
	DownloadManager manager;
	long downloadId;
	BroadcastReceiver receiver;
	/**
	 * Polls the enqueued download every 200 ms on a background thread until it succeeds (i becomes
	 * 0) or breakdown is set, copying the percentage into the dialog.
	 */
	private Runnable myThread = new Runnable(){

		public void run() {
			int i = 1;
			while (i != 0) {
				// Removing the managed dialog, not just dismissing it, makes the next
				// showDialog(0) rebuild it through onCreateDialog, which clears breakdown again.
				if (breakdown==1){
					pDialog.dismiss();
					removeDialog(0);
					break;
				}
				DownloadManager.Query  mQuery = new DownloadManager.Query();
				mQuery.setFilterById(downloadId);
				Cursor cursor = manager.query(mQuery);
				// If the row is gone, reading it throws, and the catch below treats that the same
				// as a failed download.
				cursor.moveToFirst(); 
				try {
					if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL ){
						i = 0;
						
					}
					if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED ){
						breakdown = 1;
						manager.remove(downloadId);
					}

				} catch (Exception e) {
					breakdown = 1;
					manager.remove(downloadId);
				}
				
				// Skipped while the total size is not yet positive, which also keeps the division
				// below from dividing by zero.
				if(breakdown != 1 && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)) > 0){
				// The 100L makes the multiplication long so large byte counts cannot overflow int;
				// e.g. 512000 of 2048000 bytes gives 25.
				final int dl_progress = (int) ((cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) * 100L) /
	                     cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)));
				// Dialog widgets must be changed on the UI thread, so the value is posted there.
				runOnUiThread(new Runnable() {
					
					public void run() {

						pDialog.setProgress(dl_progress);
					}
				});
				}
				
				cursor.close();
				try { Thread.sleep(200); } catch (InterruptedException e) { } // waits a moment before it asks again
			}
			// Reached after success; on the breakdown path the dialog was already dismissed before
			// the break.
			pDialog.dismiss();
		}
	}; 
		

	 /**
	  * Sets up, in order: tap-to-close, an 18-second auto close, the entry list, the settings
	  * record, the optional WebView and the two buttons.
	  */
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.note2);

		 asli = (RelativeLayout) findViewById(R.id.asli);
		 
			asli.setOnClickListener(new View.OnClickListener(){

				public void onClick(View v) {
				finish();
					
				}
				
			});
	        		
			// Closes the screen 18000 ms (18 s) after creation whether or not the user acts.
			final Handler handler = new Handler(); 
			handler.postDelayed(new Runnable() { 
			     public void run() { 

			      finish();  
			     } 
			  
			}, 18000); 

			// Built-in entries used when posts.txt is missing, empty or has no '#'.
			ids = new String[] {"851","849","843","840","836","831","829","827","824","822","819","817","815","813","811","809","711","695","699","504","663","661","659","653","650","647","645","697","640","638","635","630","628","626","624","622","617","615","613","611","609","607","604","602","600","598","596","594","592","590","585","583","581","579","576","569","567","565","563","561","559","557","555","553","550","547","544","542","540","536","534","532","529","527","523","521","519","517","515","513","511","508","506","502","500","498","496","494","491","488","486","484","482","478","476","474","460","451","449","444","441","439","437","435","433","431","429","427","424","422","419","417","414","412","410","407","405","402","399","396","394","391","389","387","385","383","381","379","377","657","655","374","370","368","366","364","362","360","358","356","354","642","351","349","346","339","337","335","333","328","326","322","320","314","312","310","308","306","304","302","300","298","296","294","292","289","284","282","280","278","274","272","270","268","266","264","262","260","258","256","254","252","250","248","246","244","240","238","236","221","219","217","215","213","211","208","205","203","201","198","196","194","192","189","187","185","181","178","170","168","161","158","156","154","149","147","145","538","854","868","871","874","878","880","882","885","888","902","904","906","908","911","914","916","876","918","922","924","926","930","933","935","937","940","943","945","947","949","992","994","996","999","1001","1003","1005","1009","1011","1013","1015","1028","1030","1032","1027","1035","1037","1041","1043","1045","1047","1049","1053","1055","1057","1060","1062","1065","1067","1070","1073","1186","1180","1178","1176","1173","1171","1169","1167","1165","1163","1159","1156","1154","1152","1150","1148","1146","1144","1140","1136","1134","1132","1127","1123","1119","1115","1113","1111","1109","1104","1102","1100","1098","1094","1088","1085","1195","1197","1200","1205","1207","1210","1202","1213","1215","1217","1220","1222","1225","1227","1230","1232","1234","1245","1247","1249","1251","1253","1256","1259","1261","1263","1265","1267"};
			outputpath = "/Android/data/"+nbarname+"/";
			outputname = "posts.txt";
			String filename2 = "/sdcard"+outputpath+outputname;
		  			
		  			File file2 = new File(filename2);
		  			if (file2.exists()) {
		  				try {
							str = readTextFile0(this,filename2);
						} catch (UnsupportedEncodingException e) {
							str = "";
						}	
		  				if (str.compareTo("")!=0){
		  				   int nl = str.length();
		  				  // Each '#' ends one entry, so its count is the entry count; e.g.
		  				  // "a;12#b;34#" gives 2.
		  				  for (pos = 0; pos<nl; pos++){
			  					if (str.charAt(pos) == '#')
			  						linefile++; 		  				
			  			  }
		  				  // Defaults are kept unless at least one entry was found; with entries,
		  				  // the random bound follows their count.
		  				  if (linefile > 0) {
		  				  ids = new String[linefile];
		  				  tehdadaypi = linefile;
		  				  }
		  				 
		  				  // each entry is the text between ';' and the following '#'
		  					for (shroh = 0, idIndex=0; idIndex<linefile; idIndex++) {
								temp2 = "";
								 // Finds the next ';' from shroh; if none is found shroh is
								 // unchanged and the value is read from shroh+1.
								 for(pos=shroh; pos<str.length(); pos++){
										if (str.charAt(pos) == ';'){
											shroh = pos;
											break;
										}
								 }
								temp2 = "";
								// Collects characters up to the next '#'; for "a;12#b;34#" the
								// first pass gives "12" and leaves shroh on index 4, the second
								// gives "34".
								for(pos=shroh+1; pos<str.length(); pos++){
									if (str.charAt(pos) == '#'){
										shroh = pos;
										break;
									}
									temp2+=str.charAt(pos);
								}
								ids[idIndex]=temp2;
								// Steps past the '#' so the next search starts inside the
								// following entry.
								shroh++;
							  }  		  					
		  				}
		  			 }
		 
		        
				servicenote = (TextView) findViewById(R.id.servicenote);
    		    text2      = (TextView) findViewById(R.id.text2);

    		    // One asset font is shared by both text views and both buttons.
    		    face       = Typeface.createFromAsset(getAssets(),"font/bnazanin.TTF");    
    		    servicenote.setTypeface(face);
    		    text2.setTypeface(face);
             
    		    
    		  outputpath = "/Android/data/"+nbarname+"/";
			  outputname = "online1.txt";
			  // The settings record is ';' separated: fields one and two are skipped, then
			  // new-program flag, web flag, package name and notice text; e.g.
			  // "x;y;1;4;pkg;Hello;" gives 1, 4, "pkg" and "Hello".
			  String filename = "/sdcard"+outputpath+outputname;
  			
  			     try {
					str = readTextFile0(this,filename);
				} catch (UnsupportedEncodingException e) {
					str = "";
				}	
  			if (str.compareTo("")!=0){
  				int pos = 0;
  			 	
					// Skips the first field; pos ends on the first ';'.
					for(pos=0; pos<str.length(); pos++){
						if (str.charAt(pos) == ';'){
							break;
						}
					}
					
					// Skips the second field; pos ends on the second ';'.
					for(pos++; pos<str.length(); pos++){
						if (str.charAt(pos) == ';')
							break;
						 		 
					  }
					
					int tc;
					String jadidnum = "";
					// Pre-incrementing steps over the ';' so the field starts on its first
					// character; pos is moved to the closing ';' for the next field.
					for(tc=++pos; tc<str.length(); tc++){
						if (str.charAt(tc) == ';'){
							pos = tc;
							break;
						}
						else{
							 jadidnum+=str.charAt(tc);
						 	}
						 		 
					  }
					
					// The field must be a plain decimal integer, because Integer.parseInt throws
					// NumberFormatException otherwise.
					Barnamejadid = Integer.parseInt(jadidnum);
					
					String tab1 = "";
				 	for(tc=++pos; tc<str.length(); tc++){
						if (str.charAt(tc) == ';'){
							pos = tc;
							break;
						}
						else{
							tab1+=str.charAt(tc);
						}
						 		 
					  }
				 	
				 	tablighID = Integer.parseInt(tab1);
				 	
				 	String namebarnamenew = "";
				 	for(tc=++pos; tc<str.length(); tc++){
				 		
						if (str.charAt(tc) == ';'){
							pos = tc;
							break;
						}
						else{
							namebarnamenew+=str.charAt(tc);
						}
						 		 
					  }
				 	
				 	// Used to build the store page address when dowmost is 0.
				 	prognameID = namebarnamenew;

				 	String matnenglisi = "";
				 	// Stops at ';' or end of text; readTextFile0 appends '\n' to each line, so
				 	// without a closing ';' the notice keeps that newline.
				 	for(tc=++pos; tc<str.length(); tc++){
				 		
						if (str.charAt(tc) == ';'){
							break;
						}
						else{
							matnenglisi+=str.charAt(tc);
						}
						 		 
					  }
				 	
				 	matnkhabarnote  = matnenglisi;
  			}
			
  			servicenote.setText(matnkhabarnote);
			
			// The WebView is found, configured and loaded only in this case.
			if (tablighID==4){
			   
			  webv = (WebView) findViewById(R.id.web);
			  webv.getSettings().setJavaScriptEnabled(true);
			  webv.getSettings().setAllowFileAccess(true);
		webv.getSettings().setLightTouchEnabled(true);
		webv.getSettings().setLoadsImagesAutomatically(true);

		
               /// shakhes link tabligh ///////
		       if (linkmostaghmast==0){
				Random r = new Random();
				// nextInt(n) yields 0 to n-1, so with 340 the index runs from 0 to 339; the "- 0"
				// and "+ 0" change nothing.
				int bb1 = r.nextInt(tehdadaypi - 0) + 0;
				String adr = "http://blog.example/?p="+ids[bb1];

				   webv.loadUrl(adr);
		       }
		       ///////////////////shakhes link tabligh linkmostagim/////
		       if (linkmostaghmast==1){
					Random r = new Random();
					int bb1 = r.nextInt(tehdadaypi - 0) + 0;
					String adr = linkmostaghim[bb1];

					   webv.loadUrl(adr);
			       }
				
		       // Returning true after loading the URL keeps every followed link inside this
		       // WebView instead of passing it to another app.
		       webv.setWebViewClient(new WebViewClient() {
				    @Override
				    public boolean shouldOverrideUrlLoading(WebView view, String url) {
				      view.loadUrl(url);
				      return true;
				    }
				  });
  

		}
			
		 // Passing true clears the disk cache files as well as the in-memory cache.
		 if (tablighID==4){	
		 webv.clearCache(true);
		 }
			
	

			noterun = (Button) findViewById(R.id.noterun);
			noterun.setTypeface(face);
			noterun.setText("\u0627\u062c\u0631\u0627\u064a \u0628\u0631\u0646\u0627\u0645\u0647");
			// Finishes this screen and then starts Splash with an empty extras bundle.
			noterun.setOnClickListener(new View.OnClickListener(){

				public void onClick(View v) {

					Intent myIntent = 
							 new Intent(note2.this, Splash.class);
							 Bundle b = new Bundle();
							 myIntent.putExtras(b); 
							 finish();
							 startActivity(myIntent); 
						
				}
				
			});
			
			newprog = (Button) findViewById(R.id.newprog);
			newprog.setTypeface(face);
			newprog.setText("\u0628\u0631\u0646\u0627\u0645\u0647 \u062c\u062f\u064a\u062f");
			// The button blinks, but when Barnamejadid is 0 it is made invisible and given zero
			// height so it takes no layout space.
			Animation anim2;
	    	anim2 = AnimationUtils.loadAnimation(this.getApplicationContext(),
	        		R.anim.blink2);
			newprog.startAnimation(anim2);
			if (Barnamejadid==0){
				newprog.setVisibility(View.INVISIBLE);	
				ViewGroup.LayoutParams params = newprog.getLayoutParams();  
	            params.height = 0;  
	            newprog.setLayoutParams(params); 
			}
			newprog.setOnClickListener(new View.OnClickListener(){
                
				public void onClick(View v) {
					Animation anim1;
			    	anim1 = AnimationUtils.loadAnimation(getApplicationContext(),
			        		R.anim.zoom_new2);
			        newprog.startAnimation(anim1);
					// Download path: check the network, remove any old new.apk, then pick a
					// downloader by API level.
					if (dowmost ==1){

		    	      final ConnectivityManager connMgr = (ConnectivityManager)

		    	      getSystemService(Context.CONNECTIVITY_SERVICE);
		    	            final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

		    	            // A download starts only when there is an active network that is both
		    	            // connected and available.
		    	            if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable() ) {
		    	            	connectast = 1;
  
		    	            } else {
		    	            	connectast = 0;

		    	            }

//////////////// pak kardan////////////////////
                      
		    	            inputpath = web + "new.apk";
			        		outputpath = "/Android/data/"+nbarname+"/";
			        		outputname = "new.apk";
			        		// Deleting the old file means the first AsyncTask attempt writes from
			        		// byte 0; only its own retries resume a partial file.
			        		File file1 = new File("/sdcard"+outputpath+outputname);
			        		if(file1.exists()){
			        		file1.delete();
			        		}
		    	            
		    	            if (connectast ==1){ 

		    	            	 // On API 11 and above the DownloadManager path is taken only when
		    	            	 // the system downloads UI can be resolved.
		    	            	 if (android.os.Build.VERSION.SDK_INT >= 11){
		    	            		 outputname = "new"+ ".apk";
		    	            		 File file = new File("/sdcard"+outputpath+outputname);
		    			        		if(file.exists()){
		    			        		file.delete();
		    			        		}
		    			        		
		 
		    				boolean ok=isDownloadManagerAvailable(getApplicationContext());
		    	  
		    		   	    		if (ok){
		    		   	    			sdkver = 1;
		    			        		downloadFile(inputpath);	    			        		
		    		   	    		}
		    		   	    		
		    	            	 }

			        		// Below API 11 the AsyncTask does the download itself.
			        		if (Build.VERSION.SDK_INT < 11){
				        		 new DownloadFileFromURL1().execute(inputpath);
			        		}
		    	            	 
			        		
		    	     }

					}
			        	if (dowmost ==0){
		    	            // Opens the store details page for the package name read from the
		    	            // settings record.
		    	            String url = "http://play.google.com/store/apps/details?id="+ prognameID;
		    	            Intent i = new Intent(Intent.ACTION_VIEW);
		    	            i.setData(Uri.parse(url));
		    	            startActivity(i);
						}
				}
			
			});

	 }	
	 	     /**
	 	      * Reads the file line by line as UTF-8, appending '\n' after each line, so "a\nb"
	 	      * comes back as "a\nb\n"; any failure yields "".
	 	      */
	 	     public 	static String readTextFile0(Context context, String filename)throws UnsupportedEncodingException {
	    	 try {
	 		    FileInputStream fis = null;

	 		    try{
	 		    fis = new 
	 		            FileInputStream(filename);

		 		    }catch (FileNotFoundException e) {
		 		            e.printStackTrace();
		 		    }
		 		    
		 		    		 // When the file was missing, fis is null and building the reader
		 		    		 // throws, which the outer catch turns into "".
		 		    		 BufferedReader in = new BufferedReader(new InputStreamReader(fis, "UTF-8"));

		 		    		 StringBuilder sb = new StringBuilder();
		 		    		 try{
		 		    		 String s;
		 		    		 while ((s = in.readLine()) != null) {
		 		    		     sb.append(s);
		 		    		     sb.append('\n');
		 		    		 }


		 		    		 }catch (IOException e) {
		 		    		     return "";
		 		    		 }finally {
		 		    		     // Closes the reader whether or not reading failed.
		 		    		     in.close();
		 		    		 }
		 		    		 return sb.toString();
	 		   
	 		} catch (Exception e) {

	 		}
	 		return "";
	    	 }
	 
	   /**
	    * Builds managed dialog 0 as a non-cancelable 0-100 horizontal bar; since managed dialogs
	    * are cached, breakdown is cleared only when it is built anew.
	    */
	   @Override
	   protected Dialog onCreateDialog(int id) {
	   	breakdown = 0;
	        switch (id) {
	        case 0:
	            pDialog = new ProgressDialog(note2.this);
	            pDialog.setMessage("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u064a\u0644 \u0645\u0648\u0631\u062f\u0646\u0638\u0631");
	            pDialog.setIndeterminate(false);
	            pDialog.setMax(100);
	            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	            pDialog.setCancelable(false);
					
	            // Stop sets breakdown so the polling thread, the receiver and the AsyncTask all
	            // give up, and removes the queued download only on the DownloadManager path.
	            pDialog.setButton("\u062a\u0648\u0642\u0641", new DialogInterface.OnClickListener() {
					
					public void onClick(DialogInterface arg0, int arg1) {
						breakdown = 1;
				        pDialog.dismiss(); 
				        if(sdkver ==1){
	            		manager.remove(downloadId); 
				        }
				        
					}
				});
	            
	            pDialog.show();				
	            return pDialog;
	        default:
	            return super.onCreateDialog(id);
	        }
	    }
	   
		 /**
		  * Reads the source from the inputpath field rather than its parameter; manager must be
		  * set before the polling thread starts because the thread queries it.
		  */
		 @SuppressLint("NewApi")
		public void downloadFile(String uRl) {
			 showDialog(0);
	                String inputpathdown = inputpath;
	                DownloadManager.Request request = new 
	                 DownloadManager.Request(Uri.parse(inputpathdown));
	                request.setDescription("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f \u0628\u0631\u0646\u0627\u0645\u0647 "+ prognameselectd);
	                request.setTitle(prognameselectd);

	                // Starts hidden; on API 11 and above it is raised to a notification that stays
	                // after completion.
	                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
	                if (android.os.Build.VERSION.SDK_INT >= 11){
	            		 request.allowScanningByMediaScanner();
	            		 request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
	            	 }

	                // Destination is relative to the public external storage root, giving
	                // /Android/data/<package>/new.apk, the same file the installer is later
	                // pointed at.
	                request.setDestinationInExternalPublicDir(
	                                outputpath, outputname);

	        	    receiver = new BroadcastReceiver() {
						
						public void onReceive(Context context, Intent intent) {
							String action = intent.getAction();
							// A tap on the download notification opens the system downloads list;
							// the new-task flag is set on that intent.
							if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) {                                        
			                    Intent intent1 = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS); 
			                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			                    context.startActivity(intent1);
			                }
							  if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)){
								  Cursor c = manager.query(new DownloadManager.Query().setFilterById(downloadId));
								  // only this app's download, and only when it has succeeded, goes to the installer
								  boolean done = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == downloadId && c.moveToFirst()
										  && c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
								  c.close();
								  // Opens the package installer on the finished APK, then
								  // System.exit(0) ends the whole process.
								  if(breakdown != 1 && done) {
								  Intent intent2 = new Intent(Intent.ACTION_VIEW);
							         intent2.setDataAndType(Uri.fromFile(new File(
							         Environment.getExternalStorageDirectory()
							         + "/Android/data/"+nbarname+ "/"
							        		 + progselect + ".apk")),
							         "application/vnd.android.package-archive");
							         startActivity(intent2);
							         System.exit(0);
								  }
							  }
						}
	        	    };
	                manager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
	                // The returned id links the polling thread, the receiver and the Stop button
	                // to this download.
	                downloadId = manager.enqueue(request);
	                
	            	Thread thread =  new Thread(myThread);
	      		    thread.start();
	      		  // One receiver is registered twice, once for completion and once for
	      		  // notification clicks.
	      		  registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	      		  registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
	      		    
		    }

		 /**
		  * receiver stays null unless downloadFile ran, so only a started download is unregistered
		  * here.
		  */
		 @Override
		 protected void onDestroy() {
			 super.onDestroy();
			 if (receiver != null) unregisterReceiver(receiver);
		 }
		 
		 /**
		  * Returns false below API 9; otherwise true only if the system downloads list activity
		  * resolves, and false on any exception.
		  */
		 public static boolean isDownloadManagerAvailable(Context context) {		 
			   try{
			       if (Build.VERSION.SDK_INT < 9) {

			           return false;
			       }
			    Intent intent = new Intent(Intent.ACTION_MAIN);
			    intent.addCategory(Intent.CATEGORY_LAUNCHER);
			    intent.setClassName("com.android.providers.downloads.ui", "com.android.providers.downloads.ui.DownloadList");
			    List<ResolveInfo> list =  context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
			    return list.size() > 0;
			   }catch(Exception e){
				      return false;
			   }
			}

	 /**
	  * Resumable HTTP download for old API levels: each attempt continues the partial file and,
	  * after a failure that still gained bytes, launches a new attempt; the last one opens the
	  * installer.
	  */
	 class DownloadFileFromURL1 extends AsyncTask<String, String, String> {

		    /**
		     * Before starting background thread 
		     * Show Progress Bar Dialog
		     * */
		    @Override
		    protected void onPreExecute() {
		        super.onPreExecute(); 
		       showDialog(0);
		    }
		    /**
		     * Downloading file in background thread
		     * */
		    @Override
		    protected String doInBackground(String... f_url) {
		    	long downloaded = 0, first = 0;
		    	boolean finished = false;
		    	
		        int count;
		        HttpURLConnection connection = null;
		    	try {

		    		URL url = new URL(f_url[0]) ;
		    		connection =	(HttpURLConnection) url.openConnection();
		            String filename = "/sdcard"+outputpath+outputname;
		            File file5 = new File(filename);
		            if (file5.exists()) {
		            	
		            	// Resume point: with 40000 bytes on disk the request asks for
		            	// "bytes=40000-" and counting starts at 40000.
		            	first = downloaded = (int) file5.length();
		              String filesize = "bytes=" + file5.length() + "-";		            	
		            connection.setRequestProperty("Range", filesize);
		                        	
		            }
		           
		    		try{		            	
		            if (!file5.exists()) {
		            	String filesize = "bytes=" + file5.length() + "-";
		            connection.setRequestProperty("Range", filesize);
		                        	
		            }
		    		 BufferedInputStream input = new BufferedInputStream(connection.getInputStream());
		    		    FileOutputStream output ;
		    		    // Appends when resuming, otherwise overwrites.
		    		    if (downloaded == 0){output = new FileOutputStream(filename);
		    		    }else {output = new FileOutputStream(filename, true);}
		    		    BufferedOutputStream output1 = new BufferedOutputStream(output, 1024);
		    		    byte data[] = new byte[1024];
		    		    // Expected final size is the bytes on disk plus this response's length,
		    		    // e.g. 40000 + 60000 = 100000, so the bar shows the whole file.
		    		    long total = (int)( downloaded + connection.getContentLength());
		    		    while ((count = input.read(data,0,1024))!=-1) { 

		    		    	// Stops reading once the expected size is reached.
		    		    	if (downloaded == total){
                           
	       	            	 enddown = 1;
	       	                  dismissDialog(0);
	        	                  break;
	        	          }
		    		    	
		    		      output1.write(data,0,count);
		    		      downloaded += count;
		    		      // Sent as a string and parsed back in onProgressUpdate; e.g. 70000 of
		    		      // 100000 gives "70".
		    		      publishProgress(""+(int)(downloaded*100/total));
		    		      // stop once the dialog has been closed
		    		      if(!pDialog.isShowing()){
		    		    	  break;
		    		      }

		    		    }
		    		    // Only a confirming end-of-stream read, with no cancellation, marks the
		    		    // download complete.
		    		    if(input.read(data,0,1024) == -1 && breakdown != 1){

	       	            	 enddown = 1;
	       	                  dismissDialog(0);
	       	          }
		    		    
		    		    output1.flush();
		    		    output1.close();
		    		    input.close();
		    		    // Set only when every write and close succeeded; otherwise the retry logic
		    		    // below runs.
		    		    finished = true;

		    		}catch (Exception e) { 
		    			

		    		}
		        } catch (Exception e) { 
		        	
		        }
		    	
		    	// after a failure, retry the download (from the main thread) unless it is already
		    	// complete or this attempt got nothing
		    	if (!finished){
		    	// A full bar with bytes received counts as complete even though the attempt threw.
		    	if (pDialog.getProgress() == 100){
		    	if ( downloaded > 0 ){

		   		  dismissDialog(0);
		   		  enddown = 1;
		   	  }
		    	}
	    		  
	    		  // The new attempt resumes from the longer file; e.g. starting at 40000 and
	    		  // failing at 70000, it asks for "bytes=70000-".
	    		  if (enddown != 1 && downloaded > first){
	    			  // A new AsyncTask is created and executed on the main thread.
	    			  runOnUiThread(new Runnable() { public void run() {
	    			  if(android.os.Build.VERSION.SDK_INT >= 11){
		    		  new DownloadFileFromURL1().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,  inputpath);
		    		 
		    		  }
		    		  if (Build.VERSION.SDK_INT < 11){
		    		  new DownloadFileFromURL1().execute(inputpath);
		    		  }
	    			  }});
	    		  }
	    		  // An attempt that received nothing closes the dialog and does not retry.
	    		  if (enddown != 1 && downloaded == first) dismissDialog(0);
		    	}
		    
				if (connection != null) connection.disconnect();
		  
		        return null;
		    }

		    /**
		     * Updating progress bar
		     * */
		    @Override
		    protected void onProgressUpdate(String... progress) {
		        // setting progress percentage

		       pDialog.setProgress(Integer.parseInt(progress[0]));
		       
		       
		    }

		    /**
		     * After completing background task
		     * Dismiss the progress dialog
		     * **/
		    @Override
		    protected void onPostExecute(String file_url) {

	   	            // Runs on the UI thread after each attempt; only a completed, uncancelled
	   	            // download reaches the installer, and a cancel just clears breakdown for the
	   	            // next try.
	   	            if(pDialog.getProgress() ==100){
	   	            	dismissDialog(0);
	   	            } 
	   	            if(enddown == 1 || breakdown ==1){
		   	            if(breakdown != 1){
		   	            Intent intent2 = new Intent(Intent.ACTION_VIEW);
      		              intent2.setDataAndType(Uri.fromFile(new File(
      		              Environment.getExternalStorageDirectory()
      		              + "/Android/data/"+nbarname+ "/"
      		              + progselect + ".apk")),
      		              "application/vnd.android.package-archive");
      		              startActivity(intent2);
      		             System.exit(0);

		   	            }else {breakdown =0; }
		   	            enddown = 0;
	   	            }
		    }
		}
}
