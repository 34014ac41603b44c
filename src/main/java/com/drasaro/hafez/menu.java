/*
 * Shows the app's options menu as a full-screen activity of tappable rows and routes each row to
 * an action. The actions are opening other screens, sending an email or a share message, exiting,
 * or asking for confirmation before deleting cached files. onCreate binds every row's view, font,
 * label and click handler. The confirmation dialogs are built lazily in onCreateDialog from the
 * ids passed to showDialog. File paths are all built under external storage from nbarname, and
 * deleteDirectory does the recursive removal.
 */
package com.drasaro.hafez;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Touching the surrounding background or the menu button closes the menu through onBackPressed,
 * and each pp row is the clickable container whose popup TextView carries the matching label.
 */
public class menu extends Activity {
	RelativeLayout r2;
	RelativeLayout pp0;
	RelativeLayout pp1;
	RelativeLayout pp2;
	RelativeLayout pp3;
	RelativeLayout pp4;
	RelativeLayout pp5;
	RelativeLayout pp6;
	RelativeLayout pp7;
	RelativeLayout pp8;
	RelativeLayout pp9;
	RelativeLayout pp10;
	ImageView menubtn;
	String nbarname1 = "hafez";
	/**
	 * Used as the storage folder name under Android/data and appended to the share links, so
	 * changing it moves every file path used below.
	 */
	String nbarname = "com.drasaro.hafez";
	/**
	 * These flags are copied from list0 once, when the activity instance is constructed, so a
	 * later change to the list0 values is not seen by an already open menu.
	 */
	int bazaar = list0.bazaar;
	int candoe = list0.candoe;
	int mykete = list0.mykete;
	int hamppy = list0.hamppy;
	TextView popup0, popup1, popup2, popup3, popup4, popup5, popup6, popup7,
			popup8, popup9, popup10;
	Typeface face;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);

		// The font is loaded once and reused for all eleven labels; if the asset path is wrong,
		// createFromAsset throws and onCreate fails.
		face = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");

		menubtn = (ImageView) findViewById(R.id.menubtn);
		menubtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v0) {
				// The animation is started and onBackPressed is called right after without waiting
				// for it, so the menu begins closing while the zoom runs.
				Animation myAnim = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				menubtn.startAnimation(myAnim);
				onBackPressed();
			}
		});

		r2 = (RelativeLayout) findViewById(R.id.r2);
		// onTouch runs for every MotionEvent, including the initial down, and returning false
		// leaves the event unconsumed, so any touch on this area triggers a back press.
		r2.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent m) {
				onBackPressed();
				return false;
			}
		});

		RelativeLayout r1 = (RelativeLayout) findViewById(R.id.r1);
		r1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent m) {
				onBackPressed();
				return false;
			}
		});

		popup0 = (TextView) findViewById(R.id.popup0);
		popup1 = (TextView) findViewById(R.id.popup1);
		popup2 = (TextView) findViewById(R.id.popup2);
		popup3 = (TextView) findViewById(R.id.popup3);
		popup4 = (TextView) findViewById(R.id.popup4);
		popup5 = (TextView) findViewById(R.id.popup5);
		popup6 = (TextView) findViewById(R.id.popup6);
		popup7 = (TextView) findViewById(R.id.popup7);
		popup8 = (TextView) findViewById(R.id.popup8);
		popup9 = (TextView) findViewById(R.id.popup9);
		popup10 = (TextView) findViewById(R.id.popup10);
		popup0.setTypeface(face);
		popup1.setTypeface(face);
		popup2.setTypeface(face);
		popup3.setTypeface(face);
		popup4.setTypeface(face);
		popup5.setTypeface(face);
		popup6.setTypeface(face);
		popup7.setTypeface(face);
		popup8.setTypeface(face);
		popup9.setTypeface(face);
		popup10.setTypeface(face);
		pp0 = (RelativeLayout) findViewById(R.id.pp0);
		pp1 = (RelativeLayout) findViewById(R.id.pp1);
		pp2 = (RelativeLayout) findViewById(R.id.pp2);
		pp3 = (RelativeLayout) findViewById(R.id.pp3);
		pp4 = (RelativeLayout) findViewById(R.id.pp4);
		pp5 = (RelativeLayout) findViewById(R.id.pp5);
		pp6 = (RelativeLayout) findViewById(R.id.pp6);
		pp7 = (RelativeLayout) findViewById(R.id.pp7);
		pp8 = (RelativeLayout) findViewById(R.id.pp8);
		pp9 = (RelativeLayout) findViewById(R.id.pp9);
		pp10 = (RelativeLayout) findViewById(R.id.pp10);

		// popup4 is not given text here, so it shows whatever the layout defines for it.
		popup0.setText("Notification");
		popup1.setText("About");
		popup2.setText("Contact");
		popup3.setText("Our Apps");
		popup5.setText("Clear Favorites");
		popup6.setText("Like App");
		popup7.setText("Share App");
		popup8.setText("Exit");
		popup9.setText("Special Apps");
		popup10.setText("Build App");
		// Only the Build App label is animated, presumably to draw attention.
		popup10.startAnimation(AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.movesefaresh0));

		pp0.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The Bundle is empty, so the target screen receives no extras; the same pattern
				// repeats for the other screen launches.
				Intent myIntent = new Intent(menu.this, note.class);
				Bundle extras = new Bundle();
				myIntent.putExtras(extras);
				startActivity(myIntent);
			}
		});
		pp1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(menu.this, darbare.class);
				Bundle extras = new Bundle();
				myIntent.putExtras(extras);
				startActivity(myIntent);
			}
		});
		pp2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The message/rfc822 type narrows the chooser to mail-capable apps. If no app
				// matches, startActivity throws ActivityNotFoundException, which is turned into a
				// toast instead of a crash.
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("message/rfc822");
				i.putExtra(Intent.EXTRA_EMAIL,
						new String[] { "support@example.com" });
				i.putExtra(Intent.EXTRA_SUBJECT, "About " + nbarname1
						+ " Application");

				try {
					startActivity(Intent.createChooser(i, "Send Email... "));
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(menu.this,
							"There are no email clients installed.",
							Toast.LENGTH_SHORT).show();
				}

			}
		});

		pp3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(menu.this, hotapp.class);
				Bundle extras = new Bundle();
				myIntent.putExtras(extras);
				startActivity(myIntent);
			}
		});

		pp4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Dialog id 2 is the image-cache confirmation built in onCreateDialog.
				showDialog(2);

			}
		});

		pp5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Dialog id 1 is the favorites confirmation built in onCreateDialog.
				showDialog(1);
			}
		});

		pp6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Finishing first keeps this menu off the back stack, so pressing back in the
				// opened screen does not return here.
				finish();
				Intent myIntent = new Intent(menu.this, emtiaz.class);
				Bundle extras = new Bundle();
				myIntent.putExtras(extras);
				startActivity(myIntent);
			}
		});
		pp7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// The three branches are tested independently. With bazaar=1 and candoe=0 only the
				// first chooser starts; with both at 1, two choosers start one after the other.
				// With both at 0 only the last branch runs, and a value such as bazaar=2, candoe=0
				// matches no branch, so nothing is shared.
				if(bazaar==1)
				{
					
					String s = "\u0633\u0644\u0627\u0645\n" + "\u0627\u064a\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0648\u0628\u064a\u0647 \u0627\u0632 \u062f\u0633\u062a\u0634 \u0646\u062f\u0647 \u062f\u0627\u0646\u0644\u0648\u062f\u0634 \u06a9\u0646\u060c \u0644\u064a\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f:\n\n"
							+ "https://cafebazaar.ir/app/" + nbarname;
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setType("text/plain");
					share.putExtra(Intent.EXTRA_SUBJECT, "");
					share.putExtra(Intent.EXTRA_TEXT, s);
					startActivity(Intent.createChooser(share, "Share"));
					
				}
				
				if(candoe==1)
				{
					
					String s = "\u0633\u0644\u0627\u0645\n" + "\u0627\u064a\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0648\u0628\u064a\u0647 \u0627\u0632 \u062f\u0633\u062a\u0634 \u0646\u062f\u0647 \u062f\u0627\u0646\u0644\u0648\u062f\u0634 \u06a9\u0646\u060c \u0644\u064a\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f:\n"
							+ "cando://leave-review?id=" + nbarname;
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setType("text/plain");
					share.putExtra(Intent.EXTRA_SUBJECT, "");
					share.putExtra(Intent.EXTRA_TEXT, s);
					startActivity(Intent.createChooser(share, "Share"));
					
				}

				if(bazaar==0&&candoe==0)
				{					
					Intent i = new Intent(Intent.ACTION_SEND);
					i.setType("text/plain");
					i.putExtra(Intent.EXTRA_SUBJECT, "");
					i.putExtra(
							Intent.EXTRA_TEXT,
						    "\u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f\u06cc \u0641\u0627\u0644 \u062d\u0627\u0641\u0638 \u0628\u0647\u0645\u0631\u0627\u0647 \u062f\u06a9\u0644\u0645\u0647 \u0648 \u062a\u0639\u0628\u06cc\u0631  \n\n"
									+ "http://downloads.example/posh/hafez.apk\n");
					startActivity(Intent.createChooser(i, "Share"));
					
					
				}
				
			}
		});

		pp8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// finish alone would leave the process alive; System.exit(0) then ends the whole
				// process, including any other activities of the app.
				finish();
				System.exit(0);
			}
		});

		pp9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The two conditions are complements, so exactly one branch runs: API 11 and above
				// opens hotapp, older releases open hotapp2.
				if (Build.VERSION.SDK_INT >= 11) {

					Intent myIntent = new Intent(menu.this, hotapp.class);
					Bundle extras = new Bundle();
					myIntent.putExtras(extras);
					finish();
					startActivity(myIntent);
				}
				if (Build.VERSION.SDK_INT < 11) {

					Intent myIntent = new Intent(menu.this, hotapp2.class);
					Bundle extras = new Bundle();
					myIntent.putExtras(extras);
					finish();
					startActivity(myIntent);
				}
			}
		});

		pp10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(menu.this, sefaresh2.class);
				Bundle extras = new Bundle();
				myIntent.putExtras(extras);
				startActivity(myIntent);
			}
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Writes sBody to sFileName under Android/data/nbarname/Khabar on external storage. FileWriter
	 * is opened without append mode, so an existing file is replaced rather than extended. The
	 * writer is closed in finally even if the write fails. An IOException is only printed, and the
	 * caller gets no signal of failure.
	 */
	public void generateNoteOnSD(String sFileName, String sBody) {
		try {

			File root = new File(Environment.getExternalStorageDirectory(),
					"/Android/data/" + nbarname + "/Khabar/");
			// The mkdirs result is not checked; if creating the folder fails, the FileWriter
			// constructor throws and lands in the catch below.
			if (!root.exists()) {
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

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same write as generateNoteOnSD, but the file goes directly into the Android/data/nbarname
	 * folder instead of its Khabar subfolder.
	 */
	public void generateNoteOnSD1(String sFileName, String sBody) {
		try {
			File root = new File(Environment.getExternalStorageDirectory(),
					"/Android/data/" + nbarname + "/");
			if (!root.exists()) {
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

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Activity caches the dialog returned for each id, so later showDialog calls reuse it;
	 * removeDialog discards the cached instance so the next call rebuilds it. In each dialog
	 * below, the negative button performs the action and the positive button only dismisses. Ids
	 * not handled here fall through to the superclass.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		if (id == 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			builder.setTitle("\u062f\u0627\u0646\u0644\u0648\u062f \u0628\u0631\u0646\u0627\u0645\u0647");
			builder.setIcon(R.drawable.armk);
			builder.setNegativeButton("\u0628\u0644\u0647",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {

							removeDialog(0);
						}
					});
			builder.setPositiveButton("\u062e\u064a\u0631",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {

							removeDialog(0);
						}
					});

			return builder.create();
		}
		if (id == 2) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("\u062a\u062e\u0644\u064a\u0647 \u062d\u0627\u0641\u0638\u0647");
			builder.setMessage("\u0622\u064a\u0627 \u0645\u064a \u062e\u0648\u0627\u0647\u064a\u062f \u0639\u06a9\u0633\u0647\u0627\u064a \u0630\u062e\u064a\u0631\u0647 \u0634\u062f\u0647 \u0631\u0627 \u067e\u0627\u06a9 \u06a9\u0646\u064a\u062f\u061f \u0627\u064a\u0646 \u06a9\u0627\u0631 \u0628\u0627\u0639\u062b \u0627\u0641\u0632\u0627\u064a\u0634 \u0633\u0631\u0639\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u064a \u0634\u0648\u062f");
			builder.setIcon(R.drawable.armk);
			builder.setNegativeButton("\u0628\u0644\u0647",
					new DialogInterface.OnClickListener() {

						// Deleting and then recreating the folder leaves an empty images
						// directory. mkdir only creates the last level, so it does nothing if
						// Khabar itself is missing.
						public void onClick(DialogInterface dialog, int which) {

							File dir2 = new File(Environment
									.getExternalStorageDirectory()
									+ "/Android/data/"
									+ nbarname
									+ "/Khabar/images/");
							if (dir2.exists()) {
								deleteDirectory(dir2);
							}

							if (!dir2.exists()) {
								dir2.mkdir();
							}
							Toast.makeText(menu.this, "\u062d\u0627\u0641\u0638\u0647 \u062a\u062e\u0644\u064a\u0647 \u0634\u062f", 20)
									.show();
						}
					});
			builder.setPositiveButton("\u062e\u064a\u0631",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
						}
					});

			return builder.create();
		}
		if (id == 1) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("\u0645\u0648\u0631\u062f \u0639\u0644\u0627\u0642\u0647\u200c\u0647\u0627");
			builder.setMessage("\u0622\u064a\u0627 \u0645\u064a \u062e\u0648\u0627\u0647\u064a\u062f \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u0647 \u062f\u0631 \u0628\u062e\u0634 \u0645\u0648\u0631\u062f\u0639\u0644\u0627\u0642\u0647 \u0647\u0627 \u0631\u0627 \u067e\u0627\u06a9 \u06a9\u0646\u064a\u062f");
			builder.setIcon(R.drawable.armk);
			builder.setNegativeButton("\u0628\u0644\u0647",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {

							// The favorites are removed in two places: the favorite.txt list file
							// and the fav directory.
							File file83 = new File(
									Environment.getExternalStorageDirectory(),
									"/Android/data/" + nbarname
											+ "/Khabar/favorite.txt");
							if (file83.exists())
								file83.delete();

							// The same path is checked 101 times (jj0 from 0 to 100); once the
							// first pass deletes the directory, the remaining passes find nothing
							// to do.
							for (int jj0 = 0; jj0 <= 100; jj0++) {
								File dir2 = new File(Environment
										.getExternalStorageDirectory()
										+ "/Android/data/"
										+ nbarname
										+ "/Khabar/fav");
								if (dir2.exists()) {
									deleteDirectory(dir2);
								}
							}
							Toast.makeText(menu.this, "\u0645\u0648\u0631\u062f \u0639\u0644\u0627\u0642\u0647 \u0647\u0627 \u067e\u0627\u06a9 \u0634\u062f",
									20).show();

						}
					});
			builder.setPositiveButton("\u062e\u064a\u0631",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
						}
					});

			return builder.create();
		}

		if (id == 4) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("\u062f\u0627\u0646\u0644\u0648\u062f \u0645\u0627\u0631\u06a9\u062a");
			builder.setMessage("\u0628\u0631\u0627\u064a \u0645\u0634\u0627\u0647\u062f\u0647 \u0648 \u062f\u0627\u0646\u0644\u0648\u062f \u0633\u0627\u06cc\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627 \u0645\u0627\u0631\u06a9\u062a \u0645\u0627 \u0631\u0627 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u064a\u062f");
			builder.setIcon(R.drawable.armk);
			builder.setNegativeButton("\u062f\u0627\u0646\u0644\u0648\u062f \u0645\u0627\u0631\u06a9\u062a",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
						}
					});

			builder.setNeutralButton("\u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u0628 \u0633\u0627\u06cc\u062a \u0645\u0627",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {

							final Intent myWebLink = new Intent(
									android.content.Intent.ACTION_VIEW);
							myWebLink.setData(Uri
									.parse("http://www.appsite.example"));
							startActivity(myWebLink);

						}
					});

			builder.setPositiveButton("\u0628\u0631\u06af\u0634\u062a",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							removeDialog(4);
						}
					});

			return builder.create();
		}

		return super.onCreateDialog(id);
	}

	/**
	 * Deletes path and everything under it depth-first, because File.delete only removes empty
	 * directories. It returns the result of the final delete of path itself, so a missing path
	 * gives false. Failures on children are ignored, and any leftover child makes the final delete
	 * fail.
	 */
	public static boolean deleteDirectory(File path) {
		if (path.exists()) {
			File[] files = path.listFiles();
			// listFiles returns null when path is not a directory or cannot be read. In that case
			// the method returns true without deleting anything, even for a plain file.
			if (files == null) {
				return true;
			}
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					deleteDirectory(files[i]);
				} else {
					files[i].delete();
				}
			}
		}
		return (path.delete());
	}

}
