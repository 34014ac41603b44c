/*
 * Shows a promotional screen that closes itself when a 45-second countdown ends, and opens a
 * Telegram join link as soon as it is created. Two text files in the app's external data folder
 * supply its data: posts.txt replaces a built-in id list, and online1.txt gives the link code and
 * a notice. A button either opens the same link again or, when dowmost is 1, downloads new.apk and
 * hands it to the package installer. The download uses DownloadManager, with a polling thread and
 * a completion receiver, or on older systems the DownloadFileFromURL1 task. The flags breakdown
 * and enddown pass stop and finish signals between the progress dialog, the poll thread, the
 * receiver and the task.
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
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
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
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class jointelegram extends Activity {
	/**
	 * Base URL for downloads; the button handler appends "new.apk" to it to get the address that
	 * both download paths fetch.
	 */
	public static String web = "http://updates.example/update/aa1/hafezgoogle/";
	Typeface face;
	int i;
	RelativeLayout asli;
	String inputpath, outputpath, outputname;
	TextView servicenote, text2, timedown;
	Button noterun, newprog;
	String matnkhabarnote = " ";
	String fileText = "";
	/**
	 * breakdown becomes 1 when the user presses stop or a download fails, and enddown becomes 1
	 * when the task has fetched the whole file. sdkver is 1 once the DownloadManager path is
	 * chosen, which tells the stop button to cancel that job.
	 */
	int Barnamejadid=0, connectast=0, j, enddown = 0, breakdown = 0, sdkver = 0;
	private ProgressDialog pDialog;

	String progselect = "new";
	String prognameID="com.drasaro.hafez", prognameselectd="برنامه جدید ما", nbarname = "com.drasaro.hafez";
	/**
	 * dowmost chooses what the channel button does: 1 starts the APK download and 0 opens the join
	 * link. tablighID is read from online1.txt.
	 */
	int dowmost = 0, linkmostaghmast = 0,tablighID=0;
	String[] linkmostaghim;
    /**
     * Number of ids; it starts as the size of the built-in list and becomes the entry count from
     * posts.txt when that file has entries.
     */
    int tehdadaypi=340;
    String[] ids;
    String temp2="";
    int shroh=0,linefile=0;
    /**
     * tzaman1 is the countdown length in seconds. passedTime counts ticks and timeleft is the
     * number shown on screen.
     */
    int tzaman1=45,tzaman2=30,passedTime=0,timeleft=0;

	WebView webv;

	DownloadManager manager;
	long downloadId;
	BroadcastReceiver receiver;
	Chronometer ch1;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jointelegram);
		asli = (RelativeLayout) findViewById(R.id.asli);
		// A tap anywhere on the root layout closes the screen.
		asli.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		timedown = (TextView) findViewById(R.id.timedown);
        ch1 = (Chronometer) findViewById(R.id.ch1);
        // The chronometer counts up from now, while the CountDownTimer below counts down.
        ch1.setBase(SystemClock.elapsedRealtime());
        ch1.start();

		   // Ticks once a second for tzaman1 seconds. CountDownTimer fires its first tick right
		   // away, so with tzaman1 = 45 the display shows 44, then 43, and so on. When the timer
		   // finishes, it shows 0 and finishes the activity.
		   new CountDownTimer(tzaman1 * 1000, 1000) {
		      public void onTick(long millisUntilFinished) {
		    	  passedTime++;
		    	  timeleft=tzaman1-passedTime;
		    	  timedown.setText(""+timeleft);
		      }

		      public void onFinish() {
		    	  try { 
		        	  ch1.stop();}catch(Exception e){}
		    	  timedown.setText("0");
		          finish();
		      }
		   }.start();
		   // Built-in id list, used only when posts.txt is missing or empty.
		   ids = new String[]{ "851", "849", "843", "840", "836", "831","829","827",
		    		"824","822","819","817","815","813","811","809","711","695","699","504","663","661","659","653","650",
		    		"647","645","697","640","638","635","630","628","626","624","622","617","615","613","611","609","607",
		    		"604","602","600","598","596","594","592","590","585","583","581","579","576","569","567","565","563",
		    		"561","559","557","555","553","550","547","544","542","540","536","534","532","529","527","523","521",
		    		"519","517","515","513","511","508","506","502","500","498","496","494","491","488","486","484","482",
		    		"478","476","474","460","451","449","444","441","439","437","435","433","431","429","427","424","422",
		    		"419","417","414","412","410","407","405","402","399","396","394","391","389","387","385","383","381",
		    		"379","377","657","655","374","370","368","366","364","362","360","358","356","354","642","351","349",
		    		"346","339","337","335","333","328","326","322","320","314","312","310","308","306","304","302","300",
		    		"298","296","294","292","289","284","282","280","278","274","272","270","268","266","264","262","260",
		    		"258","256","254","252","250","248","246","244","240","238","236","221","219","217","215","213","211",
		    		"208","205","203","201","198","196","194","192","189","187","185","181","178","170","168","161","158",
		    		"156","154","149","147","145",
		    		"538","854","868","871","874","878","880","882","885","888","902","904","906","908","911","914","916",
		    		"876","918","922","924","926","930","933","935","937","940","943","945","947","949","992","994","996",
		    		"999","1001","1003","1005","1009","1011","1013","1015","1028","1030","1032","1027","1035","1037","1041",
		    		"1043","1045","1047","1049","1053","1055","1057","1060","1062","1065","1067","1070","1073",
		    		"1186","1180","1178","1176","1173","1171","1169","1167","1165","1163","1159","1156","1154","1152",
		    		"1150","1148","1146","1144","1140","1136","1134","1132","1127","1123","1119","1115","1113","1111",
		    		"1109","1104","1102","1100","1098","1094","1088","1085","1195","1197","1200","1205","1207","1210",
		    		"1202","1213","1215","1217","1220","1222","1225","1227","1230","1232","1234","1245","1247","1249",
		    		"1251","1253","1256","1259","1261","1263","1265","1267"};
		   outputpath = "/Android/data/" +nbarname+ "/";
		   outputname = "posts.txt";
		   // The path is built on the fixed "/sdcard" prefix with the package name, for example
		   // /sdcard/Android/data/com.drasaro.hafez/posts.txt.
		   String str = "/sdcard" + outputpath + outputname;
		   File file = new File(str);
			if (file.exists()) {
				try {
					fileText = readTextFile0(this, str);
				} catch (UnsupportedEncodingException e) {
					fileText = "";
				}
				if (fileText.compareTo("") != 0) {
					// each entry ends with '#'; its id is the text between ';' and '#'
					int ka=fileText.length();
					// First pass: the number of '#' characters is the entry count, and it sizes
					// the new ids array.
					for (i=0;i<ka;i++){
				    	if (fileText.charAt(i)== '#')
				    		linefile++;
					}
					ids= new String[linefile];
					tehdadaypi=linefile;
					shroh=0;
					// For each entry, find the next ';', then collect characters up to the
					// following '#'. shroh then moves past that '#'. For "a;12#b;15#" this traces
					// as: ';' at 1 gives "12" ending at '#' 4, then shroh is 5; ';' at 6 gives
					// "15". The result is ids = {"12","15"}.
					for (j=0;j<linefile;j++){
						temp2 = "";
						for (i = shroh; i < fileText.length(); i++) {
				    		if (fileText.charAt(i)== ';')
				    		{
				    			shroh=i;
				    			break;
				    		}
				    	}
						temp2 = "";
						for (i=shroh+1; i < fileText.length(); i++) {
							char cha = fileText.charAt(i);
				    		if (cha == '#')
				    		{
				    			shroh=i;
				    			break;
				    		}
				    		temp2 += cha;
				    	}
			    		ids[j]=temp2;
			    		shroh++;
					}
				}
			}

		
		
		servicenote = (TextView) findViewById(R.id.servicenote);
		text2 = (TextView) findViewById(R.id.text2);
		face = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
		servicenote.setTypeface(face);
		text2.setTypeface(face);
		


		// online1.txt is read without an existence check; readTextFile0 returns an empty string on
		// failure, and that leaves the default notice of a single space.
		outputpath = "/Android/data/" +nbarname+ "/";
		outputname = "online1.txt";
		   
		      str = "/sdcard" + outputpath + outputname;

				try {
					fileText = readTextFile0(this, str);
				} catch (UnsupportedEncodingException e) {
					fileText = "";
				}
				if (fileText.compareTo("") != 0) {
					// ';'-separated fields: the first two are skipped
					int ka=0;
					for (i  = ka; i < fileText.length(); i++) {
			    		if (fileText.charAt(i)== ';')
			    		{
			    			ka=i;
			    			break;
			    		}
			    	}
					// Each of the following loops starts one past the last ';' found (ka) and
					// collects characters until the next ';'. For "x;y;3;4;abc;hello;" this gives
					// Barnamejadid 3, tablighID 4, prognameID "abc" and notice "hello".
					for (i=ka+1; i < fileText.length(); i++) {
			    		if (fileText.charAt(i)== ';')
			    		{
			    			ka=i;
			    			break;
			    		}
			    	}
					temp2="";
					for (i=ka+1; i < fileText.length(); i++) {
						char cha = fileText.charAt(i);
			    		if (cha == ';')
			    		{
			    			ka=i;
			    			break;
			    		}
			    		temp2 += cha;
			    	}
					// The third and fourth fields must be plain integers, because Integer.parseInt
					// throws NumberFormatException on anything else, including an empty field.
					Barnamejadid=Integer.parseInt(temp2);
					temp2="";
					for (i=ka+1; i < fileText.length(); i++) {
						char cha = fileText.charAt(i);
			    		if (cha == ';')
			    		{
			    			ka=i;
			    			break;
			    		}
			    		temp2 += cha;
			    	}
					tablighID=Integer.parseInt(temp2);
					temp2="";
					for (i=ka+1; i < fileText.length(); i++) {
						char cha = fileText.charAt(i);
			    		if (cha == ';')
			    		{
			    			ka=i;
			    			break;
			    		}
			    		temp2 += cha;
			    	}
					prognameID=temp2;
					temp2="";
					// The last field runs to the next ';' or to the end of the text. readTextFile0
					// adds '\n' after every line, so a notice with no trailing ';' ends in a
					// newline.
					for (i=ka+1; i < fileText.length(); i++) {
						char cha = fileText.charAt(i);
			    		if (cha == ';')
			    		{
			    			break;
			    		}
			    		temp2 += cha;
			    	}
					matnkhabarnote=temp2;
				}
		      servicenote.setText(matnkhabarnote);

		      
		      webv=(WebView) findViewById(R.id.web);
		      WebSettings webSettings=webv.getSettings();
		      // JavaScript and file access are turned on for this WebView, and the client below
		      // loads every navigated URL inside the same view instead of handing it to another
		      // app.
		      webSettings.setJavaScriptEnabled(true);
		      webSettings.setAllowFileAccess(true);
		      webSettings.setLightTouchEnabled(true);
		      webSettings.setLoadsImagesAutomatically(true);
		      webv.setWebViewClient(new WebViewClient() {
		            @Override
		            public boolean shouldOverrideUrlLoading(WebView view, String url) {
		                view.loadUrl(url);
		                return true;
		            }
		      });
		      // When the tablighID field from online1.txt is 4, the WebView cache, including disk
		      // files, is cleared.
		      if (tablighID==4){
		          webv.clearCache(true);
		         }
			

		noterun = (Button) findViewById(R.id.noterun);
		noterun.setTypeface(face);
		noterun.setText("اجراي برنامه");
		noterun.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// finish() is called before startActivity so that this screen is not left on the
				// back stack under Splash. The extras bundle is empty.
				final Intent i = new Intent(jointelegram.this, Splash.class);
				Bundle extras = new Bundle();
				i.putExtras(extras);
				finish();
				startActivity(i);
			}
		});

				newprog = (Button) findViewById(R.id.newprog);
				newprog.setTypeface(face);
				newprog.setText("مشاهده کانال");
				Animation an2 = AnimationUtils.loadAnimation( getApplicationContext(), R.anim.movesefaresh1);
				newprog.startAnimation(an2);
				
			    // Opens the join link at once during onCreate, before the user taps anything;
			    // prognameID comes from the fifth field of online1.txt, or the package name when
			    // that file gave nothing.
			    String url0=("https://telegram.me/joinchat/"+prognameID);
			    Intent i0 = new Intent(Intent.ACTION_VIEW);
			    i0.setData(Uri.parse(url0));
			    startActivity(i0);

				newprog.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						Animation an = AnimationUtils.loadAnimation(
								getApplicationContext(), R.anim.zoom_new2);
						newprog.startAnimation(an);
						// Download mode. Connectivity is checked first, and any earlier new.apk is
						// deleted. The DownloadFileFromURL1 path therefore always starts from byte
						// zero on the first try, and it only resumes within its own restarts.
						if (dowmost == 1) {
							ConnectivityManager cn = (ConnectivityManager) getSystemService(
									Context.CONNECTIVITY_SERVICE);
							NetworkInfo nf = cn.getActiveNetworkInfo();

							if (nf != null
									&& nf.isConnected() == true
									&& nf.isAvailable() == true) {
								connectast = 1;
							} else {
								connectast = 0;
							}
							inputpath = jointelegram.web  + "new.apk";
							outputpath = "/Android/data/" +nbarname+ "/";
							outputname = "new.apk";
							File zd = new File("" + "/sdcard" + outputpath
									+ outputname);
							if (zd.exists()) {
								zd.delete();
							}
							if (connectast == 1) {
								// API 11 and above use DownloadManager when its UI package
								// resolves, and sdkver = 1 records that choice. Below 11, the
								// AsyncTask downloader runs instead.
								if (Build.VERSION.SDK_INT >= 11) {
									File zd2 = new File("" + "/sdcard"
											+ outputpath + outputname);
									if (zd2.exists()) {
										zd2.delete();
									}
									if (isDownloadManagerAvailable(getApplicationContext())) {
										sdkver = 1;
										downloadFile(inputpath);
									}
								}
								if (Build.VERSION.SDK_INT < 11) {
									new DownloadFileFromURL1()
											.execute(inputpath);
								}
							}
						}
						if (dowmost == 0) {
							String url=("https://telegram.me/joinchat/"+prognameID);
						    Intent i = new Intent(Intent.ACTION_VIEW);
						    i.setData(Uri.parse(url));
						    startActivity(i);
						}
					}
				});

		

	}

	/**
	 * Reads a whole file as UTF-8 and joins its lines, each followed by '\n'. The context argument
	 * is not used. Any exception caught by the outer handler turns into an empty string, so
	 * callers treat "" as "no data".
	 */
	public static String readTextFile0(Context context, String fileName) throws UnsupportedEncodingException {
		String strLine = "";
		try {
			FileInputStream fstream = null;
			try {
				fstream = new FileInputStream(fileName);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
			BufferedReader br = new BufferedReader(new InputStreamReader(fstream, "UTF-8"));
			StringBuilder sb = new StringBuilder();
			try {
				while ((strLine = br.readLine()) != null) {
					sb.append(strLine);
					sb.append('\n');
				}
				strLine = sb.toString();
			} catch (IOException e) {
				strLine = "";
			} finally {
				br.close();
			}
		} catch (Exception e) {strLine = "";}
		return strLine;
	}

	/**
	 * Builds dialog 0, a non-cancelable horizontal progress bar from 0 to 100, and resets
	 * breakdown each time it is created. Its stop button sets breakdown = 1, which ends the poll
	 * thread and the AsyncTask loop. On the DownloadManager path, the stop button also removes the
	 * queued job.
	 */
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
		            pDialog.setButton("توقف",  new DialogInterface.OnClickListener() {
		    	        @Override
		    	        public void onClick(DialogInterface dc, int i) {
		    	        	breakdown=1;	
		    	 	    	pDialog.dismiss();
		    	 	    	if (sdkver==1){
		        	    		manager.remove(downloadId);
		    	 	    	}
		    	        }
		            });
	        	pDialog.show();
	            return pDialog;
	        default:
	            return null;
	    }
	}

   @SuppressLint("NewApi")
