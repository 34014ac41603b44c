/*
 * Builds an about-and-contact screen: onCreate inflates the layout, loads asset fonts into the
 * text views, and starts a two-image ViewFlipper that advances on a timer. It also wires image
 * buttons to a website, e-mail, Telegram and placeholder SMS and phone actions. The inner gesture
 * listener turns horizontal flings on the flipper into next or previous slides. That listener
 * relies on the context, flipper and animation listener fields, which onCreate assigns before any
 * touch can arrive. Both website buttons follow one flow: check connectivity, then after a short
 * delay open an address, or else show a toast.
 */
package com.drasaro.hafez;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

public class darbare extends Activity {

	Typeface face;
	Typeface face1;
	Typeface face3;
	Typeface face4;
	TextView roj1;
	TextView roj2;
	TextView roj3;
	TextView roj0;
	TextView roj4;
	TextView roj5;
	TextView darbaretxt;
	ImageView img1;
	ImageView img2;
	ImageView email;
    ImageView sms;
    ImageView tel;
	ImageView telegram;
	ImageView site;
	ImageView site2;
	
	/**
	 * imageselect is the resource name looked up near the end of onCreate, and textselect holds
	 * the long description that is put into darbaretxt.
	 */
	String imageselect;
	String textselect;
	Drawable drawable;

	private Context mContext;
	private ViewFlipper mViewFlipper;

