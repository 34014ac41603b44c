/*
 * Checks, under Robolectric, the five grid screens in GRIDS: their store buttons, the delayed site
 * link, the mail label, hotapp's rating prompt, and hotapp's button size and back behaviour. Each
 * test opens a grid through open, which builds the activity and then calls Device.follow, so
 * whatever it started on creation is used up before any click. Intents the app sends out collect
 * in Device.outside, and tests take them off with remove(0) so that later checks see only new
 * ones. prepare creates azad.txt before every test so that hotapp opens without asking for a
 * rating.
 */
package com.drasaro.hafez;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GridTest {
	/**
	 * Prefix of every store page the buttons open. A package name follows it, so a page must be
	 * longer than the prefix to name an app.
	 */
	static final String PLAY = "http://play.google.com/store/apps/details?id=";
	/**
	 * Order matters: row g of the known table in the first test belongs to GRIDS.get(g). Adding or
	 * moving a grid here needs that table changed to match.
	 */
	static final List<Class<? extends Activity>> GRIDS = Arrays.asList(hotapp.class, hotapp2.class, banner.class, kodakane.class, mazhabi.class);

	@Before
	public void prepare() throws Exception {
		Device.prepare();
		Device.DATA.mkdirs();
		new File(Device.DATA, "azad.txt").createNewFile(); // rated already: hotapp asks nothing
	}

	/**
	 * Device.follow after setup consumes any screen the grid started while it was created, so a
	 * test's first follow sees only what its own click caused.
	 */
	static Activity open(Class<? extends Activity> grid) throws Exception {
		Activity screen = Robolectric.buildActivity(grid).setup().get();
		Device.follow();
		return screen;
	}

	/**
	 * Collects image buttons depth-first in child order. A ViewGroup adds itself if it is an
	 * ImageButton, then each child's result. A leaf that is not an ImageButton gives an empty
	 * list.
	 */
	static List<ImageButton> buttons(View view) {
		List<ImageButton> buttons = new ArrayList<>();
		if (view instanceof ImageButton) buttons.add((ImageButton) view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) buttons.addAll(buttons(((ViewGroup) view).getChildAt(i)));
		return buttons;
	}

	@Test
	public void eachButtonOpensTheStorePageOfItsOwnApp() throws Exception {
		// One row per grid, in GRIDS order: the resource entry name of one button and the package
		// its page must name. Only that button gets the exact check; the others only need some
		// package after the prefix.
		String[][] known = {{"barname122", "com.drasaro.tarane"}, {"barname122", "com.drasaro.tarane"},
				{"barname122", "com.devone.tarane"}, {"barname122", "com.drasaro.tarane"}, {"barname140", "com.drasaro.sahife"}};
		for (int g = 0; g < GRIDS.size(); g++) {
			Activity screen = open(GRIDS.get(g));
			for (ImageButton button : buttons(screen.getWindow().getDecorView())) {
				if (!button.hasOnClickListeners()) continue; // a place kept free in the grid
				button.performClick();
				Device.follow();
				// Each click must have sent one intent, and remove(0) takes it so that the check
				// after the loop can demand an empty list.
				String page = Device.outside.remove(0).getDataString();
				assertTrue(page, page.startsWith(PLAY) && page.length() > PLAY.length());
				// Looks up the clicked button's resource name, for example "barname122" in the
				// first grid, and for the listed one compares the whole page with PLAY plus its
				// package.
				if (screen.getResources().getResourceEntryName(button.getId()).equals(known[g][0]))
					assertEquals(PLAY + known[g][1], page);
			}
			// Fails if any click sent more intents than the loop took off.
			assertTrue(Device.outside.isEmpty());
		}
	}

	@Test
	public void theSiteOpensAfterItsDelayOnlyWhenOnline() throws Exception {
		for (Class<? extends Activity> grid : GRIDS) {
			Activity screen = open(grid);
			screen.findViewById(R.id.site).performClick();
			// Nothing goes out at the click itself: follow returns null. Only after the 500 ms
			// wait does a view intent appear, and the grid's simple name labels any failure.
			assertEquals(null, Device.follow());
			Device.wait(Duration.ofMillis(500));
			assertEquals(grid.getSimpleName(), Intent.ACTION_VIEW, Device.outside.remove(0).getAction());
		}
		// Second pass with the device offline: the same click and wait must send nothing and show
		// a toast that starts with the expected text.
		Device.offline();
		for (Class<? extends Activity> grid : GRIDS) {
			Activity screen = open(grid);
			screen.findViewById(R.id.site).performClick();
			Device.wait(Duration.ofMillis(500));
			assertTrue(grid.getSimpleName(), Device.outside.isEmpty());
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u064a\u062a"));
			// Clears the toast record so the next grid's check cannot pass on this grid's toast.
			ShadowToast.reset();
		}
	}

	@Test
	public void theMailLabelAsksForAnAppByMail() throws Exception {
		for (Class<? extends Activity> grid : GRIDS) {
			Activity screen = open(grid);
			screen.findViewById(R.id.sayertxt).performClick();
			Device.follow();
			// The outgoing intent carries the mail intent in EXTRA_INTENT. The inner one must have
			// the mail type, exactly one recipient and a subject starting with the expected text.
			Intent mail = Device.outside.remove(0).getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals("message/rfc822", mail.getType());
			assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);
			assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0631\u0646\u0627\u0645\u0647"));
		}
	}

	@Test
	public void hotappAsksForARatingUntilAMarkerExists() throws Exception {
		// Three cases of marker files in Device.DATA. With neither azad.txt nor emtiazdialog.txt,
		// hotapp starts emtiaz. With either file alone, it starts nothing.
		new File(Device.DATA, "azad.txt").delete();
		Robolectric.buildActivity(hotapp.class).setup();
		assertTrue(Device.follow() instanceof emtiaz);
		new File(Device.DATA, "emtiazdialog.txt").createNewFile();
		Robolectric.buildActivity(hotapp.class).setup();
		assertEquals(null, Device.follow());
		new File(Device.DATA, "emtiazdialog.txt").delete();
		new File(Device.DATA, "azad.txt").createNewFile();
		Robolectric.buildActivity(hotapp.class).setup();
		assertEquals(null, Device.follow());
	}

	@Test
	public void hotappSizesItsButtonsFromTheScreenWidthAndGoesBackToTheList() throws Exception {
		Activity screen = open(hotapp.class);
		// Expected side of each button is a third of the screen width less 25 pixels, using
		// integer division: a 480-pixel-wide screen gives 480 / 3 - 25 = 135.
		int size = screen.getResources().getDisplayMetrics().widthPixels / 3 - 25;
		ImageButton button = screen.findViewById(R.id.barname1);
		assertArrayEquals(new int[]{size, size}, new int[]{button.getMinimumWidth(), button.getMinimumHeight()});
		// Back from hotapp finishes it and starts list0. Back from hotapp2 or banner also finishes
		// the screen, but starts no list0.
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		assertTrue(Device.follow() instanceof list0);
		for (Class<? extends Activity> grid : Arrays.asList(hotapp2.class, banner.class)) {
			screen = open(grid);
			screen.onBackPressed();
			assertTrue(screen.isFinishing());
			assertFalse(Device.follow() instanceof list0);
		}
	}
}
