/*
 * Presents an about screen in custom fonts, with a tappable header that opens an order dialog and
 * a site logo that opens a web page only while a network is connected. onCreate wires the views
 * and listeners. Tapping the header calls showDialog(0), which makes the framework call
 * onCreateDialog to build the AlertDialog; its buttons either compose an e-mail or close the
 * dialog. Both buttons call removeDialog(0), so the cached dialog is discarded and rebuilt on the
 * next tap.
 */
package com.drasaro.hafez;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

@SuppressLint("NewApi")
public class sefaresh extends Activity {
	Typeface face,face1;
	TextView darbaretxt,roj0,roj1,roj2,roj3,roj4,roj5,sefaresh;
	ImageView site;
	RelativeLayout er1;
	String imageselect,textselect;
	Drawable drawable;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {	
    	super.onCreate(savedInstanceState);
		setContentView(R.layout.sefaresh);
		
		
		face = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");	
		face1 = Typeface.createFromAsset(getAssets(), "font/zar.TTF");
		
		
		face = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");	
		face1 = Typeface.createFromAsset(getAssets(), "font/zar.TTF");
		
		roj0 = (TextView) this.findViewById(R.id.roj0);
		roj0.setText("سفارش ساخت برنامه");
		roj0.setTypeface(face);
		
		roj3 = (TextView) this.findViewById(R.id.roj3);
		roj3.setText("گروه برنامه نویسی الگو");
		roj3.setTypeface(face1);
		
		
		roj1 = (TextView) this.findViewById(R.id.roj1);
		roj1.setText("برترین گروه برنامه نویسی از لحاظ تعداد و تنوع برنامه");
		roj1.setTypeface(face);
		
		roj2 = (TextView) this.findViewById(R.id.roj2);
		roj2.setText("رکورد دار در ایران");
		roj2.setTypeface(face);
		
		roj4 = (TextView) this.findViewById(R.id.roj4);
		roj4.setText("از سایت ما هم بازدید کنید :\n\nwww.appgroup.example");
		roj4.setTypeface(face1);
		roj5 = (TextView) this.findViewById(R.id.roj5);
		roj5.setText("Copyright @ 2010-2015");
		
		
		
		//title
		sefaresh = (TextView) this.findViewById(R.id.sefaresh);
		sefaresh.setText("سفارش ساخت برنامه");
		sefaresh.setTypeface(face1);
		sefaresh.startAnimation(AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.zoom_new4));
		
