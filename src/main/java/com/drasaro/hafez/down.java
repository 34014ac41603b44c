/*
 * Downloads an APK named by the intent extras into an external-storage folder and then opens it
 * with the package installer. onCreate checks connectivity and deletes any earlier copy. On API 11
 * or later, when the system downloads UI resolves, it enqueues a DownloadManager request: a
 * background Runnable polls its progress into the dialog, and a BroadcastReceiver launches the
 * installer on success. Below API 11, an AsyncTask streams the file itself and resumes with an
 * HTTP Range header. The stop button, the polling thread, the receiver and the task coordinate
 * through the shared flags breakdown (stopped or failed) and enddown (complete).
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
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class down extends Activity {
  private ProgressDialog pDialog; 
  long downloadId ;
  DownloadManager manager;
  BroadcastReceiver receiver;
  /**
   * Set to 1 in onCreate only when the active network is present, connected and available; every
   * later branch of onCreate depends on it.
   */
  int connectast=0;
  /**
   * Set to 1 by the AsyncTask once all bytes have arrived; onPostExecute installs only when it is
   * 1.
   */
  int enddown=0;
  /**
   * Set to 1 by the stop button or a failed download. The polling loop exits on it, and both
   * install paths skip the installer while it is 1.
   */
  int breakdown=0;
  /**
   * Set to 1 only when the DownloadManager path is taken, so the stop button knows there is a
   * queued download to remove.
   */
  int sdkver=0;
  String inputpath;
  String outputname;
  String outputpath;
  String web="";
  String nbarname1 ="";
  String prognameselectd ="دانلود برنامه";
  String nbarname ="";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.down);
		
		Bundle extras = getIntent().getExtras();
		nbarname = extras.getString("nbarname");
		nbarname1=extras.getString("nbarname1");
		web=extras.getString("downweb");
	    ConnectivityManager conManager=(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);  
	    NetworkInfo network=conManager.getActiveNetworkInfo();		
		if(network!=null && network.isConnected() && network.isAvailable())
			{connectast=1;}else{connectast=0;}		
		
		
		// The source URL is downweb with nbarname1 and ".apk" appended, so the extras "base/" and
		// "app" give "base/app.apk".
		inputpath = web+nbarname1 +".apk";	
	    // This relative folder serves both as the DownloadManager public-dir argument and,
	    // prefixed with "/sdcard", as the AsyncTask's file path.
	    outputpath="/Android/data/"+nbarname +"/";
	    outputname=nbarname1 +".apk";

	    // Deleting the old copy makes the AsyncTask's first attempt find no file and download from
	    // byte 0, instead of resuming a stale file.
	    File fil = new File("/sdcard"+outputpath+outputname);
	     if(fil.exists()){
	        	fil.delete();}
	     

			if(connectast==1) {
			   // DownloadManager is used only when isDownloadManagerAvailable confirms the
			   // downloads list activity. On API 11 or later without it, neither branch runs.
			   if (Build.VERSION.SDK_INT >= 11  && Boolean.valueOf(isDownloadManagerAvailable(getApplicationContext()))) {
					 sdkver=1;					  
					 downloadFile(inputpath);
				
			   	}
			   if (Build.VERSION.SDK_INT < 11) {
			        new DownloadFileFromURL1().execute(inputpath);
			   }
	   
			}

		if(connectast==0) {
			Toast.makeText(down.this, "دستگاه به اينترنت وصل نيست لطفآ دوباره تلاش کنيد", 20).show();finish();
			}

		

	}
	// Polls the DownloadManager and mirrors its progress in the dialog
	private Runnable myThread = new Runnable() {
	    public void run() {
	    	boolean condition = true;
	    	while (condition) {
	    		// The stop flag is checked at the top of each pass so that pressing stop ends
	    		// polling within one 200 ms sleep; removeDialog lets the next showDialog(0) build
	    		// a fresh dialog.
	    		if(breakdown==1){pDialog.dismiss();removeDialog(0);break;}
	    		DownloadManager.Query q = new DownloadManager.Query();
	    	    q.setFilterById(downloadId);
	    	    Cursor cursor = manager.query(q);
	    	    cursor.moveToFirst();
	    		try {
	    	    if(cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))==DownloadManager.STATUS_SUCCESSFUL){
	    	    	condition = false;
	    	    }
	    	    // A failed status, or any exception while reading the row, sets breakdown and
	    	    // removes the download, which ends the loop on the next pass.
	    	    if(cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))==DownloadManager.STATUS_FAILED){breakdown=1;manager.remove(downloadId);}
	    		}catch (Exception e) {breakdown=1;manager.remove(downloadId);}
	    	// Progress is computed only once the total size is positive, because DownloadManager
	    	// reports -1 until the size is known. The long 100 keeps the product in long
	    	// arithmetic, so 1500000 of 3000000 bytes gives 50.
	    	if(breakdown!=1 && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))>0){	
	    	    int dl_progress = (int) ((cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))*100l)/cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)));
	    	    // setProgress is posted to the UI thread because this loop runs on a plain
	    	    // background thread.
	    	    runOnUiThread(new Runnable() {
	    	        public void run() {
	                    pDialog.setProgress(dl_progress);
	    	        }
	    	    });
	    	 }
	    	    cursor.close();
	    	    try { Thread.sleep(200); } catch (InterruptedException e) { } // waits a moment before it asks again
	    	}
	    	pDialog.dismiss();
	    }
	};
	/*dialog*/	
	protected Dialog onCreateDialog(int id) {
		// Resets the stop flag whenever dialog 0 is built, so a new download does not start out
		// stopped.
		breakdown=0;
	switch (id) {
	case 0:
	pDialog = new ProgressDialog(this);
	pDialog.setMessage("در حال دانلود ...");
	pDialog.setIndeterminate(false);
	pDialog.setMax(100);
	pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	// Not cancelable, so the stop button is the only way the user can close the dialog.
	pDialog.setCancelable(false);
	pDialog.setButton("توقف",new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {					
			// Setting breakdown stops the polling loop, and dismissing the dialog makes the
			// AsyncTask's isShowing check break its read loop.
			breakdown=1;
			pDialog.dismiss();
			if(sdkver==1){
			manager.remove(downloadId);}
			finish();
		    }
	        });
	pDialog.show();
	return pDialog;
	default:
	return super.onCreateDialog(id);}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// receiver is non-null only after downloadFile ran. One unregister removes both
		// registrations made there.
		if(receiver!=null) unregisterReceiver(receiver);
	}

	@SuppressLint("NewApi")
	public void downloadFile(String uRl) {
	    showDialog(0);
	    // The request is built from the field inputpath; the uRl argument is not read.
	    String gg=inputpath;
	    Uri re = Uri.parse(gg);
	    DownloadManager.Request request = new DownloadManager.Request(re);
	    
	    request.setDescription("در حال دانلود برنامه ");
	    request.setTitle(prognameselectd);	    
	    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
	    if (Build.VERSION.SDK_INT >= 11) {
	    request.allowScanningByMediaScanner();
	    // This is called only on API 11 or later, so this check always passes and replaces the
	    // hidden visibility set just above.
	    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);}
	    // The destination matches the path the installer intent below builds from
	    // getExternalStorageDirectory.
	    request.setDestinationInExternalPublicDir(outputpath, outputname);
	    receiver = new BroadcastReceiver() {
	    @Override
	    public void onReceive(Context context, Intent intent) {
	    String action = intent.getAction();
	    if(DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action))  {
	    Intent i = new Intent();
	    i.setAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
	    // A new task flag is required because the activity is started from a receiver context.
	    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    context.startActivity(i);}

	    if(DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)){
	    	Cursor c = manager.query(new DownloadManager.Query().setFilterById(downloadId));
	    	// only this app's download, and only when it has succeeded, goes to the installer
	    	boolean done = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == downloadId && c.moveToFirst()
	    			&& c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
	    	c.close();
	    	// The installer opens only if the user has not stopped and the broadcast's ID matches
	    	// this download with a successful status.
	    	if(breakdown==1 || !done){}
	    	else
	    	{
	    	Intent intent1 = new Intent(Intent.ACTION_VIEW);
	        intent1.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory()  + "/Android/data/" + nbarname +"/"+ nbarname1 + ".apk")),"application/vnd.android.package-archive");
	        startActivity(intent1);
	        // The process is ended right after the installer is launched.
	        System.exit(0);
	    }
	    }}
	    };
	    manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE) ;
	    // The download is enqueued before the thread starts, because the thread queries by
	    // downloadId.
	    downloadId = manager.enqueue(request);
	    new Thread(myThread).start(); 
	    registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	    registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
	    }
	/**
	 * Returns false below API 9, when the downloads list activity does not resolve, or on any
	 * exception.
	 */
	public static boolean isDownloadManagerAvailable(Context context) {
	    try {
	        if (Build.VERSION.SDK_INT < 9) {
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
     * This is the fallback used below API 11. It writes to "/sdcard" plus outputpath and
     * outputname, resumes partial files and, after a partial failure, starts a fresh copy of
     * itself.
     */
    class DownloadFileFromURL1 extends AsyncTask<String, String, String> {
    /**
    * Before starting background thread Show Progress Bar Dialog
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
    HttpURLConnection httpURLConnection=null;
	long aa=0,first=0;
	try {
    URL url = new URL(f_url[0]);
    httpURLConnection = (HttpURLConnection) url.openConnection();  
    String filepath = "/sdcard"+outputpath+outputname;
    File f= new File(filepath);
    // With a partial file present, both aa and first start at its length, and a 300000-byte file
    // sends "bytes=300000-".
    if (f.exists()) 
    {first = aa = (int) f.length();httpURLConnection.setRequestProperty("Range", "bytes="+ f.length() +"-");
    }
    	// With no file, f.length() is 0, so the header is "bytes=0-".
    	if (!f.exists()) 
        {httpURLConnection.setRequestProperty("Range", "bytes="+ f.length() +"-");
        }	
    	BufferedInputStream input = new BufferedInputStream(httpURLConnection.getInputStream());
    // Output stream to write file
    OutputStream output;
    	// The file is appended to when resuming and overwritten when starting from zero.
    	if(aa==0){output = new FileOutputStream(filepath);}else{output = new FileOutputStream(filepath,true);}
    // 1024 means 1 KB (1024 Bytes)
    byte data[] = new byte[1024];
    // The total is the bytes already held plus the length of the remaining response: 300000 +
    // 700000 gives 1000000.
    long total = (int) (aa + httpURLConnection.getContentLength());
    int count;
    
    output = new BufferedOutputStream(output, 1024);
    while ((count = input.read(data, 0, 1024)) != -1) {
    	if (aa==total){enddown=1;dismissDialog(0); break;}
    output.write(data, 0, count);
    aa += count;
    // For example, 450000 bytes out of a total of 1000000 publishes "45".
    publishProgress(""+ (int) ((aa * 100) / total));
    // A dismissed dialog means stop was pressed, so the read loop ends early.
    if(pDialog.isShowing()){} else{break;}
    }
    
    // One extra read confirms the stream is exhausted; a result of -1 marks the download complete
    // unless the user stopped it.
    count = input.read(data, 0, 1024);
    if(count == -1){
    	if(breakdown==1){}else{
    	enddown=1;dismissDialog(0);}}
    
    output.flush();
    output.close();
    input.close();  
    } catch (Exception e) {
    // On failure treat the download as finished if it got all its data, retry (from the main
    // thread) if this attempt got some, and otherwise give up
    if(pDialog.getProgress()==100){
    	if(aa!=0){dismissDialog(0);enddown=1;}}
    // The retry is posted to the UI thread. The new task finds the grown file and resumes from its
    // length, because aa grew past first only when this attempt wrote bytes.
    if(enddown!=1 && aa>first){
    runOnUiThread(new Runnable() { public void run() {
    if (Build.VERSION.SDK_INT >= 11 ) { 
    	  new DownloadFileFromURL1().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, inputpath);}
    if (Build.VERSION.SDK_INT < 11) {
		  new DownloadFileFromURL1().execute(inputpath);}
    }});
    		  }
    // When this attempt received nothing, the dialog closes with no retry.
    if(enddown!=1 && aa==first) dismissDialog(0);
    }
    if(httpURLConnection!=null) httpURLConnection.disconnect();
    return null;
    }
    /**
    * Updating progress bar
    * */
    @Override
    protected void onProgressUpdate(String... progress) {
    // setting progress percentage
    pDialog.setProgress(Integer.parseInt(progress[0]));}
    /**
    * After the task ends, dismiss the dialog and start installing the downloaded apk
    * **/
    @Override
    protected void onPostExecute(String file_url) {
    if(pDialog.getProgress()==100){
    // dismiss the dialog after the file was downloaded
    dismissDialog(0);}
    // The installer runs only on completion without a stop. Both flags are reset afterwards so a
    // later task starts clean.
    if(enddown==1 || breakdown==1 ){
    	if(breakdown==1){}else{
        Intent intent1 = new Intent(Intent.ACTION_VIEW);
        intent1.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory()  + "/Android/data/" + nbarname +"/"+ nbarname1 + ".apk")),"application/vnd.android.package-archive");
        startActivity(intent1);
        System.exit(0);
        }
        breakdown=0; enddown=0;}
    }}
       




}
