package com.drasaro.hafez;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.drasaro.hafez.stub.FileServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.security.Permission;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The device's part, for the start (README) and the tests. It points external storage at /sdcard,
 * serves the update and audio servers' files from stubs/, grants the storage permission, starts
 * the app from its launcher screen and builds each activity and service that the app starts from
 * the intent that Robolectric recorded. It stands for the device's download manager and media
 * store. Intents for other apps (browser, store, mail, installer) have no app here and are kept in
 * {@link #outside}.
 */
@RunWith(RobolectricTestRunner.class)
public class Device {
	static final String PACKAGE = "com.drasaro.hafez";
	static final File DATA = new File("/sdcard/Android/data/" + PACKAGE);
	static final List<Intent> outside = new ArrayList<>();
	static final List<Activity> screens = new ArrayList<>();
	static boolean report;
	/** The app's background tasks begun and ended, counted as the device's pool runs them. */
	static final AtomicInteger begun = new AtomicInteger(), ended = new AtomicInteger();

	/** A device before the app's first start: an empty app folder, the servers up, its audio playable. */
	static void prepare() throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(task -> {
			begun.incrementAndGet();
			AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
				try {
					task.run();
				} finally {
					ended.incrementAndGet();
				}
			});
		});
		new File("/sdcard").mkdirs();
		ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"));
		ShadowEnvironment.setIsExternalStorageLegacy(true); // as Android gives an app that targets 23
		delete(DATA);
		settle();
		Application app = RuntimeEnvironment.getApplication();
		while (shadowOf(app).getNextStartedActivity() != null || shadowOf(app).getNextStartedService() != null) ;
		outside.clear();
		screens.clear();
		FileServer.serve(Paths.get("stubs/files"));
		ShadowContentResolver.registerProviderInternal("media", new MediaStore());
		// the download manager's own screen, which the app looks for before it uses the manager
		ComponentName downloads = new ComponentName("com.android.providers.downloads.ui", "com.android.providers.downloads.ui.DownloadList");
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		launcher.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(downloads);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(downloads, launcher);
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

	/** The device loses its network. */
	static void offline() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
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
		long end = System.currentTimeMillis() + 30000;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		} while (ended.get() < begun.get() && System.currentTimeMillis() < end);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The device's media store, as far as the ringtone dialog uses it: it takes any audio file. */
	public static class MediaStore extends ContentProvider {
		int added;

		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, ++added); }
		@Override public int delete(Uri uri, String s, String[] a) { return 0; }
		@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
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

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Taps the title at this position in list0 and returns the ghazal screen that it opens. */
	static zoomimage ghazal(list0 list, int position) throws Exception {
		((GridView) list.findViewById(R.id.list1)).performItemClick(null, position, position);
		return (zoomimage) follow();
	}

	/** The dialog in front, or null. */
	static Dialog dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** Whether the app ends its process (System.exit) while it runs this. */
	static boolean exits(Runnable action) {
		class Exit extends SecurityException {
		}
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new Exit();
			}
		});
		try {
			action.run();
			return false;
		} catch (Exit exit) {
			return true;
		} finally {
			System.setSecurityManager(before);
		}
	}

	/**
	 * The device's download manager (robolectric.properties names it): it downloads each request
	 * into its destination at once, then tells the app that the download is complete.
	 */
	@Implements(DownloadManager.class)
	public static class Downloads extends ShadowDownloadManager {
		@Implementation
		@Override
		protected long enqueue(DownloadManager.Request request) {
			long id = super.enqueue(request);
			ShadowRequest download = Shadow.extract(request);
			try (InputStream in = new URL(download.getUri().toString()).openStream()) {
				byte[] body = in.readAllBytes();
				Files.write(Paths.get(download.getDestination().getPath()), body);
				download.setTotalSize(body.length);
				download.setBytesSoFar(body.length);
				download.setStatus(DownloadManager.STATUS_SUCCESSFUL);
			} catch (IOException e) {
				download.setStatus(DownloadManager.STATUS_FAILED);
			}
			new Handler(Looper.getMainLooper()).post(() -> RuntimeEnvironment.getApplication().sendBroadcast(
					new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)));
			return id;
		}

		/** Its answer, in which a size can be read as an int too. */
		@Implementation
		@Override
		protected Cursor query(DownloadManager.Query query) {
			String[] columns = {DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS,
					DownloadManager.COLUMN_TOTAL_SIZE_BYTES, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR};
			Cursor requests = super.query(query);
			MatrixCursor answer = new MatrixCursor(columns);
			while (requests.moveToNext())
				answer.addRow(new Object[]{requests.getLong(requests.getColumnIndex(columns[0])), requests.getInt(requests.getColumnIndex(columns[1])),
						requests.getLong(requests.getColumnIndex(columns[2])), requests.getLong(requests.getColumnIndex(columns[3]))});
			return answer;
		}
	}

	/** The device's request for a download: a legacy-storage app may name any folder. */
	@Implements(DownloadManager.Request.class)
	public static class DownloadRequest extends ShadowDownloadManager.ShadowRequest {
		@RealObject
		DownloadManager.Request request;

		@Implementation
		@Override
		protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
			File dir = new File(Environment.getExternalStorageDirectory(), dirType);
			dir.mkdirs();
			return request.setDestinationUri(Uri.fromFile(new File(dir, subPath)));
		}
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
