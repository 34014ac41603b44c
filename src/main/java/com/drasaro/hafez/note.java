/*
 * Shows a news screen whose post ids, flags, package name and message text come from small text
 * files read from app storage at startup. When the flag in online1.txt is 1, a WebView opens a
 * post chosen at random from the id list. A second button either opens a store or chat link, or
 * downloads new.apk and then starts the package installer. The download uses DownloadManager with
 * a polling thread and a broadcast receiver, or an AsyncTask that resumes with HTTP Range. Both
 * paths share a progress dialog and the breakdown and enddown flags.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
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

public class note extends Activity {
	
	/**
	 * Base URL; the click handler appends "new.apk" to it to get the download address.
	 */
	public static String web = "http://updates.example/update/aa1/hafezgoogle/";
	TextView servicenote,text2;
	Typeface face;
	String matnkhabarnote=" ";
	String[] ids;
	String text ="";
	/**
	 * breakdown becomes 1 when the user stops or a download fails; the dialog, the polling thread
	 * and the AsyncTask all read it. enddown marks a finished AsyncTask download. sdkver 1 tells
	 * the stop button that a DownloadManager entry exists to remove.
	 */
	int Barnamejadid=0,pos,connectast=0,enddown=0,breakdown=0,sdkver=0;
	/**
	 * outputpath and outputname are reassigned before each file is used (posts.txt, online1.txt,
	 * then new.apk), so the download code sees whatever values were set last.
	 */
	String outputpath,outputname,inputpath,prognameID="com.drasaro.hafez",prognameselectd="\u0628\u0631\u0646\u0627\u0645\u0647 \u062c\u062f\u06cc\u062f \u0645\u0627",nbarname="com.drasaro.hafez",progselect="new";
	Button noterun,newprog;int idIndex;
	private ProgressDialog pDialog;
	/**
	 * tehdadaypi bounds the random post index; it starts at a fixed count and becomes the number
	 * of parsed ids when posts.txt yields any.
	 */
	int dowmost=0,linkmostaghmast=0,tablighID=0,tehdadaypi=340;
	String[] linkmostaghim;
	DownloadManager manager;
	long downloadId;
	BroadcastReceiver receiver;
	WebView webv;
	String temp2="";
	int shroh=0,linefile=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.note);
	    
	    // Default post ids, used unless posts.txt supplies at least one entry.
	    ids=new String[]{"851","849","843","840","836","831","829","827","824","822","819","817","815","813","811","809","711","695","699","504","663","661","659","653","650","647","645","697","640","638","635","630","628","626","624","622","617","615","613","611","609","607","604","602","600","598","596","594","592","590","585","583","581","579","576","569","567","565","563","561","559","557","555","553","550","547","544","542","540","536","534","532","529","527","523","521","519","517","515","513","511","508","506","502","500","498","496","494","491","488","486","484","482","478","476","474","460","451","449","444","441","439","437","435","433","431","429","427","424","422","419","417","414","412","410","407","405","402","399","396","394","391","389","387","385","383","381","379","377","657","655","374","370","368","366","364","362","360","358","356","354","642","351","349","346","339","337","335","333","328","326","322","320","314","312","310","308","306","304","302","300","298","296","294","292","289","284","282","280","278","274","272","270","268","266","264","262","260","258","256","254","252","250","248","246","244","240","238","236","221","219","217","215","213","211","208","205","203","201","198","196","194","192","189","187","185","181","178","170","168","161","158","156","154","149","147","145","538","854","868","871","874","878","880","882","885","888","902","904","906","908","911","914","916","876","918","922","924","926","930","933","935","937","940","943","945","947","949","992","994","996","999","1001","1003","1005","1009","1011","1013","1015","1028","1030","1032","1027","1035","1037","1041","1043","1045","1047","1049","1053","1055","1057","1060","1062","1065","1067","1070","1073","1186","1180","1178","1176","1173","1171","1169","1167","1165","1163","1159","1156","1154","1152","1150","1148","1146","1144","1140","1136","1134","1132","1127","1123","1119","1115","1113","1111","1109","1104","1102","1100","1098","1094","1088","1085","1195","1197","1200","1205","1207","1210","1202","1213","1215","1217","1220","1222","1225","1227","1230","1232","1234","1245","1247","1249","1251","1253","1256","1259","1261","1263","1265","1267"
           };
	   
	    
	    outputpath = "/Android/data/" + nbarname + "/";
	    outputname = "posts.txt";
		File f2 = new File("/sdcard" + outputpath+outputname);
		if (f2.exists()) {
			try {
				text = readTextFile0(note.this,
					"/sdcard" + outputpath+outputname);
				} catch (UnsupportedEncodingException e) {
					text = "";
				}
			// Each '#' ends one entry, so counting them gives the size of the new id array before
			// it is filled.
			if (text.compareTo("") != 0) {
				int end=text.length();pos=0;
				while(pos<end ){
					if(text.charAt(pos)=='#')
						linefile++;
					pos++;
				}
		
				// With no '#' the built-in ids and count stay in place, although the parse loop
				// then runs zero times.
				if(linefile>0){ids=new String[linefile];
				tehdadaypi=linefile;}
				shroh=0;
				
				// each post id sits between a ';' and the following '#'
				for(idIndex=0;idIndex<linefile;idIndex++){
					// shroh carries the scan position from one entry to the next. For
					// "a;851#\nb;849#\n", the first pass finds ';' at 1 and collects "851" up to
					// '#' at 5, then resumes at 6. The second pass finds ';' at 8 and collects
					// "849".
					temp2="";pos=shroh;
					while(pos<end){if(text.charAt(pos)==';'){shroh=pos;break;}pos++;}
					temp2="";pos=shroh;
					while(pos<end-1){pos++;
					if(text.charAt(pos)=='#'){shroh=pos;break;}
						temp2+=text.charAt(pos);} 
					ids[idIndex]=temp2;shroh++;
				}
	
			}
		}
	     servicenote=(TextView) findViewById(R.id.servicenote);
		 text2=(TextView) findViewById(R.id.text2);
	    face=Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
	    servicenote.setTypeface(face);
	    text2.setTypeface(face);
	    
	    outputpath = "/Android/data/" + nbarname + "/";
	    outputname = "online1.txt";
		
	    	// A missing or unreadable file comes back as "", so the defaults below remain.
	    	try {
				text = readTextFile0(note.this,
					"/sdcard" + outputpath+outputname);
				} catch (UnsupportedEncodingException e) {
					text = "";
				}
		
		if (text.compareTo("") != 0) {
			// ';'-separated: two skipped fields, then Barnamejadid, tablighID, prognameID, news text
			pos = 0;
			while (pos < text.length()) {
				if (text.charAt(pos) == ';')
					break;
				pos++;
			}
			String temp = "";
			while (pos < text.length() - 1) {
				pos++;
				if (text.charAt(pos) == ';')
					break;
				
			}

			while (pos < text.length() - 1) {
				pos++;
				char c = text.charAt(pos);
				if (c == ';')
					break;
				if (c != ';')
					temp = temp + c;
			}
			// parseInt throws NumberFormatException for an empty or non-numeric field, and nothing
			// here catches it.
			Barnamejadid = Integer.parseInt(temp);

			temp = "";
			while (pos < text.length() - 1) {
				pos++;
				char c = text.charAt(pos);
				if (c == ';')
					break;
				if (c != ';')
					temp = temp + c;
			}
			tablighID = Integer.parseInt(temp);
			temp = "";
			while (pos < text.length() - 1) {
				pos++;
				char c = text.charAt(pos);
				if (c == ';')
					break;
				if (c != ';')
					temp = temp + c;
			}
			prognameID = temp;

			temp = "";
			while (pos < text.length() - 1) {
				pos++;
				char c = text.charAt(pos);
				if (c == ';')
					break;
				if (c != ';')
					temp = temp + c;
			}
			// Without a trailing ';' the last field runs to the end of the file and keeps the '\n'
			// that readTextFile0 appends to each line.
			matnkhabarnote = temp;
		}
		servicenote.setText(matnkhabarnote);
		
		
		// Only flag value 1 sets up the WebView; other values leave webv null, so clearCache below
		// is guarded by the same test.
		if(tablighID==1){
		webv=(WebView) findViewById(R.id.web);
		webv.getSettings().setJavaScriptEnabled(true);
	    webv.getSettings().setAllowFileAccess(true);
	    webv.getSettings().setLightTouchEnabled(true);
	    webv.getSettings().setLoadsImagesAutomatically(true);
		
		if(linkmostaghmast==0){
		//random link 
			String j="http://posts.example/?p=";
            int no,ss=0;
			Random rn = new Random();
	    // With ss at 0 the index falls in 0..tehdadaypi-1. For example, 5 parsed ids give an index
	    // from 0 to 4.
	    no = rn.nextInt(tehdadaypi-ss) + ss;
	    webv.loadUrl(j+ids[no]);
		}
		
		if(linkmostaghmast==1){
			//random link 
				
				Random rn = new Random();
		        int no,ss=0;
		    no = rn.nextInt(tehdadaypi-ss) + ss;
		    webv.loadUrl(linkmostaghim[no]);
			}
		
		
		 webv.setWebViewClient(new WebViewClient()
		  {

		        // Loading the URL here and returning true keeps followed links inside this
		        // WebView.
		        @Override
		        public boolean shouldOverrideUrlLoading(WebView view, String url) { 
		            view.loadUrl(url);
		            return true;       
		    }

		} );
		

		}
		if(tablighID==1){
		webv.clearCache(true);
		}
		noterun=(Button) findViewById(R.id.noterun);
		noterun.setTypeface(face);
		noterun.setText("\u0627\u062c\u0631\u0627\u064a \u0628\u0631\u0646\u0627\u0645\u0647");
		noterun.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
					   Intent intent = new Intent(note.this,Splash.class);
				       Bundle b = new Bundle();
				       intent.putExtras(b); 
					   // This screen is finished before Splash starts, so Back does not return to
					   // it.
					   finish();
				       startActivity(intent);
				
			}
		});
		
		
		newprog=(Button) findViewById(R.id.newprog);
		newprog.setTypeface(face);
		newprog.setText("\u0628\u0631\u0646\u0627\u0645\u0647 \u062c\u062f\u064a\u062f");
		if(tablighID==77)
		newprog.setText("\u0645\u0634\u0627\u0647\u062f\u0647 \u06a9\u0627\u0646\u0627\u0644");
		newprog.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.movesefaresh1));
		
	    // Setting the height to 0 as well as hiding the button removes the space it would take in
	    // the layout.
	    if(Barnamejadid==0){
		newprog.setVisibility(View.INVISIBLE);
		ViewGroup.LayoutParams params = (newprog.getLayoutParams());
		params.height = 0;
	    newprog.setLayoutParams(params);
	    }    
		newprog.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public  void  onClick(View v) {
				newprog.startAnimation(AnimationUtils.loadAnimation
						(getApplicationContext(), R.anim.zoom_new2));
				// Download path: it checks connectivity, clears any old new.apk, then picks
				// DownloadManager on API 11+ or the AsyncTask below 11.
				if(dowmost==1){
               ConnectivityManager cn=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
       NetworkInfo nf=cn.getActiveNetworkInfo();
     if(nf != null && nf.isConnected()==true && nf.isAvailable())
     {connectast=1;}
     else{ connectast=0;}

     inputpath = web + "new.apk";

        	outputpath = "/Android/data/" + nbarname + "/";
        	outputname = "new.apk";
        	
	
     // Removing a leftover file makes the first AsyncTask attempt start at byte 0 instead of
     // appending.
     File f2 = new File("/sdcard" + outputpath+outputname);
	if (f2.exists()) {
		(new File("/sdcard" + outputpath+outputname)).delete();
		
	}

	if(connectast==1){
		 if (android.os.Build.VERSION.SDK_INT >= 11) {
				f2 = new File("/sdcard" + outputpath+outputname);
	  			if (f2.exists()) {
	  				(new File("/sdcard" + outputpath+outputname)).delete();
	  			}
			  Boolean a=isDownloadManagerAvailable(getApplicationContext());
			  
			  if(a==true){
				   sdkver=1;
				   downloadFile(inputpath);
			   }
			  }
		 if (Build.VERSION.SDK_INT < 11) { 
	           new DownloadFileFromURL1().execute(inputpath);
		 } 
	   }
				}
		
				// With no download, the button opens the store details page for prognameID, unless
				// flag 77 selects the chat link instead.
				if(dowmost==0 && tablighID!=77){ 
					String j="http://play.google.com/store/apps/details?id=";
					String url=j+prognameID;
	                 Intent ii = new Intent(Intent.ACTION_VIEW);
                 ii.setData(Uri.parse(url));
                 startActivity(ii);
				}
				if(tablighID==77){ 
					newprog.setText("\u0645\u0634\u0627\u0647\u062f\u0647 \u06a9\u0627\u0646\u0627\u0644");
					// For flag 77, prognameID holds the invite code appended to the join URL.
					String url="https://telegram.me/joinchat/"+prognameID;
	                 Intent ii = new Intent(Intent.ACTION_VIEW);
                 ii.setData(Uri.parse(url));
                 startActivity(ii);
				}
			}
		});
		
 
	 
	} 
	/**
	 * Returns the UTF-8 file contents with '\n' after every line, or "" on any failure.
	 */
	public static String readTextFile0(Context ctx, String fileName)
		    throws UnsupportedEncodingException {
		try {
			    FileInputStream fis = null;
				try {fis = new FileInputStream(fileName);
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
				}
		    
		    // If the file was missing, fis is still null and this constructor throws
		    // NullPointerException, which the outer catch turns into "".
		    InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
		    BufferedReader bufferedReader = new BufferedReader(isr);
		    StringBuilder sb = new StringBuilder();
		    String line;
		    try {
				while ((line = bufferedReader.readLine()) != null)
				    sb.append(line).append('\n');
			} 
		    catch (IOException e) {return "";}
		    finally {bufferedReader.close();}
		    return sb.toString();
		} catch (Exception e) {
			return "";
		}
	}
	 @Override
	 protected Dialog onCreateDialog(int id) {
			// Each new dialog starts with the stop flag cleared.
			breakdown=0;
          if(id == 0){
           pDialog = new ProgressDialog(this);
           pDialog.setMessage("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u064a\u0644 \u0645\u0648\u0631\u062f\u0646\u0638\u0631");
           pDialog.setIndeterminate(false);
           pDialog.setMax(100);
           pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
           pDialog.setCancelable(false);
           // Stop sets breakdown, which ends the polling loop or the copy loop. In DownloadManager
           // mode it also cancels the queued download.
           pDialog.setButton("توقف", new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int which) {
             	   breakdown=1;
            	   pDialog.dismiss();
           			if(sdkver==1){
           		manager.remove(downloadId);	}
            }
        });
        pDialog.show();
               return pDialog;
          }
          else{
           return super.onCreateDialog(id);
          }
         }
	 @SuppressLint("NewApi")
	public void downloadFile(String url){
		 // Dialog 0 is the shared progress dialog that myThread updates.
		 showDialog(0);
					DownloadManager.Request r = new DownloadManager.Request(
							Uri.parse(inputpath));
					r.setDescription("در حال دانلود برنامه " + prognameselectd);
					r.setTitle(prognameselectd);
					r.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
					if (Build.VERSION.SDK_INT >= 11) {
						r.allowScanningByMediaScanner();
						r.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
					}
				
					
					// The file lands at external storage plus outputpath and outputname, i.e.
					// .../Android/data/<package>/new.apk. The installer path below rebuilds the
					// same path from progselect "new".
					r.setDestinationInExternalPublicDir(outputpath, outputname);
					receiver = new BroadcastReceiver() {
					
					    @Override
					    public void onReceive(Context context, Intent intent) {
	
					String action = intent.getAction();
					if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) {
					    Intent i = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
					    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					    context.startActivity(i);
					}
					// This receiver is registered for all completions, so the id and status are
					// checked before the installer opens.
					if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
						Cursor c = manager.query(new DownloadManager.Query().setFilterById(downloadId));
						// only this app's download, and only when it has succeeded, goes to the installer
						boolean done = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == downloadId && c.moveToFirst()
								&& c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
						c.close();
						  if(breakdown!=1 && done){	    
					Intent	i = new Intent(Intent.ACTION_VIEW);
					i.setDataAndType(Uri.fromFile(
							new File(Environment
									.getExternalStorageDirectory()
									+ "/Android/data/"
									+ nbarname
									+ "/"
									+ progselect
									+ ".apk")),
							"application/vnd.android.package-archive");
							startActivity(i);
							// After the installer is launched, the whole process exits.
							System.exit(0);} 
					}}};
					// manager must be set before enqueue, and before the thread and receiver
					// start, because both query it.
					manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
					
					downloadId = manager.enqueue(r);
					Thread t = new Thread(myThread);
					t.start();
					// One receiver instance serves both actions, so the single unregister in
					// onDestroy removes both filters.
					registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)); 
					registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// receiver stays null unless downloadFile ran, which avoids unregistering something never
		// registered.
		if (receiver != null) unregisterReceiver(receiver);
	}

	public static boolean isDownloadManagerAvailable(Context context) {
		// DownloadManager exists only from API 9.
		if (android.os.Build.VERSION.SDK_INT < 9) {
			return false;
		}
		try {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.setClassName("com.android.providers.downloads.ui",
					"com.android.providers.downloads.ui.DownloadList");
			// Treats the download manager as present if its downloads list activity resolves.
			List<ResolveInfo> list = context.getPackageManager()
					.queryIntentActivities(intent,
							PackageManager.MATCH_DEFAULT_ONLY);
			return list.size() > 0;
		} catch (Exception e) {
			return false;
		}
	}

	private Runnable myThread = new Runnable() {

		@Override
		public void run() {
			// Polls the download every 200 ms until it succeeds or breakdown is set. A failed
			// status or a query error sets breakdown and removes the entry.
			boolean downloading = true;

			while (downloading == true) {
				if (breakdown==1) {pDialog.dismiss();removeDialog(0);break;}

				DownloadManager.Query query = new DownloadManager.Query();
				query.setFilterById(downloadId);

				Cursor cursor = manager.query(query);
				cursor.moveToFirst();
				try {
					if (cursor.getInt(cursor
							.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
						downloading = false;
					}
					if (cursor.getInt(cursor
							.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {breakdown=1;manager.remove(downloadId);}
				}catch(Exception m) {breakdown=1;manager.remove(downloadId);}
				// Percent is computed in long via 100L, so large sizes do not overflow. For
				// example, 2,500,000 of 10,000,000 bytes gives 25. A total of 0 or less, meaning
				// unknown, skips the update.
				if(breakdown!=1 && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))>0){
				final int dl_progress = (int) ((cursor.getInt(cursor
						.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) * 100L) / cursor
						.getInt(cursor
								.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)));
				// The progress value is posted to the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						pDialog.setProgress(dl_progress);
					}
				});
			}
				cursor.close();
				try { Thread.sleep(200); } catch (InterruptedException e) { } // waits a moment before it asks again
			}
			pDialog.dismiss();
		};
	};
		/**
		 * Fallback downloader below API 11: it copies the stream into new.apk, appending when part
		 * of the file already exists, and reports the percent to the shared dialog.
		 */
		class DownloadFileFromURL1 extends AsyncTask<String, String, String> {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				showDialog(0);
			}

			@Override
			protected String doInBackground(String... f_url) {
				// first records the bytes on disk when this attempt starts, so the catch can tell
				// whether the attempt added anything.
				int count;long total2=0,first=0;
				HttpURLConnection urlcon=null;
				try {
					
					urlcon = (HttpURLConnection) new URL(f_url[0]).openConnection();
					String fp="/sdcard" + outputpath+outputname;
					File f=new File(fp);
					// An existing partial file asks the server only for the remaining bytes and is
					// opened for append.
					if(f.exists()){
						first=total2=(int) f.length();
						urlcon.setRequestProperty("Range", "bytes=" + f.length()+ "-");
					}
					if(!f.exists())
						urlcon.setRequestProperty("Range", "bytes=" + f.length()+ "-");
						BufferedInputStream input = new BufferedInputStream(urlcon.getInputStream());
						FileOutputStream output ;
						if(total2==0)
					output = new FileOutputStream(fp);
						else{output = new FileOutputStream(fp, true);}
						BufferedOutputStream out = new BufferedOutputStream(output, 1024);
					 byte data[] = new byte[1024];
					 // The expected total is the bytes already on disk plus what the server says
					 // it will send. For example, 400,000 on disk and 600,000 announced gives
					 // 1,000,000, and at 500,000 bytes the progress is 50.
					 long total = (int)(total2 + urlcon.getContentLength());
					 while ((count = input.read(data, 0, 1024)) != -1) {
						 if(total2 == total){
							enddown=1;
							dismissDialog(0);
							break;
						}
						
						out.write(data, 0, count);
						total2+=count;
						publishProgress(""+ (int) ((total2 * 100) / total));
						// The stop button dismisses the dialog, which ends the copy here.
						if(pDialog.isShowing()==false)	break;
					}
					// A further read returning -1 confirms the stream is exhausted; it only counts
					// as finished if the user did not stop.
					if(input.read(data, 0, 1024) == -1 && breakdown!=1) {enddown=1;dismissDialog(0);}
					  out.flush();
					  out.close();
					  input.close();
				} catch (Exception e) {
					// on failure, treat as finished if all came, resume (from the main thread) if this
					// attempt got some, and otherwise give up
					if (pDialog.getProgress() == 100 && total2>0) {dismissDialog(0);enddown=1;}
					 // A retry runs only if bytes were gained this attempt, so a connection that
					 // yields nothing cannot loop forever.
					 if(enddown!=1 && total2>first){
					 runOnUiThread(new Runnable() { public void run() {
					 if (Build.VERSION.SDK_INT >= 11) {
					 new DownloadFileFromURL1().executeOnExecutor
					 (AsyncTask.THREAD_POOL_EXECUTOR, inputpath);
					 }
					 if (Build.VERSION.SDK_INT < 11) {
					 new DownloadFileFromURL1().execute(inputpath);
					 }}});}
					 if(enddown!=1 && total2==first) dismissDialog(0);
				}
				if(urlcon!=null) urlcon.disconnect();
				return null;
			}

			@Override
			protected void onProgressUpdate(String... progress) {
				// Runs on the UI thread with the percent string produced by publishProgress.
				pDialog.setProgress(Integer.parseInt(progress[0]));
			}
			
			@Override
			protected void onPostExecute(String file_url) {
				if (pDialog.getProgress() == 100) {dismissDialog(0);}
				// Only a finished download that was not stopped opens the installer. Either
				// outcome then clears both flags for the next attempt.
				if(enddown==1 ||breakdown==1){
					if(breakdown!=1){
					Intent	i = new Intent(Intent.ACTION_VIEW);
				i.setDataAndType(Uri.fromFile(
					new File(Environment.getExternalStorageDirectory()
						+ "/Android/data/" + nbarname + "/" + progselect
						+ ".apk")),
			"application/vnd.android.package-archive");
					startActivity(i);
					System.exit(0);
				}
				breakdown=0;enddown=0;}
            }
              }

}
