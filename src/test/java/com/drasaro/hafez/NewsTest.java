/*
 * Tests MyService, which fetches online1.txt and posts.txt, keeps them in Device.DATA and opens a
 * news screen chosen by a field of the news, as well as the screens note, note2, popup and
 * jointelegram. serve writes both files under update/aa1/hafezgoogle in a new temporary folder and
 * points FileServer at it. fetch starts the service and returns the screen it opened. The news is
 * separated by semicolons: here the third field is a flag, the fourth the screen number, the fifth
 * a package or channel and the sixth the text.
 */
package com.drasaro.hafez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.drasaro.hafez.stub.FileServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void prepare() throws Exception {
		Device.prepare();
	}

	/** Serves this news (online1.txt) with one post from the update server. */
	void serve(String news) throws Exception {
		// Serves a single post line, ";7#\n", in the shape of the sample posts.
		serve(news, ";7#\n");
	}

	void serve(String news, String posts) throws Exception {
		Path web = folder.newFolder().toPath();
		Path dir = Files.createDirectories(web.resolve("update/aa1/hafezgoogle"));
		Files.write(dir.resolve("online1.txt"), news.getBytes(StandardCharsets.UTF_8));
		Files.write(dir.resolve("posts.txt"), posts.getBytes(StandardCharsets.UTF_8));
		FileServer.serve(web);
	}

	/** Starts MyService as Splash does and returns the news screen that it opened, if any. */
	Activity fetch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Device.follow then gives the screen the service opened, or null if it opened none.
		app.startService(new Intent(app, MyService.class));
		return Device.follow();
	}

	String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(Device.DATA, name).toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void serviceKeepsTheFetchedNewsAndOpensTheScreenThatTablighIdNames() throws Exception {
		Activity screen = fetch(); // the sample in stubs/files
		assertTrue(screen instanceof note2);
		assertEquals(";101#\n;102#\n;103#\n", read("posts.txt"));
		assertTrue(read("online1.txt").contains("خبر نمونه"));
		// split(";")[5] is the sixth field, the news text, which note2 must show in servicenote.
		assertEquals(read("online1.txt").split(";")[5], ((TextView) screen.findViewById(R.id.servicenote)).getText().toString());

		// Screen number 4 opens popup and 77 opens jointelegram. With 5 and a blank text, no
		// screen opens at all.
		serve("0;0;0;4;com.example.app;news;");
		assertTrue(fetch() instanceof popup);
		serve("0;0;0;77;channel;news;");
		assertTrue(fetch() instanceof jointelegram);
		serve("0;0;0;5;com.example.app; ;"); // no news text: no screen
		assertEquals(null, fetch());
	}

	@Test
	public void theNewsScreensReadALastFieldWithoutItsSemicolonAndPostsWithoutIds() throws Exception {
		for (String tablighID : new String[]{"4", "5", "77"}) {
			// Each news here lacks its final semicolon and the posts have no id. Each of the three
			// screens must still show "news", which is trimmed before comparing.
			serve("0;0;0;" + tablighID + ";abc;news", "\n");
			assertEquals("news", ((TextView) fetch().findViewById(R.id.servicenote)).getText().toString().trim());
		}
		serve("0;0;0;4;abc;news;", "101#\n;102#\n"); // the first post lacks its ';'
		assertTrue(fetch() instanceof popup);
	}

	@Test
	public void barnamejadidKeepsOrRemovesUpdate1() throws Exception {
		// A third field of 1 leaves update1.txt in Device.DATA; 0 removes it again.
		serve("0;0;1;5;com.example.app;news;");
		fetch();
		assertTrue(new File(Device.DATA, "update1.txt").exists());
		serve("0;0;0;5;com.example.app;news;");
		fetch();
		assertFalse(new File(Device.DATA, "update1.txt").exists());
	}

	@Test
	public void withoutANetworkOrAnAnswerNothingChanges() throws Exception {
		// In both cases no screen opens and online1.txt is never written: first the server has
		// neither file, then the device is offline even though the sample files are served.
		FileServer.serve(folder.newFolder().toPath()); // no answer
		assertEquals(null, fetch());
		assertFalse(new File(Device.DATA, "online1.txt").exists());
		Device.offline();
		FileServer.serve(new File("stubs/files").toPath());
		assertEquals(null, fetch());
		assertFalse(new File(Device.DATA, "online1.txt").exists());
	}

	@Test
	public void noteShowsTheNewsAndItsButtonsRunTheAppAndOpenTheNewProgram() throws Exception {
		serve("0;0;1;5;com.example.app;the news;");
		fetch();
		// note shows the text the earlier fetch kept in online1.txt.
		note screen = org.robolectric.Robolectric.buildActivity(note.class).setup().get(); // as Splash opens it
		assertEquals("the news", ((TextView) screen.findViewById(R.id.servicenote)).getText().toString());
		// newprog opens the store page of the fifth field's package. noterun then starts Splash
		// and finishes note.
		screen.findViewById(R.id.newprog).performClick();
		Device.follow();
		assertEquals("http://play.google.com/store/apps/details?id=com.example.app", Device.outside.get(0).getDataString());
		Device.screens.clear();
		screen.findViewById(R.id.noterun).performClick();
		Device.follow();
		assertTrue(Device.screens.get(0) instanceof Splash);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void note2ClosesAfter18SecondsOrOnATouch() throws Exception {
		Activity first = fetch();
		// note2 is still open at 17 seconds and finishing at 18. A second note2 finishes at once
		// when asli is clicked.
		Device.wait(Duration.ofSeconds(17));
		assertFalse(first.isFinishing());
		Device.wait(Duration.ofSeconds(1));
		assertTrue(first.isFinishing());
		Activity second = fetch();
		second.findViewById(R.id.asli).performClick();
		assertTrue(second.isFinishing());
	}

	@Test
	public void popupCountsDown45SecondsAndClosesOnATouch() throws Exception {
		serve("0;0;0;4;com.example.app;news;");
		Activity first = fetch();
		Device.wait(Duration.ofSeconds(10));
		// Ten seconds in, the countdown reads 34. Another 35 seconds, 45 in all, finish the
		// screen.
		assertEquals("34", ((TextView) first.findViewById(R.id.timedown)).getText().toString());
		Device.wait(Duration.ofSeconds(35));
		assertTrue(first.isFinishing());
		Activity second = fetch();
		second.findViewById(R.id.asli).performClick();
		assertTrue(second.isFinishing());
	}

	@Test
	public void jointelegramOpensTheChannelAtOnceAndClosesAfter45Seconds() throws Exception {
		serve("0;0;0;77;abc;news;");
		Activity screen = fetch();
		// The channel link, built from the fifth field "abc", goes out at once before any wait.
		// The screen shows the text and closes after 45 seconds.
		assertEquals("https://telegram.me/joinchat/abc", Device.outside.get(0).getDataString());
		assertEquals("news", ((TextView) screen.findViewById(R.id.servicenote)).getText().toString());
		Device.wait(Duration.ofSeconds(45));
		assertTrue(screen.isFinishing());
	}
}
