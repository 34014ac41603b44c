/*
 * Tests the ghazal screen, zoomimage, on the device that Device builds. Before each test the app
 * starts on an emptied folder, the tablighOk button is chosen in its language dialog, and the
 * resulting list0 is kept. Each test taps a title to open a ghazal, then drives one feature: the
 * interpretation, background, font, sharing, the bundled or downloaded audio, the ringtone,
 * posts.txt or swipes. Device.follow builds whatever screen the app starts next, Device.outside
 * collects intents meant for other apps, and Device.settle waits until the background tasks that
 * Device counts have ended.
 */
package com.drasaro.hafez;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.drasaro.hafez.stub.FileServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GhazalTest {
	/**
	 * The text that every missing-audio check expects the latest toast to start with; startsWith
	 * is used so that anything the app appends after it does not matter.
	 */
	static final String MISSING_FILE = "\u0641\u0627\u064a\u0644 \u0645\u0648\u062c\u0648\u062f \u0646\u064a\u0633\u062a";
	/**
	 * The list screen that the setup returned; open taps titles in it, and its static arrays give
	 * the expected titles and texts.
	 */
	list0 list;

	@Before
	public void prepare() throws Exception {
		Device.prepare();
		// choose waits one second on the start screen before it clicks, so the language dialog is
		// showing; the cast holds only if that button leads to list0.
		list = (list0) Device.choose(R.id.tablighOk);
	}

	zoomimage open(int position) throws Exception {
		// The cast to zoomimage relies on follow returning the last screen built, which is the
		// ghazal screen that the tap opened.
		return Device.ghazal(list, position);
	}


	/** A finger moved from one point to another in 100 ms, as the screen receives it. */
	static void swipe(Activity screen, float x1, float y1, float x2, float y2) {
		// All three events share the down time t, so GestureDetector reads them as a single
		// gesture. A 300-pixel move in 100 ms passes SimpleGestureFilter's 120-pixel minimum and
		// its 200 pixels-a-second velocity threshold by far.
		long t = SystemClock.uptimeMillis();
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x2, y2, 0));
	}

	/**
	 * Sharing goes through a chooser, so this checks the wrapper's action and returns the intent
	 * that is wrapped inside it.
	 */
	static Intent chosen(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void theInterpretationOpensAndCloses() throws Exception {
		zoomimage ghazal = open(0);
		View e00 = ghazal.findViewById(R.id.e00);
		assertEquals(0, e00.getLayoutParams().height);
		ghazal.findViewById(R.id.tafsir).performClick();
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, e00.getLayoutParams().height);
		assertEquals(View.VISIBLE, ghazal.findViewById(R.id.tozih2).getVisibility());
		assertEquals(View.VISIBLE, ghazal.findViewById(R.id.tafsir2).getVisibility());
		ghazal.findViewById(R.id.tafsir2).performClick();
		assertEquals(0, e00.getLayoutParams().height);
		assertEquals(View.VISIBLE, ghazal.findViewById(R.id.tafsir).getVisibility());
	}

	@Test
	public void theBackgroundSwitchesBetweenItsTwoPictures() throws Exception {
		zoomimage ghazal = open(0);
		View page = ghazal.findViewById(R.id.scrollView2);
		ghazal.findViewById(R.id.thm).performClick();
		assertEquals(R.drawable.c12, shadowOf(page.getBackground()).getCreatedFromResId());
		assertEquals(View.VISIBLE, ghazal.findViewById(R.id.thm2).getVisibility());
		ghazal.findViewById(R.id.thm2).performClick();
		assertEquals(R.drawable.ab01, shadowOf(page.getBackground()).getCreatedFromResId());
	}

	@Test
	public void theFontDialogSavesFontTxtAndReopensTheGhazalInThatSize() throws Exception {
		zoomimage ghazal = open(0);
		ghazal.findViewById(R.id.changefont).performClick();
		Dialog font = Device.dialog();
		Spinner size = font.findViewById(R.id.spinnerSize);
		Spinner face = font.findViewById(R.id.spinnerfont);
		// The size spinner offers nine sizes; choosing face 1 and size 4 below should produce the
		// values in the file that is checked after.
		assertEquals(9, size.getAdapter().getCount());
		face.getOnItemSelectedListener().onItemSelected(face, null, 1, 1);
		size.getOnItemSelectedListener().onItemSelected(size, null, 4, 4);
		font.findViewById(R.id.fontOk).performClick();
		// font.txt is written as ';face;size;', so face position 1 is stored as 2 and size
		// position 4 as 22.
		assertEquals(";2;22;", new String(Files.readAllBytes(new File(Device.DATA, "font.txt").toPath())));
		// The font dialog finishes this screen and starts a fresh zoomimage; follow builds it, so
		// the size check runs on the new screen.
		assertTrue(ghazal.isFinishing());
		zoomimage again = (zoomimage) Device.follow();
		float sp = again.getResources().getDisplayMetrics().scaledDensity;
		assertEquals(22 * sp, ((TextView) again.findViewById(R.id.tozih)).getTextSize(), 0.01);
		assertEquals(list0.tozih[0], Device.text(again, R.id.tozih));
		again.findViewById(R.id.next).performClick(); // the list still walks after a font change
		assertEquals(list0.sarfasl[1], Device.text(Device.follow(), R.id.sarfaslTxt));
	}

	@Test
	public void shareSendsTheTextOrTheAudioFile() throws Exception {
		zoomimage ghazal = open(0);
		ghazal.findViewById(R.id.share1).performClick();
		Device.dialog().findViewById(R.id.textshare).performClick();
		Device.follow();
		// Text sharing is expected first, so its chooser is outside[0]; the audio share below
		// becomes outside[1].
		String shared = chosen(Device.outside.get(0)).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(shared.contains(list0.sarfasl[0]) && shared.contains(list0.tozih[0]) && shared.contains(list0.tozih2[0]));
		ghazal.findViewById(R.id.share1).performClick();
		Device.dialog().findViewById(R.id.picshare).performClick();
		Device.follow();
		Uri file = chosen(Device.outside.get(1)).getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(new File(Device.DATA, "wma/hafez1.mp3").getPath(), file.getPath());
		assertTrue(new File(file.getPath()).length() > 10);
	}

	@Test
	public void bundledAudioPlaysPausesStopsAndSeeks() throws Exception {
		zoomimage ghazal = open(0);
		ghazal.findViewById(R.id.start).performClick();
		assertTrue(ghazal.mp.isPlaying());
		// 1045 is the duration that Device.prepare registered with ShadowMediaPlayer for each
		// audio source, so the seek bar's maximum follows it.
		assertEquals(1045, ((SeekBar) ghazal.findViewById(R.id.SeekBar)).getMax());
		SeekBar seek = ghazal.findViewById(R.id.SeekBar);
		seek.setProgress(500);
		seek.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// settle runs the main looper, so any seek that the touch queued takes effect before the
		// position is checked.
		Device.settle();
		assertTrue(ghazal.mp.getCurrentPosition() >= 500);
		ghazal.findViewById(R.id.pause).performClick();
		assertFalse(ghazal.mp.isPlaying());
		assertEquals(View.VISIBLE, ghazal.findViewById(R.id.start).getVisibility());
		ghazal.findViewById(R.id.start).performClick();
		assertTrue(ghazal.mp.isPlaying());
		ghazal.findViewById(R.id.stop).performClick();
		assertFalse(ghazal.mp.isPlaying());
		ghazal.findViewById(R.id.start).performClick(); // after a stop, the audio is prepared again
		assertTrue(ghazal.mp.isPlaying());
	}

	@Test
	public void otherAudioIsDownloadedWithItsProgressDialogThenPlays() throws Exception {
		zoomimage ghazal = open(2);
		// Ghazal 2's audio has to arrive by download when the screen opens, so the stored copy
		// must match the stub server's file byte for byte.
		assertArrayEquals(Files.readAllBytes(Paths.get("stubs/files/mp3/hafez/hafez3.mp3")),
				Files.readAllBytes(new File(Device.DATA, "wma/hafez3.mp3").toPath()));
		assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof android.app.ProgressDialog));
		ghazal.findViewById(R.id.start).performClick();
		assertTrue(ghazal.mp.isPlaying());
	}

	@Test
	public void aDownloadedFileOffersTheReDownloadDialogWhichResumesAPartialFile() throws Exception {
		zoomimage ghazal = open(2);
		File audio = new File(Device.DATA, "wma/hafez3.mp3");
		audio.delete();
		ghazal.findViewById(R.id.down).performClick(); // no file: downloads it
		Device.settle();
		assertTrue(audio.exists());
		ghazal.findViewById(R.id.down).performClick(); // a file: asks first
		Dialog again = Device.dialog();
		assertEquals(" \u0628\u0631\u06af\u0634\u062a ", ((TextView) again.findViewById(R.id.downno)).getText().toString());
		byte[] served = Files.readAllBytes(Paths.get("stubs/files/mp3/hafez/hafez3.mp3"));
		// A file cut to 3000 bytes stands for an interrupted download; after downyes the whole
		// served file must be in place again.
		Files.write(audio.toPath(), Arrays.copyOf(served, 3000)); // a download that stopped part-way
		again.findViewById(R.id.downyes).performClick();
		Device.settle();
		assertArrayEquals(served, Files.readAllBytes(audio.toPath()));
	}

	@Test
	public void aFailedDownloadClosesItsDialogAndIsNotStartedAgain() throws Exception {
		// The server now serves a folder without this audio, so the download fails.
		FileServer.serve(Paths.get("target/no-audio"));
		int tasks = Device.begun.get();
		open(2);
		// Exactly two tasks begin, the font task and one download, which shows that the failure
		// does not start the download again.
		assertEquals(tasks + 2, Device.begun.get()); // its font and one download
		assertEquals(null, Device.dialog());
		assertFalse(new File(Device.DATA, "wma/hafez3.mp3").exists());
	}

	@Test
	public void withoutTheAudioFolderShareAndRingtoneSayTheFileIsMissing() throws Exception {
		zoomimage ghazal = open(0);
		Device.delete(new File(Device.DATA, "wma"));
		ghazal.findViewById(R.id.share1).performClick();
		Device.dialog().findViewById(R.id.picshare).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith(MISSING_FILE));
		// Both ringtone buttons, negative and then positive, must report the missing file; the
		// toast is reset each time so that a stale toast cannot pass.
		for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
			ShadowToast.reset();
			ghazal.findViewById(R.id.zang).performClick();
			((AlertDialog) Device.dialog()).getButton(button).performClick();
			Device.settle();
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith(MISSING_FILE));
		}
	}

	@Test
	public void postsWithoutIdsOrWithoutASemicolonStillOpenTheGhazal() throws Exception {
		// A blank posts file and one whose entries have no ids; in both cases the ghazal screen
		// must still show the first title.
		for (String posts : new String[]{"\n", "101#\n;102#\n"}) {
			Files.write(new File(Device.DATA, "posts.txt").toPath(), posts.getBytes());
			assertEquals(list0.sarfasl[0], Device.text(open(0), R.id.sarfaslTxt));
		}
	}

	@Test
	public void withoutANetworkNothingIsDownloaded() throws Exception {
		// With no active network, nothing is fetched, so pressing start can only show the
		// missing-file toast.
		Device.offline();
		zoomimage ghazal = open(2);
		assertFalse(new File(Device.DATA, "wma/hafez3.mp3").exists());
		ghazal.findViewById(R.id.start).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith(MISSING_FILE));
	}

	@Test
	public void theRingtoneDialogSetsTheRingtoneOrTheNotification() throws Exception {
		zoomimage ghazal = open(0);
		ghazal.findViewById(R.id.zang).performClick();
		AlertDialog dialog = (AlertDialog) Device.dialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Device.settle();
		Context app = RuntimeEnvironment.getApplication();
		// The ringtone is stored through Device.MediaStore, whose insert hands back a new id, so
		// the default URI is set after the dialog.
		assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
		assertTrue(ShadowToast.getTextOfLatestToast().contains("\u0632\u0646\u06af \u06af\u0648\u0634\u064a"));
		ghazal.findViewById(R.id.zang).performClick();
		((AlertDialog) Device.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Device.settle();
		assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_NOTIFICATION));
	}

	@Test
	public void aSwipeLeftOrRightWalksTheList() throws Exception {
		zoomimage ghazal = open(1);
		// Moving from x 400 to 100 is a left swipe (direction 3), which opens the next ghazal; the
		// reverse below goes back to the previous one.
		swipe(ghazal, 400, 300, 100, 300);
		zoomimage next = (zoomimage) Device.follow();
		assertEquals(list0.sarfasl[2], Device.text(next, R.id.sarfaslTxt));
		swipe(next, 100, 300, 400, 300);
		assertEquals(list0.sarfasl[1], Device.text(Device.follow(), R.id.sarfaslTxt));
	}

	@Test
	public void shortOrUpAndDownMovesAreNoSwipe() throws Exception {
		zoomimage ghazal = open(1);
		// Only 100 px, below the 120-pixel minimum, so onFling returns false.
		swipe(ghazal, 400, 300, 300, 300); // 100 px: too short
		// Vertical swipes reach the listener as directions 1 and 2, but the screen neither starts
		// anything nor finishes.
		swipe(ghazal, 200, 500, 200, 100); // up
		swipe(ghazal, 200, 100, 200, 500); // down
		assertEquals(null, Device.follow());
		assertFalse(ghazal.isFinishing());
	}

	@Test
	public void arm0OpensTheOtherApps() throws Exception {
		zoomimage ghazal = open(0);
		// arm0 is checked with an empty azad.txt present in the app folder, and must then open
		// hotapp.
		new File(Device.DATA, "azad.txt").createNewFile();
		ghazal.findViewById(R.id.arm0).performClick();
		assertTrue(Device.follow() instanceof hotapp);
	}
}
