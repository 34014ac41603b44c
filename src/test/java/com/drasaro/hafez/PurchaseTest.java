/*
 * Tests the four purchase screens in SCREENS, which take the app package, sku, key, preference
 * name, market label and market link as extras. With no app to take the purchase, run only shows
 * FAILED. down opens the market link and finishes, and cancel finishes. The last test registers an
 * activity for bazaar's purchase intent, answers the started request with an OK result, and checks
 * the saved preference and the restart through Splash.
 */
package com.drasaro.hafez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	/**
	 * The exact failure toast every screen must show.
	 */
	static final String FAILED = "خريد انجام نشد دوباره تلاش کنيد";
	static final List<Class<? extends Activity>> SCREENS = Arrays.asList(bazaar.class, candoo.class, mykett.class, googlee.class);

	@Before
	public void prepare() throws Exception {
		Device.prepare();
	}

	/**
	 * Every screen gets the same extras. "paid" is the key that a successful purchase writes, and
	 * " Sample", with its leading space, is the market label that appears in the note.
	 */
	static Activity open(Class<? extends Activity> screen) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
				.putExtra("nbarname", Device.PACKAGE).putExtra("sku", "full").putExtra("base64", "key")
				.putExtra("preference", "paid").putExtra("market", " Sample").putExtra("marketweb", "http://market.example/app.apk");
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void withNoMarketInstalledEachPurchaseFails() {
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = open(screen);
			// The note must begin with a fixed text that ends in the market label.
			assertTrue(((TextView) activity.findViewById(R.id.note)).getText().toString().startsWith("خرید از طریق مارکت Sample"));
			activity.findViewById(R.id.run).performClick();
			assertEquals(screen.getSimpleName(), FAILED, ShadowToast.getTextOfLatestToast());
			// Reset so that the next screen's toast must come from its own click.
			ShadowToast.reset();
		}
	}

	@Test
	public void downloadOpensTheMarketsPageAndBackCloses() throws Exception {
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = open(screen);
			activity.findViewById(R.id.down).performClick();
			Device.follow();
			// The market link goes out as the data of one intent and the screen finishes. cancel
			// finishes a fresh screen.
			assertEquals("http://market.example/app.apk", Device.outside.remove(0).getDataString());
			assertTrue(activity.isFinishing());
			activity = open(screen);
			activity.findViewById(R.id.cancel).performClick();
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void aPurchaseThatTheMarketReturnsSavesThePreferenceAndRestarts() throws Exception {
		// arranged by the test: a market app that takes Bazaar's purchase intent
		ResolveInfo market = new ResolveInfo();
		market.activityInfo = new ActivityInfo();
		market.activityInfo.packageName = "market.example";
		market.activityInfo.name = "Buy";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent("com.drasaro.hafez.bazar.PURCHASE"), market);
		Activity activity = open(bazaar.class);
		activity.findViewById(R.id.run).performClick();
		// The request is taken from the shadow's started-for-result record and answered with
		// RESULT_OK and the same sku, "full".
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("sku", "full"));
		assertEquals(" با تشکر خريد انجام شد", ShadowToast.getTextOfLatestToast());
		// Success writes 1 under "paid" both in the default preferences and in those named by the
		// package. It then finishes the screen and starts Splash.
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("paid", 0));
		assertEquals(1, activity.getSharedPreferences(Device.PACKAGE, 0).getInt("paid", 0));
		assertTrue(activity.isFinishing());
		Device.follow();
		assertTrue(Device.screens.get(0) instanceof Splash);
	}
}