		//click title
		er1 = (RelativeLayout) this.findViewById(R.id.er1);
		er1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View photoView) {
			showDialog(0);
						}
		});	
		
		//click web logo
		site = (ImageView) this.findViewById(R.id.site);
		site.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//Connection checker
				ConnectivityManager connMgr = (ConnectivityManager) sefaresh.this.getSystemService(Context.CONNECTIVITY_SERVICE);
		        // getActiveNetworkInfo returns null when there is no active network, so the null
		        // test must come first to avoid a NullPointerException; isConnected and
		        // isAvailable must both be true for the link to open.
		        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		        boolean isConnected = false;
		        if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable())
		            isConnected = true;
				if (isConnected == true) {
					// The Handler is created on the UI thread inside the click callback, so the
					// runnable runs on the main thread after a 500 ms delay; the toast and the
					// browser launch happen then, not at tap time.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							// Open the web site
							Toast.makeText(sefaresh.this,"** مشاهده وب سایت  ما **", 20).show();
					        Intent i = new Intent(Intent.ACTION_VIEW);
						    i.setData(Uri.parse("http://www.appgroup.example"));
						    // No catch here: if no app handles the http view intent, startActivity
						    // throws ActivityNotFoundException.
						    startActivity(i);
						}
					}, 500);
				}
				// Reached only when the check above failed; the two ifs can't both run because
				// they test the same boolean.
				if (isConnected == false) {
					Toast.makeText(sefaresh.this,"جهت مشاهده سايت ما لطفا اتصال اينترنت رو فعال كنيد", 20).show();
			}
			}
		});	
		//[NOTE] Change image and text of activitie here
		imageselect="ic";
		textselect="گروه الگو از سال 1392 با بهره گیری از برنامه نویسان با تجربه و حرفه ای در زمینه ساخت برنامه های اندرویدی فارسی شروع بکار نمود ." +
				"\n\nاین گروه توانست در عرض تنها یک سال با ارایه بیش از 330 برنامه اندرویدی متفاوت به عنوان برترین گروه برنامه نویسی از لحاظ تعداد و تنوع برنامه ها در ایران شناخته شود." +
				"\n\nتمامی برنامه های ما طبق قوانین جمهوری اسلامی ایران می باشند و هم اکنون در تمامی مارکت ها از جمله گوگل پلی، بازار، مایکت و کندو تایید و منتشر شده اند و در دسترس همگان قرار دارند." +
				"\n\nبرنامه های ما در تمامی زمینه ها از جمله، سلامت، سرگرمی، ورزشی، مهندسی، آموزشی، تغذیه، کودکان و مذهبی منتشر شده اند به نحوی که سلیقه ی همه ی افراد را پوشش میدهند.\n\nامیدواریم توانسته باشیم رضایت شما رو جلب کرده باشیم.\n\nبا تشکر\nگروه الگو\n";
		//choose image
		try {
			 // getIdentifier returns 0 when no raw resource named by imageselect exists, and
			 // getDrawable(0) then throws Resources.NotFoundException, which sends control to the
			 // fallback lookup in the drawable folder. If that lookup also returns 0, the second
			 // getDrawable throws outside any try and onCreate fails.
			 drawable = getResources().getDrawable(getResources().getIdentifier(
     				imageselect,"raw" , getPackageName()));
		} catch (Exception e1) {
			drawable = getResources().getDrawable(getResources().getIdentifier(
     				"ic" , "drawable" ,getPackageName()));
		}
		
		
		// The long description text goes to darbaretxt; the drawable loaded above stays in its
		// field and is not placed on any view in this method.
		darbaretxt = (TextView) this.findViewById(R.id.darbaretxt);
		darbaretxt.setTypeface(face);
		darbaretxt.setText(textselect);
		

    }
    @Override
	protected Dialog onCreateDialog(int id) {
		// Only id 0 is built here; any other id goes to the superclass, whose default returns
		// null.
		switch (id) {
		case 0:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("سفارش ساخت برنامه");
				builder.setMessage("گروه الگو با بهره گیری از برنامه نویسان مجرب و حرفه ای و با تجربه ساخت بیش از 330 برنامه اندرویدی آنلاین و آفلاین، آماده ساخت برنامه های اندرویدی مطابق با خواسته شما دارد.\n\nبرای این کار کافیه سفارش خودتون رو از طریق ایمیل ارسال کنید.\n\nما در سریعترین زمان جوابگوی شما خواهیم بود\n\nبا تشکر\nگروه الگو\n");

			
			builder.setIcon(R.drawable.rr);
			builder.setNegativeButton("سفارش برنامه",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// removeDialog(0) dismisses and forgets the managed dialog before the
							// e-mail app opens, so a later showDialog(0) runs onCreateDialog again
							// instead of reusing this instance.
							removeDialog(0);
							Intent i = new Intent(Intent.ACTION_SEND);
							// The message/rfc822 type targets apps that accept e-mail messages,
							// and EXTRA_EMAIL takes a String array even for a single recipient.
							i.setType("message/rfc822");
							i.putExtra(Intent.EXTRA_EMAIL,
									new String[] { "orders@appgroup.example" });

							i.putExtra(Intent.EXTRA_SUBJECT, "سفارش برنامه :   ");

							try {
								// The chooser lets the user pick among matching apps, and when
								// none exists the ActivityNotFoundException is caught just below
								// and reported with a short toast.
								startActivity(Intent.createChooser(i,
										"سفارش برنامه..."));
							} catch (ActivityNotFoundException ex) {
								Toast.makeText(
										sefaresh.this,
										"There are no email clients installed.",
										Toast.LENGTH_SHORT).show();
							}

						}
					});
			builder.setIcon(R.drawable.rr);
			// The positive button only removes the dialog, so the screen behind it is left as it
			// was.
			builder.setPositiveButton("برگشت", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					removeDialog(0);
				}
			});
			
			return builder.create();
		}
		return super.onCreateDialog(id);

	}
}
