/*
 * Tests the smaller screens: darbare, emtiaz, share, the order screens sefaresh, sefaresh2 and
 * rojmarket, down, add and dolar. Most checks click a view and read the intent sent out. ask
 * clicks, waits 500 ms for delayed launches and takes the first intent from Device.outside. The
 * down tests serve files from a temporary folder through FileServer and check the saved file, the
 * installer intent, the progress dialog and the receivers left behind. Device.exits is used where
 * a screen ends the app rather than finishing one activity.
 */
package com.drasaro.hafez;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewFlipper;

import com.drasaro.hafez.stub.FileServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * Expected toast when a site link is tapped offline.
	 */
	static final String OFFLINE = "جهت مشاهده سايت ما لطفا اتصال اينترنت رو فعال كنيد";
	/**
	 * Start of the toast that the sms and tel items show.
	 */
	static final String UNAVAILABLE = "این گزینه در دسترس نیست";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void prepare() throws Exception {
		Device.prepare();
	}

	static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}


	/** Clicks the view and returns what the app then asked another app for. */
	static Intent ask(Activity screen, int id) throws Exception {
		// The 500 ms wait covers links that open after a delay. remove(0) takes the intent off, so
		// the next ask sees only its own.
		screen.findViewById(id).performClick();
		Device.wait(Duration.ofMillis(500));
		return Device.outside.remove(0);
	}

	@Test
	public void aboutShowsItsTextsFlipsItsPicturesAndLinks() throws Exception {
		darbare about = open(darbare.class);
		assertEquals("فال حافظ با تفسیر", Device.text(about, R.id.roj2));
		assertTrue(Device.text(about, R.id.darbaretxt).contains("495"));
		ViewFlipper flipper = about.findViewById(R.id.view_flipper);
		assertEquals(0, flipper.getDisplayedChild());
		// ViewFlipper runs its automatic flipping only while its window is visible, so the window
		// is reported visible before the wait.
		flipper.dispatchWindowVisibilityChanged(View.VISIBLE); // the device shows its window
		Device.wait(Duration.ofMillis(2200)); // it flips by itself
		assertEquals(1, flipper.getDisplayedChild());
		// A swipe to the right of 300 pixels over 100 ms, from x 100 to x 400, brings back child
		// 0.
		long t = SystemClock.uptimeMillis(); // and by a swipe to the right
		flipper.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		flipper.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 250, 100, 0));
		flipper.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 400, 100, 0));
		assertEquals(0, flipper.getDisplayedChild());
		assertEquals("http://www.site-one.example", ask(about, R.id.site2).getDataString());
		assertEquals("http://www.site-two.example", ask(about, R.id.site).getDataString());
		assertEquals("http://telegram.me/example_channel", ask(about, R.id.telegram).getDataString());
		Intent mail = ask(about, R.id.email).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("contact@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		about.findViewById(R.id.sms).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith(UNAVAILABLE));
		ShadowToast.reset();
		about.findViewById(R.id.tel).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith(UNAVAILABLE));
		// Offline, the same site link shows OFFLINE after the delay and sends nothing.
		Device.offline();
		about.findViewById(R.id.site2).performClick();
		Device.wait(Duration.ofMillis(500));
		assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
		assertTrue(Device.outside.isEmpty());
	}

	@Test
	public void likeWritesAzadAndOpensTheRatingPageAndBackCloses() throws Exception {
		emtiaz like = open(emtiaz.class);
		// b1 writes azad.txt, opens the store page and finishes. b2 on a fresh screen only
		// finishes.
		assertEquals("http://play.google.com/store/apps/details?id=com.drasaro.hafez", ask(like, R.id.b1).getDataString());
		assertTrue(new File(Device.DATA, "azad.txt").exists());
		assertTrue(like.isFinishing());
		emtiaz back = open(emtiaz.class);
		back.findViewById(R.id.b2).performClick();
		assertTrue(back.isFinishing());
	}

	@Test
	public void shareYesSharesTheDownloadLinkAndNoCloses() throws Exception {
		share screen = open(share.class);
		// b1 sends one chooser intent whose text contains the store link, and nothing else goes
		// out.
		Intent shared = ask(screen, R.id.b1).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.drasaro.hafez"));
		assertTrue(Device.outside.isEmpty());
		screen.findViewById(R.id.b2).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void theOrderScreensMailOrOpenTheirLinks() throws Exception {
		sefaresh order = open(sefaresh.class);
		// er1 first shows a dialog. Its negative button leads to the mail intent, which is read
		// after settle and follow have run.
		order.findViewById(R.id.er1).performClick();
		((AlertDialog) Device.dialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Device.settle();
		Device.follow();
		Intent mail = Device.outside.remove(0).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("orders@appgroup.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("http://www.appgroup.example", ask(order, R.id.site).getDataString());

		// sefaresh2 and rojmarket finish after either button, so each button is tried on a fresh
		// screen.
		sefaresh2 order2 = open(sefaresh2.class);
		mail = ask(order2, R.id.b1).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("orders@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertTrue(order2.isFinishing());
		order2 = open(sefaresh2.class);
		assertEquals("http://telegram.me/sample_channel", ask(order2, R.id.b2).getDataString());
		assertTrue(order2.isFinishing());

		rojmarket market = open(rojmarket.class);
		assertEquals("http://apk.appgroup.example/apk/market/market.apk", ask(market, R.id.b1).getDataString());
		assertTrue(market.isFinishing());
		market = open(rojmarket.class);
		assertEquals("http://telegram.me/examplegroup", ask(market, R.id.b2).getDataString());
		assertTrue(market.isFinishing());
	}

	/**
	 * Builds down's intent from a package, a short name and the server address. The test below
	 * expects the file saved in the package's folder as the short name plus ".apk", for example
	 * app.apk.
	 */
	static Intent download(String web) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), down.class);
		return intent.putExtra("nbarname", "com.example.app").putExtra("nbarname1", "app").putExtra("downweb", web);
	}

	@Test
	public void downDownloadsTheAppThenOpensTheInstaller() throws Exception {
		Path web = folder.newFolder().toPath();
		// Three known bytes are enough to compare the saved copy byte for byte.
		Files.write(web.resolve("app.apk"), new byte[]{1, 2, 3});
		FileServer.serve(web);
		// The test creates the folder the download is expected to land in before the screen
		// starts.
		new File("/sdcard/Android/data/com.example.app").mkdirs();
		// Setup and settle run inside exits, which must report that the app ends after the
		// download. A checked exception from settle is rethrown as AssertionError because the
		// lambda cannot throw it.
		assertTrue(Device.exits(() -> {
			Robolectric.buildActivity(down.class, download("http://updates.example/")).setup();
			try {
				Device.settle();
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		}));
		// The first dialog shown was a ProgressDialog. The installer intent carries the
		// package-archive type and the saved file's path.
		assertTrue(ShadowDialog.getShownDialogs().get(0) instanceof ProgressDialog);
		File apk = new File("/sdcard/Android/data/com.example.app/app.apk");
		assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(apk.toPath()));
		Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(apk.getPath(), install.getData().getPath());
	}

	@Test
	public void downWhoseDownloadFailsClosesItsDialogAndInstallsNothing() throws Exception {
		// With nothing to download, the dialog must close by itself. The loop idles the main
		// looper until no dialog is in front or 5 seconds of wall time have passed.
		FileServer.serve(folder.newFolder().toPath()); // the server has no such app
		ActivityController<down> screen = Robolectric.buildActivity(down.class, download("http://updates.example/"));
		assertFalse(Device.exits(() -> {
			screen.setup();
			for (long end = System.currentTimeMillis() + 5000; Device.dialog() != null && System.currentTimeMillis() < end; )
				shadowOf(Looper.getMainLooper()).idle();
		}));
		// On failure the app does not end and no installer starts. Destroying the screen
		// afterwards leaves no registered receiver.
		assertEquals(null, Device.dialog());
		assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		screen.destroy();
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
	}

	@Test
	public void downWithoutANetworkSaysSoAndCloses() {
		// Offline, down shows the no-network toast and finishes during setup.
		Device.offline();
		down screen = Robolectric.buildActivity(down.class, download("http://updates.example/")).setup().get();
		assertEquals("دستگاه به اينترنت وصل نيست لطفآ دوباره تلاش کنيد", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void addClosesTheAppOnATouchOrBack() {
		// add ends the app on a touch down on layout2, and also on back.
		add first = open(add.class);
		assertTrue(Device.exits(() -> first.findViewById(R.id.layout2)
				.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0))));
		add second = open(add.class);
		assertTrue(Device.exits(second::onBackPressed));
	}

	@Test
	public void dolarMarksAdsnoteAndStartsSplashAgain() throws Exception {
		// dolar sets the static adsnote to 1 and finishes. follow then runs the new Splash, which
		// puts adsnote back to 0, so these asserts only hold in this order.
		dolar screen = open(dolar.class);
		assertEquals(1, dolar.adsnote);
		assertTrue(screen.isFinishing());
		Device.follow();
		assertTrue(Device.screens.get(0) instanceof Splash);
		assertEquals(0, dolar.adsnote); // the new Splash clears it
	}
}
