/*
 * Launch screen that creates the app's folders under external storage and runs a countdown of
 * tzaman1 seconds before moving on. On API 23 and later, a missing perm.txt sets noverod to 1 and
 * calls checkPermissions, which either asks for write permission or calls
 * onRequestPermissionsResult directly. A full grant writes the marker and starts a fresh Splash,
 * which then skips the check. When the countdown ends with noverod at 0, update1.txt decides the
 * route: note opens if it exists, and otherwise a language dialog offers list0 or listen, each
 * with clicked1=31.
 */
package com.drasaro.hafez;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Splash extends Activity {

	/**
	 * Folder name under /Android/data on external storage; every path in this class is built from
	 * it.
	 */
	public static String nbarname = "com.drasaro.hafez";
    public static int timeLef;
	/**
	 * Static, so the last orientation recorded by onConfigurationChanged can be read without a
	 * Splash instance: 2 for landscape, 1 for portrait.
	 */
	public static int grafik;
	TextView roj0,roj1,roj2,roj3,roj4,roj5,timedown;
	RelativeLayout r1;
    RelativeLayout er1;
    ImageView click;
    ImageView navar;
    ProgressBar prog;
    Chronometer ch1;
    Typeface face,face1;
    /**
     * Countdown length in seconds. tzaman2 replaces it when tablighat.txt exists, and since both
     * start at 1 the wait stays one second either way.
     */
    int tzaman1=1;
    int tzaman2=1;
    /**
     * Ticks counted so far; timeleft is tzaman1 minus this value and is shown in timedown.
     */
    int passedTime=0;
    int timeleft=0;
    Dialog tabligh;
    Button tablighOk,tablighOk2;
    TextView tablighTxt;
    int finishDelay = 0;
    int noverod=0;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);

        tabligh=new Dialog(this);
        tabligh.setContentView(R.layout.lang);

        tablighOk=(Button)tabligh.findViewById(R.id.tablighOk);
        tablighOk2=(Button)tabligh.findViewById(R.id.tablighOk2);
        tablighTxt=(TextView)tabligh.findViewById(R.id.tablighTxt);

        tabligh.setTitle("Hafez Poem");
        tablighOk.setText("فارسی");
        tablighOk2.setText("English");
        tablighTxt.setText("Select language");
        tabligh.setCancelable(true);

        // Reset on every creation, including the fresh Splash started after a permission grant.
        dolar.adsnote=0;

        // A missing perm.txt means the permission flow has not finished yet. noverod=1 stops this
        // instance from navigating after the countdown, because onRequestPermissionsResult
        // launches a fresh Splash instead, unless the marker cannot be written.
        if (Build.VERSION.SDK_INT >= 23) {
            String pathname=Environment.getExternalStorageDirectory().getAbsolutePath()+"/Android/data/"+nbarname+"/perm.txt";
            File tab = new File(pathname);
            if(!tab.exists())
            {
                noverod=1;
                // When the permission is already held, this call reaches
                // onRequestPermissionsResult synchronously, so a new Splash may be requested while
                // this onCreate is still running.
                checkPermissions();
            }
        }
		
		startService(new Intent(Splash.this, MyService.class));

        // Folders are made one level at a time, parent first, because mkdir does not create
        // missing parents. Its result is ignored, so if one level fails the deeper ones are not
        // created.
        String path0=Environment.getExternalStorageDirectory()+"/Android";
        File folder0=new File(path0);
        if(!folder0.exists()){folder0.mkdir();}

        String path01=Environment.getExternalStorageDirectory()+"/Android/data";
        File folder01=new File(path01);
        if(!folder01.exists()){folder01.mkdir();}

        String path=Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname;
        File folder=new File(path);
        if(!folder.exists()){folder.mkdir();}

        String path2=Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma";
        File folder2=new File(path2);
        if(!folder2.exists()){folder2.mkdir();}

        String pathname=Environment.getExternalStorageDirectory().getAbsolutePath()+"/Android/data/"+nbarname+"/tablighat.txt";
        File tabligh2 = new File(pathname);
        if(tabligh2.exists())
        {tzaman1=tzaman2;}

		timedown=(TextView)findViewById(R.id.timedown);
        ch1=(Chronometer)findViewById(R.id.ch1);
        // The base is set to now so the chronometer counts from zero; onFinish stops it.
        ch1.setBase(SystemClock.elapsedRealtime());
        ch1.start();

        // Runs for 1000*tzaman1 ms with a tick every second. With tzaman1 at 3, the second tick
        // would show 3-2=1 in timedown.
        new CountDownTimer(1000*tzaman1, 1000) {


            public void onTick(long millisUntilFinished) {
                passedTime=passedTime+1;
                timeleft=tzaman1-passedTime;
                timedown.setText(timeleft+"");
            }

            public void onFinish() {
                // An exception from stop is swallowed so that the routing below still runs.
                try {ch1.stop();} catch (Exception e) {}
                timedown.setText("0");
                String pathname=Environment.getExternalStorageDirectory().getAbsolutePath()+"/Android/data/"+nbarname+"/update1.txt";
                File updateFile = new File(pathname);
                // The two branches exclude each other on updateFile.exists(). With noverod at 1
                // neither runs, and this instance stays idle while the permission flow goes on.
                if(updateFile.exists() && noverod==0)
                {
                    Intent inte = new Intent(Splash.this, note.class);
                    Bundle b= new Bundle();
                    b.putInt("clicked1", 31);
                    inte.putExtras(b);
                    Splash.this.startActivity(inte);
                    // finish is posted 10 ms later on a Handler bound to this thread instead of
                    // being called directly.
                    finishDelay=10;
                    new Handler().postDelayed(new Runnable() {
                        public void run() { finish();}}, finishDelay);
                }

                if(!updateFile.exists() && noverod==0)
                {
                    // The dialog is cancelable, so the back key closes it without starting any
                    // activity.
                    tabligh.show();

                    tablighOk.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View arg0) {
                            // The Persian button opens list0 and the English one opens listen,
                            // both with clicked1=31. Neither handler finishes this activity.
                            Intent inte = new Intent(Splash.this, list0.class);
                            Bundle b= new Bundle();
                            b.putInt("clicked1", 31);
                            inte.putExtras(b);
                            Splash.this.startActivity(inte);
                        }});

                    tablighOk2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View arg0) {
                            Intent inte = new Intent(Splash.this, listen.class);
                            Bundle b= new Bundle();
                            b.putInt("clicked1", 31);
                            inte.putExtras(b);
                            Splash.this.startActivity(inte);
                        }});

                }
            }
        }.start();

        face= Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
        face1= Typeface.createFromAsset(getAssets(), "font/zar.TTF");

        roj0=(TextView)findViewById(R.id.roj0);
        roj0.setText("Please Wait");
        roj0.setTypeface(face);
        roj1=(TextView)findViewById(R.id.roj1);
        roj1.setTypeface(face);
        roj2=(TextView)findViewById(R.id.roj2);
        roj2.setText("فروشگاه نمونه");
        roj2.setTypeface(face);
        roj3=(TextView)findViewById(R.id.roj3);
        roj3.setTypeface(face1);
        roj4=(TextView)findViewById(R.id.roj4);
        roj4.setText("Enjoy and Like it :\n\nSample Studio");
        roj4.setTypeface(face1);
        roj5=(TextView)findViewById(R.id.roj5);
        roj5.setText("Copyright © 2010-2022");
        prog=(ProgressBar)findViewById(R.id.progressBar);
        prog.setVisibility(View.VISIBLE);

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	super.onConfigurationChanged(newConfig);
	if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){ grafik=2;}
	if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){ grafik=1;}
	}

	/**
	 * Writes sBody to sFileName in the app folder. Any earlier contents are replaced, because the
	 * FileWriter is not in append mode.
	 */
	public void generateNoteOnSD(String sFileName, String sBody){
        try
        {
            File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/");
            if (!root.exists())
            {
                root.mkdirs();
            }
            File gpxfile = new File(root, sFileName);
            FileWriter writer = new FileWriter(gpxfile);
            try {
            	writer.append(sBody);
            	writer.flush();
            } finally {
            	writer.close();
            }

        }
        catch(IOException e)
        {
            // Failures are only printed, so callers learn of them by checking whether the file
            // exists, as onRequestPermissionsResult does.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // System.exit ends the whole process, not only this activity.
        System.exit(0);
    }

    /**
     * Every entry must be granted before perm.txt is written.
     */
    private static final String[] REQUIRED_SDK_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1;

    /**
     * Collects each listed permission that is not yet granted. If any are missing, it asks the
     * system, whose answer returns through onRequestPermissionsResult with code 1. Otherwise it
     * builds an all-granted array and calls that handler itself, so both cases follow one path.
     */
    protected void checkPermissions() {
        final List<String> missingPermissions = new ArrayList<String>();
        // check all required dynamic permissions
        for (final String permission : REQUIRED_SDK_PERMISSIONS) {
            final int result = ContextCompat.checkSelfPermission(this, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        if (!missingPermissions.isEmpty()) {
            // request all missing permissions
            final String[] permissions = missingPermissions
                    .toArray(new String[missingPermissions.size()]);
            ActivityCompat.requestPermissions(this, permissions,
                    REQUEST_CODE_ASK_PERMISSIONS);
        } else {
            final int[] grantResults = new int[REQUIRED_SDK_PERMISSIONS.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            onRequestPermissionsResult(REQUEST_CODE_ASK_PERMISSIONS, REQUIRED_SDK_PERMISSIONS,
                    grantResults);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            // Walks the results from last to first. Any denial finishes this Splash without
            // writing the marker, so the next launch asks again. If the result arrays are empty,
            // the loop runs zero times and the grant path follows.
            int index = permissions.length - 1;
            while (index >= 0) {
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    finish();
                    return;
                }

                --index;
            }
            // A single space is written, because only the file's existence matters to the checks
            // in onCreate and below.
            generateNoteOnSD("perm.txt", " ");
            // Without the marker a new Splash would ask again without end, so this one goes on.
            if (!new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/perm.txt").exists()) {
                noverod=0;
                return;
            }
            // The new Splash finds the marker and routes normally. This instance is not finished
            // here, and with noverod still 1 its countdown does nothing.
            Intent splash = new Intent(Splash.this, Splash.class);
            Bundle b= new Bundle();
            splash.putExtras(b);
            Splash.this.startActivity(splash);
        }

    }

}