	/**
	 * A fling counts only if it moves more than 120 pixels horizontally between its start and end
	 * events and its horizontal speed exceeds 200 pixels per second.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200; 
	/**
	 * Created at construction with the inner listener; it only sees the events that the flipper's
	 * touch listener forwards to it.
	 */
	private final GestureDetector detector = new GestureDetector(
			new SwipeGestureDetector());


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.darbare);
		
		face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
		face1 = Typeface.createFromAsset(getAssets(), "font/zar.TTF");
		face3 = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
		face4 = Typeface.createFromAsset(getAssets(), "font/dastnevis.TTF");

        face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
        face1 = Typeface.createFromAsset(getAssets(), "font/zar.TTF");

		roj0 = (TextView) findViewById(R.id.roj0);
		roj0.setText("برای ساخت اپلیکشن های جدید ما را همراهی کنید");
		roj0.setTypeface(face3);

		roj1 = (TextView) findViewById(R.id.roj1);
		roj1.setText("مجموعه غزلیات شاعر نامدرا ایرانی حافظ شیرازی ");
		roj1.setTypeface(face3);

		
		roj2 = (TextView) findViewById(R.id.roj2);
		roj2.setText("فال حافظ با تفسیر");
		roj2.setTypeface(face3);
		
		roj3 = (TextView) findViewById(R.id.roj3);
		roj3.setText("شامل 495 غزل بهمراه تعبیر");
		roj3.setTypeface(face4);

		roj4 = (TextView) findViewById(R.id.roj4);
		roj4.setText("📢 شرکت نمونه آمادگی کامل برای طراحی و ساخت برنامه های مورد نظر شما را دارد\n\n\n" +
				"🔴 از  طریق ایمیل و یا تلگرام (دگمه های پایین 👇👇 )  با ما در ارتباط باشید\n\n♻ ما منتظر انتقادات، پیشنهادات و همکاری شما عزیزان هستیم\n");
		roj4.setTypeface(face3);

		roj5 = (TextView) findViewById(R.id.roj5);
		roj5.setText("Copyright @ 2010-2016");
		

		
		// Kept so the inner gesture listener can load animations without reaching back to the
		// activity.
		mContext = this;

		mViewFlipper =  (ViewFlipper) this.findViewById(R.id.view_flipper);
		img1 = (ImageView) this.findViewById(R.id.img1);
		img2 = (ImageView) this.findViewById(R.id.img2);
		// Each event is forwarded and true is returned so the flipper keeps receiving the whole
		// down, move and up sequence; the detector needs that sequence to recognise a fling.
		mViewFlipper.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				detector.onTouchEvent(event);
				return true;
			}
		});

		img1.setImageResource(R.drawable.r1);// add pictures
		img2.setImageResource(R.drawable.r2);


		// The flipper cycles every 2.2 seconds using the left-sliding animations. A swipe replaces
		// the in and out animations, so after a right swipe the timed flips also use the
		// right-sliding pair.
		mViewFlipper.setAutoStart(true);
		mViewFlipper.setFlipInterval(2200);// start with 2200 milisecond, 2.2 second
		mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.left_in));
		mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.left_out));
		mViewFlipper.startFlipping();

		// animation listener
		mAnimationListener = new Animation.AnimationListener() {
			// All three callbacks are empty; each swipe attaches this listener to the new
			// in-animation, so it has no effect on flipping.
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
			}
		};


		
		// ******** سایت ما **********
		
		site2 =(ImageView)findViewById(R.id.site2);
		site2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				site2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.zoom_new2));

				// getActiveNetworkInfo returns null when no network is active, so the null test
				// must come before the two state checks.
				final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				final NetworkInfo activeNetwork = connectivityManager
						.getActiveNetworkInfo();
				boolean isConnected = activeNetwork != null
						&& activeNetwork.isConnected()
						&& activeNetwork.isAvailable();

				if (isConnected == true) {
					// A Handler made without a looper on the main thread posts back to that
					// thread. After 500 ms it shows the toast and launches the view intent, so the
					// zoom animation starts before another screen covers this one.
					final Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(darbare.this,
									"** مشاهده وب سایت  ما **",
									20).show();
							Intent i = new Intent(android.content.Intent.ACTION_VIEW);
							i.setData(Uri
									.parse("http://www.site-one.example"));
							startActivity(i);
						}
					}, 500);
				}
				// Exactly one of the two branches runs, because isConnected is either true or
				// false.
				if (isConnected == false) {
					Toast.makeText(darbare.this,
							"جهت مشاهده سايت ما لطفا اتصال اينترنت رو فعال كنيد"
									,
							20).show();
				}

			}
		});
		

		
		// ******** email **********
		
		email = (ImageView)this.findViewById(R.id.email);
		email.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				email.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.zoom_new2));
				Toast.makeText(getApplicationContext(), "برنامه ارسال ایمیل رو انتخاب کنید", Toast.LENGTH_LONG).show();
				Intent emailSelectorIntent = new Intent(Intent.ACTION_SEND);
				// The message/rfc822 type narrows the chooser toward mail apps rather than every
				// app that accepts shared text.
				emailSelectorIntent.setType("message/rfc822");
				// EXTRA_EMAIL takes an array of recipient addresses; here it holds a single
				// address.
				emailSelectorIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
				emailSelectorIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "مشاوره و راهنمایی");

				// The chooser lets the user pick a mail app; if none can handle the intent, the
				// ActivityNotFoundException is caught and a toast is shown.
				try {
					startActivity(Intent.createChooser(emailSelectorIntent, "مشاوره و راهنمایی"));
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(darbare.this,
							"There are no email clients installed.", Toast.LENGTH_SHORT).show();
				}
			}
		});

		
		//  ******** telegram  ***********
		
		telegram = (ImageView)this.findViewById(R.id.telegram);
		telegram.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				telegram.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.zoom_new2));
				Toast.makeText(getApplicationContext(), "تلگرام رو انتخاب کنید", Toast.LENGTH_LONG).show();

				// The channel link is sent as a plain web view intent, so whichever installed app
				// claims the link opens it.
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("http://telegram.me/example_channel"));
				startActivity(i);
			}
		});

		
		//  ******** SMS  ***********
		sms = (ImageView)this.findViewById(R.id.sms);
	    // The SMS and phone buttons only play the zoom animation and show a toast saying the
	    // option is unavailable and pointing to Telegram or e-mail.
	    sms.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			sms.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.zoom_new2));
			Toast.makeText(getApplicationContext(), "این گزینه در دسترس نیست\n\n" +
					"از گزینه های ارتباط از طریق تلگرام و ایمیل استفاده کنید\n", Toast.LENGTH_LONG).show();
		}
	});
		
		//  ******** TEL  ***********
		tel = (ImageView)this.findViewById(R.id.tel);
		tel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				tel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.zoom_new2));
				Toast.makeText(getApplicationContext(), "این گزینه در دسترس نیست\n\n" +
						"از گزینه های ارتباط از طریق تلگرام و ایمیل استفاده کنید\n", Toast.LENGTH_LONG).show();
			}
		});


		
		// ******** سایت شرکت **********
		
		site =(ImageView)findViewById(R.id.site);
		// Follows the same connectivity check and 500 ms delayed launch as site2, but without the
		// zoom animation and with a different address.
		site.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				final NetworkInfo activeNetwork = connectivityManager
						.getActiveNetworkInfo();
				boolean isConnected = activeNetwork != null
						&& activeNetwork.isConnected()
						&& activeNetwork.isAvailable();

				if (isConnected == true) {
					final Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(darbare.this,
									"** مشاهده وب سایت  ما **",
									20).show();
							Intent i = new Intent(android.content.Intent.ACTION_VIEW);
							i.setData(Uri
									.parse("http://www.site-two.example"));
							startActivity(i);
						}
					}, 500);
				}
				if (isConnected == false) {
					Toast.makeText(darbare.this,
							"جهت مشاهده سايت ما لطفا اتصال اينترنت رو فعال كنيد"
									,
							20).show();
				}

			}
		});

		
		// ******** matn darbare ********
		imageselect = "ic";// default image
		
		// Built as one concatenated string, with the newlines giving the paragraph breaks; it is
		// displayed through darbaretxt below.
		textselect = "**  مجموعه غزلیات شاعر نامدرا ایرانی حافظ شیرازی بهمراه فال و تعبیر ** \n\n" +
                    "** شامل 495 غزل بهمراه تعبیر**\n\n**هزینه این برنامه یک صلوات بر حضرت محمد و آل محمد است**\n" +
                    "\n" +
                    "با قابلیت اشتراک گذاری غزل ها \n"+
                "\n" +
                "🔵 در اين برنامه تمامی غزلیات حافظ شیرازی با امکان ارایه فال حافظ و همچنین تعبیر آنها گردآوری شده اند. "+
				"\n" +
				"\n" +
                "🔵 خواجه شمس‌الدین محمد بن بهاءالدّین حافظ شیرازی (حدود ۷۲۷ – ۷۹۲ هجری قمری برابر با ۷۰۶ - ۷۶۹ هجری شمسی )، معروف به لسان الغیب  و ترجمان الاسرار ، شاعربزرگ سدهٔ هشتم ایران )برابر قرن چهاردهم میلادی( و یکی از سخنوران نامی جهان است." +
                " بیش‌تر شعرهای او غزل هستند که به‌ غزلیات حافظ شهرت دارند. گرایش حافظ به شیوهٔ سخن‌پردازیخواجوی کرمانی و شباهت شیوهٔ سخنش با او مشهور است. او از مهم‌ترین تأثیرگذاران بر شاعران پس از خود شناخته می‌شود. در قرون هجدهم و نوزدهم اشعار او به زبان‌های اروپایی ترجمه شد و نام او به گونه‌ای به‌ محافل ادبی جهان غرب نیز راه یافت. هرساله در تاریخ ۲۰ مهرماه مراسم بزرگ‌داشت حافظ در محل آرامگاه او در شیراز با حضور پژوهشگران ایرانی و خارجی برگزار می‌شود. مطابق تقویم رسمی ایران این روز روز بزرگ‌داشت حافظ نامیده‌ شده است."+
				"\n" +"\n" +
				"♻ قابليت هاي برنامه :\n" +
				        "\n" +
						"✅ شامل  495 غزل حافظ بهمراه تفسیر \n" +
				        "✅ قابلیت ارایه فال و نمایش تعبیر\n" +
						"✅ داراي پلير حرفه اي با قابليت هاي خاص\n" +
						"✅ داراي گرافيك منحصر بفرد\n" +
						"✅ داراي 2 سرور جداگانه با قابليت سرعت بسيار بالاي دانلود\n" +
						"✅ به همراه بانك 350 تايي برنامه هاي ما"+
						"\n" +
						"\n" +
						"اميدواريم مورد پسند شما قرار گيرد."+
                "\n" +
						"\n" +
						"با تشكر"+
                "\n";

		// getIdentifier returns 0 when there is no raw resource with the name in imageselect.
		// getDrawable(0) then throws, and the catch block retries the same name under the drawable
		// type.
		try {
			drawable = getResources().getDrawable(
					getResources().getIdentifier(imageselect, "raw",
							getPackageName()));
		} catch (Exception e) {
			drawable = getResources().getDrawable(
					getResources().getIdentifier("ic", "drawable",
							getPackageName()));
		}

		// Uses face3, the same typeface as most of the header lines.
		darbaretxt = (TextView) findViewById(R.id.darbaretxt);
		darbaretxt.setTypeface(face3);
		darbaretxt.setText(textselect);



	}		// end on create

	// swipe result
	class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			// Example: a start x of 500 and an end x of 300 give 200 > 120, and a velocityX of
			// -900 has magnitude 900 > 200, so the flipper shows the next slide. A 100-pixel drag
			// fails the distance test in either direction.
			try {
				// right to left swipe .. go to next
				if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					// The in and out animations are reloaded on each swipe, because a previous
					// right swipe may have left the right-sliding pair on the flipper.
					mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(
							mContext, R.anim.left_in));
					mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(
							mContext, R.anim.left_out));
					mViewFlipper.getInAnimation().setAnimationListener(
							mAnimationListener);
					mViewFlipper.showNext();
					return true;
				}
				// left to right swipe .. go to prev
				else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					// Mirror of the branch above: an end x greater than the start x by more than
					// 120 selects the right-sliding animations and steps back one slide.
					mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(
							mContext, R.anim.right_in));
					mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(
							mContext, R.anim.right_out));
					mViewFlipper.getInAnimation().setAnimationListener(
							mAnimationListener);
					mViewFlipper.showPrevious();
					return true;
				}
			} catch (Exception e) {
				// Any exception thrown while reading the two events is printed, and the method
				// falls through to return false.
				e.printStackTrace();
			}
			// Returned when neither direction passes both thresholds, for example on a mostly
			// vertical swipe or a slow horizontal drag; the flipper stays on the same slide.
			return false;
		}
	} //end class
	

	/**
	 * Declared after its uses, which Java allows for fields. It is assigned in onCreate, and
	 * flings are only delivered once onCreate has finished, so the swipe code never reads it
	 * before that assignment.
	 */
	private Animation.AnimationListener mAnimationListener;
}
