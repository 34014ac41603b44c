/*
 * Tests listen, a grid of 100 poem titles where a tap shows the poem in a dialog, and the ad shown
 * on every third poem opened. open clicks a grid item and returns the dialog in front; ads counts
 * the AlertDialogs shown so far. The marker files ads1.txt and ads2.txt in Device.DATA carry the
 * count between opens, even across a new listen screen.
 */
package com.drasaro.hafez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ListenTest {
	@Before
	public void prepare() throws Exception {
		Device.prepare();
	}

	/** Opens the poem at this position, as a tap on its title does; returns the dialog in front. */
	static Dialog open(listen screen, int position) {
		GridView grid = screen.findViewById(R.id.list1);
		grid.performItemClick(null, position, position);
		return Device.dialog();
	}

	/**
	 * Counts every AlertDialog Robolectric recorded as shown in this test, so within a test the
	 * number never goes down.
	 */
	static int ads() {
		int ads = 0;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog instanceof AlertDialog) ads++;
		return ads;
	}

	@Test
	public void aTitleShowsItsOwnPoem() {
		listen screen = Robolectric.buildActivity(listen.class).setup().get();
		GridView grid = screen.findViewById(R.id.list1);
		assertEquals(100, grid.getAdapter().getCount());
		assertEquals("Poem 1", grid.getAdapter().getItem(0));
		Dialog poem = open(screen, 0);
		assertTrue(((TextView) poem.findViewById(R.id.tablighTxt)).getText().toString().startsWith("Ho! O Saki"));
		poem.dismiss();
		poem = open(screen, 99);
		// The last position, 99, shows listen.tozih[99], and its title reads "Poem 100" because
		// titles are numbered from 1.
		assertEquals(listen.tozih[99], ((TextView) poem.findViewById(R.id.tablighTxt)).getText().toString());
		assertEquals("Poem 100", grid.getAdapter().getItem(99));
	}

	@Test
	public void everyThirdPoemShowsTheAdOnce() {
		listen screen = Robolectric.buildActivity(listen.class).setup().get();
		// After two opens no ad has shown and ads2.txt exists. The third open shows one ad and
		// removes both markers, so the fourth starts the count again and shows none.
		open(screen, 1);
		open(screen, 2);
		assertEquals(0, ads());
		assertTrue(new File(Device.DATA, "ads2.txt").exists());
		open(screen, 3);
		assertEquals(1, ads());
		assertFalse(new File(Device.DATA, "ads1.txt").exists());
		assertFalse(new File(Device.DATA, "ads2.txt").exists());
		open(screen, 4);
		assertEquals(1, ads());
	}

	@Test
	public void markersOfAnEarlierVisitCarryTheCount() {
		// The markers left by two opens on the first screen make the first open on a new screen
		// the third, so it shows the ad.
		listen first = Robolectric.buildActivity(listen.class).setup().get();
		open(first, 1);
		open(first, 2);
		first.finish();
		listen again = Robolectric.buildActivity(listen.class).setup().get();
		open(again, 5);
		assertEquals(1, ads());
	}
}