public void downloadFile(String dfUrl) {
	   showDialog(0);
	   Uri uri = Uri.parse(inputpath);
	   DownloadManager.Request request = new DownloadManager.Request(uri);
	   request.setDescription("در حال دانلود برنامه "+prognameselectd);   
	   request.setTitle(prognameselectd);	
	   request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
		  if (Build.VERSION.SDK_INT >= 11)
		  {
		  request.allowScanningByMediaScanner();
		  request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		  }
	   request.setDestinationInExternalPublicDir(outputpath, outputname);
	 
	   
       // One receiver handles both actions. A click on the download notification opens the system
       // downloads list, and a completed download is checked against downloadId and
       // STATUS_SUCCESSFUL before the installer is started.
       receiver = new BroadcastReceiver(){

            @Override 
            public void onReceive(Context context, Intent intent) {
                   String action = intent.getAction();
                   
                   if(DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)){
                         Intent i = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
                         i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                         context.startActivity(i);
                   }

                   if(DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)){
                	   Cursor c = manager.query(new DownloadManager.Query().setFilterById(downloadId));
                	   // only this app's download, and only when it has succeeded, goes to the installer
                	   boolean done = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == downloadId && c.moveToFirst()
                			   && c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
                	   c.close();
                	   if (breakdown!=1 && done){
	                         Intent i2 = new Intent();
	                         i2.setAction(android.content.Intent.ACTION_VIEW);
	                         // progselect is "new", so this resolves to the same new.apk the
	                         // request wrote. System.exit ends the whole process after the
	                         // installer intent is sent.
	                         i2.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/Android/data/" +nbarname+ "/"+progselect+".apk" )), "application/vnd.android.package-archive");
	                         startActivity(i2);
	    	       	         System.exit(0);
       	   
                	   }
                   }
            }
	   };
	   
	   manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
       // downloadId must be set before the poll thread starts, because every query and remove call
       // filters on it.
       downloadId = manager.enqueue(request);
   			// Polls the job about every 200 ms until it reports success or breakdown is set. A
   			// failed status or a query exception sets breakdown and removes the job, which stops
   			// the loop on its next pass.
   			Runnable myThread = new Runnable() {
				boolean b = true;
				public void run() {
					while (b == true) {
	
						if (breakdown == 1) {
							pDialog.dismiss();
							removeDialog(0);
							break;
						}
	
						DownloadManager.Query query = new DownloadManager.Query();
						query.setFilterById(downloadId);
						Cursor c = manager.query(query);
						c.moveToFirst();
						try {
						int status = 0;
			            status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
			            if (status == DownloadManager.STATUS_SUCCESSFUL) {
			            	b=false;
			            }
			            if (status == DownloadManager.STATUS_FAILED) {breakdown = 1; manager.remove(downloadId); }
						} catch (Exception e) {breakdown = 1; manager.remove(downloadId); }
						if (breakdown != 1 && c.getInt(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)) > 0) {
							int bytes_downloaded = c.getInt(c
									.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
							int bytes_total = c.getInt(c
									.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
							// The long cast keeps bytes*100 from overflowing int on large files.
							// For example, 512000 of 2048000 bytes gives 51200000 / 2048000 = 25
							// percent. The value is posted to the UI thread, because the dialog
							// belongs to it.
							final int dl_progress = (int) ((long) bytes_downloaded * 100 / (long) bytes_total);
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									pDialog.setProgress(dl_progress);
								}
							});
						}
						c.close();
						try { Thread.sleep(200); } catch (InterruptedException e) { } // waits a moment before it asks again
					}
					pDialog.dismiss();
				}
			};
			Thread thread = new Thread(myThread);
			thread.start();
		   
		   
		   // The same receiver is registered once per action. unregisterReceiver in onDestroy
		   // removes all of its registrations at once.
		   registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		   registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
   }

