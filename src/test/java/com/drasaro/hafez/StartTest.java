/*
 * Robolectric tests of the start screen, Splash. They cover its storage-permission request and
 * what a refusal does, and the perm.txt marker under Device.DATA. They check the language dialog
 * shown after a one-second wait, whose two buttons open list0 and listen, and the update1.txt
 * marker that sends the app to note instead. Device supplies the launching, the waiting and the
 * record of started screens that the tests read.
 */
package com.drasaro.hafez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.drasaro.hafez.stub.FileServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Before
	public void prepare() throws Exception {
		Device.prepare();
	}

	@Test
	public void afterTheCountdownTheLanguageDialogOpensEitherList() throws Exception {
		Device.launch();
		Device.wait(Duration.ofSeconds(1));
		Dialog lang = Device.dialog();
		assertTrue(Device.texts(lang.getWindow().getDecorView()).contains("Select language"));
		lang.findViewById(R.id.tablighOk).performClick();
		assertTrue(Device.follow() instanceof list0);
		lang.findViewById(R.id.tablighOk2).performClick();
		assertTrue(Device.follow() instanceof listen);
		assertTrue(new File(Device.DATA, "perm.txt").exists());
		assertTrue(new File(Device.DATA, "wma").isDirectory());
		Splash splash = null; // the fresh one, once permission is granted
		// The loop keeps the last Splash in Device.screens, so a Splash started later wins over
		// the first one.
		for (android.app.Activity screen : Device.screens) if (screen instanceof Splash) splash = (Splash) screen;
		assertTrue(Device.exits(splash::onBackPressed));
	}

	@Test
	public void firstRunAsksForStorageAndADeniedAnswerClosesSplash() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
				shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
		// The answer is handed straight to the activity with request code 1 and PERMISSION_DENIED,
		// as if the user refused.
		splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
				new int[]{PackageManager.PERMISSION_DENIED});
		assertTrue(splash.isFinishing());
		assertFalse(new File(Device.DATA, "perm.txt").exists());
		// the first Splash never leaves for a list: a fresh one does, once permission is granted
		Device.wait(Duration.ofSeconds(1));
		// Even after a second has passed, no language dialog may show, because the refused Splash
		// goes no further.
		assertEquals(null, Device.dialog());
	}

	@Test
	public void aMarkerThatCannotBeWrittenLetsThisSplashGoOn() throws Exception {
		// The parent folder must exist before DATA itself can be created as an empty file.
		Device.DATA.getParentFile().mkdirs();
		Files.write(Device.DATA.toPath(), new byte[0]); // the app's folder is a file: nothing can be written in it
		// With the permission already granted, no request is shown, and writing perm.txt fails
		// because DATA is a file.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Robolectric.buildActivity(Splash.class).setup();
		assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // no new Splash
		// The main looper is moved on by one second by hand, so the countdown runs before the
		// dialog is looked for.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(Device.texts(Device.dialog().getWindow().getDecorView()).contains("Select language"));
	}

	@Test
	public void updateFileOpensTheNewsInsteadOfTheLanguages() throws Exception {
		Device.DATA.mkdirs();
		// Both markers are in place before launch, so Splash finds the permission already given
		// and an update waiting.
		new File(Device.DATA, "perm.txt").createNewFile();
		new File(Device.DATA, "update1.txt").createNewFile();
		FileServer.serve(Paths.get("target/no-news")); // the news server has no answer: update1.txt stays
		Device.launch();
		// Screens recorded during launch are dropped, so index 0 is the first screen started after
		// the countdown.
		Device.screens.clear();
		Device.wait(Duration.ofSeconds(1));
		assertTrue(Device.screens.get(0) instanceof note);
		assertEquals(null, Device.dialog());
	}
}
