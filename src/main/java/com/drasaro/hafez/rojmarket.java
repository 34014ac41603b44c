/*
 * Shows a static promotional screen in custom asset fonts, with two buttons that each hand a URL
 * to whatever app handles ACTION_VIEW and then close this activity. onCreate fills the labels and
 * wires the buttons. onConfigurationChanged records the current orientation in a static field that
 * other classes can read without a reference to this activity. generateNoteOnSD writes a text file
 * to external storage and does not touch the UI.
 */
package com.drasaro.hafez;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class rojmarket extends Activity {
	Typeface face, face1, face2;
	TextView roj0, roj1, roj2, roj3, roj4, roj5;
	Button downloadButton,backButton;
	RelativeLayout rootLayout;
	ProgressBar prog;
	/**
	 * Static, so the last value written here is shared by every instance and stays readable after
	 * this activity is gone.
	 */
	public static int grafik, displaywidth, displayhigh, swipeyes;
	String base64;
	String nbarname1 = "hafez";
	String nbarname = "com.drasaro.hafez";
	String preference = "LalaeiRojKharid";
	String sku = "RojP114";
	String skugoogle = "RojP114";

	
	int counter = 0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, otherwise the framework throws
		// because content has already been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.rojmarket);

		// createFromAsset reads each font from the APK assets, and a missing file throws at
		// runtime, so onCreate stops before the views are set up.
		face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
		face1 = Typeface.createFromAsset(getAssets(), "font/zar.TTF");
		face2 = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");

		roj0 = (TextView) this.findViewById(R.id.roj0);
		roj0.setText("دانلود مارکت اندرویدی نمونه");
		roj0.setTypeface(face2);
		roj1 = (TextView) this.findViewById(R.id.roj1);

		roj1.setText("دسترسی به بیش از 350 برنامه اندرویدی ساخته شده توسط گروه نمونه-الگو\n\nبا امکان بررسی و مشاهده اطلاعات و تصاویری از محیط برنامه ها\n\nبرنامه ای بسیار کم حجم (600 کیلوبایت)\n\nلطفا جهت حمایت از ما برنامه رو نصب کنید\n\nبا تشکر");

		roj1.setTypeface(face2);
		roj2 = (TextView) this.findViewById(R.id.roj2);
		roj2.setText("مارکت نمونه");
		roj2.setTypeface(face);
		roj3 = (TextView) this.findViewById(R.id.roj3);
		roj3.setTypeface(face1);

		roj4 = (TextView) this.findViewById(R.id.roj4);
		roj4.setText("از سایت ما هم بازدید کنید :\n\nwww.appgroup.example");
		roj4.setTypeface(face1);
		roj5 = (TextView) this.findViewById(R.id.roj5);
		roj5.setText("Copyright © 2010-2015");

		downloadButton = (Button) findViewById(R.id.b1);
		downloadButton.setText("دانلود مستقیم");
		downloadButton.setTypeface(face2);
		
		backButton = (Button) findViewById(R.id.b2);
		backButton.setText("برگشت");
		backButton.setTypeface(face2);


		// Open the direct download link in a browser
		downloadButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation rotate = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				downloadButton.startAnimation(rotate);
				String toastt = "برای شروع دانلود، یکی از مرورگر ها رو انتخاب کنید";
				Toast.makeText(getApplicationContext(), toastt, Toast.LENGTH_LONG).show();			
				// An implicit ACTION_VIEW intent with an http URI lets the system pick a browser;
				// if none is installed, startActivity throws ActivityNotFoundException, which is
				// not caught here.
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("http://apk.appgroup.example/apk/market/market.apk"));
				startActivity(i);
				// finish() closes this screen once the external app is launched, so pressing back
				// from the browser returns to the activity that opened this one.
				finish();
			}
		});
		
		// Open the Telegram channel
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation rotate = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				backButton.startAnimation(rotate);
				String toastt = "تلگرام رو انتخاب کنید";
				Toast.makeText(getApplicationContext(), toastt, Toast.LENGTH_LONG).show();			
				Intent i = new Intent(Intent.ACTION_VIEW);
			    i.setData(Uri.parse("http://telegram.me/examplegroup"));
			    startActivity(i);
				finish();
			}
		});

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Landscape maps to 2 and portrait to 1, and any other orientation value, such as
		// undefined, leaves the previous value in place. This callback only fires when the
		// activity handles orientation changes itself rather than being recreated.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			grafik = 2;
		}
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			grafik = 1;
		}
	}

	
	@SuppressLint("SdCardPath")
	public void generateNoteOnSD(String filename, String sBody) {
		try {
			// The folder path is built from the package-name field, giving external storage plus
			// /Android/data/com.drasaro.hafez/. mkdirs creates any missing parent folders, and its
			// boolean result is ignored.
			File root = new File(Environment.getExternalStorageDirectory(),
					"/Android/data/" + nbarname + "/");
			if (!root.exists()) {
				root.mkdirs();
			}
			File gpxfile = new File(root, filename);
			// FileWriter without an append flag truncates an existing file of the same name, so
			// each call replaces the previous contents.
			FileWriter writer = new FileWriter(gpxfile);
			try {
				writer.append(sBody);
				writer.flush();
			} finally {
				// close in finally releases the file handle even when append or flush throws; the
				// IOException then reaches the outer catch, which only prints the stack trace, so
				// callers never learn that the write failed.
				writer.close();
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
