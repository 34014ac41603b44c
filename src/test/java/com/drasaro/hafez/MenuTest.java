/*
 * Tests menu, the screen that list0's menu button opens. Each item starts its screen, contact and
 * share send chooser intents, the two clear items empty folders under Khabar after a dialog, and a
 * touch outside, the menu button or exit closes it. open goes through list0 the same way the app
 * does. choose empties Device.screens, clicks, and returns the first screen started, or null.
 * answer clicks one dialog button and calls Device.settle before the test checks files.
 */
package com.drasaro.hafez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Before
	public void prepare() throws Exception {
		Device.prepare();
		Device.DATA.mkdirs();
		new File(Device.DATA, "azad.txt").createNewFile(); // rated already: hotapp asks nothing
	}

	/** Opens the menu as list0's menu button does. */
	static menu open() throws Exception {
		list0 list = Robolectric.buildActivity(list0.class).setup().get();
		list.findViewById(R.id.menubtn).performClick();
		return (menu) Device.follow();
	}

	/**
	 * Clearing Device.screens first means the result is the screen this click started, not one
	 * left over from an earlier step.
	 */
	static Activity choose(menu screen, int item) throws Exception {
		Device.screens.clear();
		screen.findViewById(item).performClick();
		Device.follow();
		return Device.screens.isEmpty() ? null : Device.screens.get(0);
	}

	static void answer(int button) throws Exception {
		((AlertDialog) Device.dialog()).getButton(button).performClick();
		Device.settle();
	}

	@Test
	public void eachItemOpensItsScreen() throws Exception {
		menu screen = open();
		assertEquals("Clear Cache", ((TextView) screen.findViewById(R.id.popup4)).getText().toString());
		assertTrue(choose(screen, R.id.pp0) instanceof note);
		assertTrue(choose(screen, R.id.pp1) instanceof darbare);
		assertTrue(choose(screen, R.id.pp3) instanceof hotapp);
		assertTrue(choose(screen, R.id.pp10) instanceof sefaresh2);
		// Both pp3 and pp9 lead to hotapp. By the time pp9 has run the menu is finishing, so pp6
		// is tried on a fresh menu.
		assertTrue(choose(screen, R.id.pp9) instanceof hotapp);
		assertTrue(screen.isFinishing());
		screen = open();
		assertTrue(choose(screen, R.id.pp6) instanceof emtiaz);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void contactAndShareGoToOtherApps() throws Exception {
		menu screen = open();
		choose(screen, R.id.pp2);
		// Device.outside is read with get, not remove, so the share intent sits at index 1 behind
		// the contact intent at index 0.
		Intent mail = Device.outside.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		choose(screen, R.id.pp7);
		Intent shared = Device.outside.get(1).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://downloads.example/posh/hafez.apk\n"));
		assertEquals(2, Device.outside.size()); // list0's flags are all 0: one share, for no market
	}

	@Test
	public void theClearDialogsEmptyTheCacheAndTheFavourites() throws Exception {
		// Builds Khabar with a cached image, a fav folder and favorite.txt, so that both clear
		// items have something to delete.
		File khabar = new File(Device.DATA, "Khabar");
		new File(khabar, "images").mkdirs();
		new File(khabar, "images/a.jpg").createNewFile();
		new File(khabar, "fav").mkdirs();
		new File(khabar, "fav/1.txt").createNewFile();
		new File(khabar, "favorite.txt").createNewFile();
		menu screen = open();
		screen.findViewById(R.id.pp4).performClick();
		answer(DialogInterface.BUTTON_POSITIVE); // no
		// The positive answer leaves the cached image in place. The negative answer deletes it but
		// keeps the images folder itself.
		assertTrue(new File(khabar, "images/a.jpg").exists());
		screen.findViewById(R.id.pp4).performClick();
		answer(DialogInterface.BUTTON_NEGATIVE); // yes
		assertFalse(new File(khabar, "images/a.jpg").exists());
		assertTrue(new File(khabar, "images").isDirectory());
		// pp5 clears favourites: favorite.txt and the whole fav folder go, and a toast with a
		// fixed text confirms it.
		screen.findViewById(R.id.pp5).performClick();
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(new File(khabar, "favorite.txt").exists());
		assertFalse(new File(khabar, "fav").exists());
		assertEquals("\u0645\u0648\u0631\u062f \u0639\u0644\u0627\u0642\u0647 \u0647\u0627 \u067e\u0627\u06a9 \u0634\u062f", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aTouchOutsideOrTheMenuButtonClosesItAndExitEndsTheApp() throws Exception {
		// A touch down at point (1, 1) on either r1 or r2 finishes the menu.
		for (int place : new int[]{R.id.r1, R.id.r2}) {
			menu screen = open();
			screen.findViewById(place).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
			assertTrue(screen.isFinishing());
		}
		menu screen = open();
		screen.findViewById(R.id.menubtn).performClick();
		assertTrue(screen.isFinishing());
		// The lambda needs an effectively final variable, so the last menu gets its own name.
		// exits reports whether the pp8 click ends the app.
		menu last = open();
		assertTrue(Device.exits(() -> last.findViewById(R.id.pp8).performClick()));
	}
}