@Override
protected void onDestroy() {
    super.onDestroy();
    // receiver is only created by downloadFile, hence the null check when no download was started.
    if (receiver != null) unregisterReceiver(receiver);
}

public static boolean isDownloadManagerAvailable(Context context) {
    try {
        // DownloadManager needs API 9 (GINGERBREAD). Above that, it counts as available only if
        // the system downloads list activity resolves, and any lookup exception means false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName("com.android.providers.downloads.ui", "com.android.providers.downloads.ui.DownloadList");
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    } catch (Exception e) {
        return false;
    }
}
   
    /**
     * Fallback downloader for systems below API 11. It shows dialog 0, streams inputpath into the
     * output file with resume support, and installs the file in onPostExecute once enddown is set.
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
            	        int count;
            	        long total = 0, first = 0;
            	        HttpURLConnection urlConnection = null;
            	        try {
            	            URL url = new URL(f_url[0]);
            	            urlConnection = (HttpURLConnection) url.openConnection();

            	           total = 0;
            	            
            	            
            	            
            	            String fff = "/sdcard" + outputpath + outputname;
            	            File file = new File(fff);
            	            if (file.exists()) {
            	                // If part of the file already exists, the Range header asks only
            	                // for the rest. total and first start at that length, so the file
            	                // is opened for append, and first marks where this attempt began.
            	                int currentCount = (int) file.length();
            	                first = total = currentCount;
            	                urlConnection.setRequestProperty("Range", "bytes=" + file.length() + "-");
            	            }

            	            // For a missing file, length() is 0, so the header is "bytes=0-", a
            	            // request for the whole file.
            	            if (!file.exists()) {urlConnection.setRequestProperty("Range", "bytes=" + file.length() + "-");}
            	            InputStream input = new BufferedInputStream(urlConnection.getInputStream());
            	            FileOutputStream output;
            	            if (total == 0) {
            	                output = new FileOutputStream(fff);
            	            } else {
            	                output = new FileOutputStream(fff, true);
            	            }
            	            BufferedOutputStream bout = new BufferedOutputStream(output, 1024);
            	            byte data[] = new byte[1024];
            	            // Expected full size is what the server reports as left plus what is
            	            // already on disk. For example, 300 bytes on disk and 700 reported
            	            // gives 1000, and after 200 more bytes progress is 500*100/1000 = 50.
            	            long fileLength = (int) (urlConnection.getContentLength() + total);
            	            while ((count = input.read(data, 0, 1024)) != -1) {
            	            	if (total == fileLength) {
            	                    enddown=1;
       	 	    	  				dismissDialog(0);
            	                    break;}
            	                bout.write(data, 0, count);
            	                total += count;
            	                // publishing the progress....
            	                // After this onProgressUpdate will be called
            	                publishProgress("" + (int) ((total * 100) / fileLength));
            	                // A hidden dialog means the stop button was pressed, so the loop
            	                // ends without setting enddown.
            	                if (pDialog.isShowing() == false) {
            	                    break;
            	                }
            	            }
            	            int lastRead;
            	            // One more read after the loop tells a true end of stream (-1) apart
            	            // from a stop. Only the former, without breakdown, marks the download
            	            // complete.
            	            lastRead=input.read(data, 0, 1024);
            	            if (lastRead==-1)
            	            {
            	            	if (breakdown!=1)
            	            	{
            	            		enddown=1;
       	 	    	  				dismissDialog(0);
            	            	}
            	            }
            	            bout.flush();
            	            bout.close();
            	            input.close();

            	        } catch (Exception e) {
            	            // on failure, finish if all was fetched, start over (from the main thread) if this
            	            // attempt fetched some, otherwise give up
            	        if (pDialog.getProgress()==100)
            	        {
            	            if (total>0){
            	  				dismissDialog(0);
            	  				enddown=1;
            	            }
            	        }
               	        
            	        // A new task is needed because an AsyncTask runs only once, and it is
            	        // created on the UI thread. Since the file now holds the bytes fetched so
            	        // far, the new attempt resumes through the Range header.
            	        if (enddown!=1 && total>first)
	            	    {
            	        runOnUiThread(new Runnable() { public void run() {
            	        if (Build.VERSION.SDK_INT >= 11)
            	        {
            	        new DownloadFileFromURL1().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, inputpath);
            	        }
            	        if (Build.VERSION.SDK_INT < 11)
            	        {
            	        new DownloadFileFromURL1().execute(inputpath);	
            	        }
            	        }});
	            	    }
            	        if (enddown!=1 && total==first) dismissDialog(0);
            	        }
            	        
            	        if (urlConnection != null) urlConnection.disconnect();
            	    return null;
            }


            /**
             * Updating progress bar
             * */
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
                   // dismiss the dialog after the file was downloaded
            	if (pDialog.getProgress()==100) { dismissDialog(0); }
            	if ((enddown==1) || (breakdown==1))
    	   		{ 
            		if (breakdown!=1){
	   	        	final Intent ii = new Intent();
	   	        	ii.setAction(android.content.Intent.ACTION_VIEW);
	   	        	ii.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/Android/data/" +nbarname+ "/"+progselect+".apk" )), "application/vnd.android.package-archive");
	   	        	startActivity(ii);
	   	            System.exit(0);
            	    }
	   	        	breakdown=0; enddown=0;
    	   		}
            }

      }

}
