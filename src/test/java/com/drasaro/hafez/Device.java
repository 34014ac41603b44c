package com.drasaro.hafez;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasaro.hafez.stub.FileServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The device's part, for the start (README) and the tests. It points external storage at /sdcard,
 * serves the update and audio servers' files from stubs/, grants the storage permission, starts
 * the app from its launcher screen and builds each activity and service that the app starts from
 * the intent that Robolectric recorded. Intents for other apps (browser, store, mail, installer)
 * have no app here and are kept in {@link #outside}.
 */
@RunWith(RobolectricTestRunner.class)
public class Device {
	static final String PACKAGE = "com.drasaro.hafez";
	static final File DATA = new File("/sdcard/Android/data/" + PACKAGE);
	static final List<Intent> outside = new ArrayList<>();
	static final List<Activity> screens = new ArrayList<>();
	static boolean report;

	/** A device before the app's first start: an empty app folder, the servers up, its audio playable. */
	static void prepare() throws Exception {
		new File("/sdcard").mkdirs();
		ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"));
		delete(DATA);
		settle();
		Application app = RuntimeEnvironment.getApplication();
		while (shadowOf(app).getNextStartedActivity() != null || shadowOf(app).getNextStartedService() != null) ;
		outside.clear();
		screens.clear();
		FileServer.serve(Paths.get("stubs/files"));
		// Robolectric plays only the sources that the host registers: the bundled and downloaded audio.
		Resources res = app.getResources();
		for (String name : res.getStringArray(R.array.mp3)) {
			int raw = res.getIdentifier(name, "raw", PACKAGE);
			if (raw != 0) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + PACKAGE + "/" + raw),
					new ShadowMediaPlayer.MediaInfo(1045, 0));
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(DATA + "/wma/" + name + ".mp3")),
					new ShadowMediaPlayer.MediaInfo(1045, 0));
		}
	}

	/** Starts the app from its launcher screen, with the storage permission granted. */
	static Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		screens.add(Robolectric.buildActivity(Splash.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(app, Splash.class)).setup().get());
		return follow();
	}

	/** Starts the app and chooses this language's button in its language dialog; returns that list. */
	static Activity choose(int button) throws Exception {
		launch();
		wait(Duration.ofSeconds(1));
		Dialog lang = dialog();
		lang.findViewById(button).performClick();
		return follow();
	}

	/** Builds what the app has started, until it asks for nothing more; returns the last screen built. */
	static Activity follow() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Activity last = null;
		for (;;) {
			settle();
			Intent intent = shadowOf(app).getNextStartedService();
			if (intent != null) {
				if (report) System.out.println("device: starts " + intent.getComponent().getShortClassName());
				Robolectric.buildService(own(intent).asSubclass(android.app.Service.class), intent).create().startCommand(0, 1);
				continue;
			}
			intent = shadowOf(app).getNextStartedActivity();
			if (intent == null) return last;
			if (report) System.out.println("device: opens " + intent);
			if (own(intent) == null) outside.add(intent);
			else screens.add(last = Robolectric.buildActivity(own(intent).asSubclass(Activity.class), intent).setup().get());
		}
	}

	/** Lets the clock run on, then builds what the app started meanwhile. */
	static Activity wait(Duration time) throws Exception {
		shadowOf(Looper.getMainLooper()).idleFor(time);
		return follow();
	}

	/** Runs the main thread's work until the app's background tasks are done. */
	static void settle() throws Exception {
		ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		long end = System.currentTimeMillis() + 30000;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		} while (pool.getCompletedTaskCount() < pool.getTaskCount() && System.currentTimeMillis() < end);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The app's class that an intent names, or null for another app's. */
	static Class<?> own(Intent intent) throws ClassNotFoundException {
		if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(PACKAGE)) return null;
		return Class.forName(intent.getComponent().getClassName());
	}

	/** What a window shows: the text of each shown TextView and Button, top to bottom. */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<>();
		if (!view.isShown()) return texts;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		return texts;
	}

	/** The dialog in front, or null. */
	static Dialog dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	static void delete(File file) {
		File[] files = file.listFiles();
		if (files != null) for (File f : files) delete(f);
		file.delete();
	}

	/** The start: runs the app as a device does and prints what it shows when the countdown is over. */
	@Test
	public void start() throws Exception {
		report = true;
		prepare();
		System.out.println("device: the stub update and audio server (stubs/server) serves stubs/files on 127.0.0.1:80");
		launch();
		wait(Duration.ofSeconds(1));
		Activity splash = null;
		for (Activity screen : screens) if (screen instanceof Splash) splash = screen;
		System.out.println("device: the countdown is over; Splash shows " + texts(splash.getWindow().getDecorView()));
		if (dialog() != null) System.out.println("device: its dialog shows " + texts(dialog().getWindow().getDecorView()));
	}
}
