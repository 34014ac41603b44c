package com.drasaro.hafez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListTest {
	list0 list;

	@Before
	public void prepare() throws Exception {
		Device.prepare();
		list = (list0) Device.choose(R.id.tablighOk);
	}

	/** Taps the title at this position and returns the ghazal screen that it opens. */
	zoomimage open(int position) throws Exception {
		GridView grid = list.findViewById(R.id.list1);
		grid.performItemClick(null, position, position);
		return (zoomimage) Device.follow();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void aTitleOpensItsGhazal() throws Exception {
		zoomimage ghazal = open(1);
		assertEquals(list0.sarfasl[1], text(ghazal, R.id.sarfaslTxt));
		assertEquals(list0.tozih[1], text(ghazal, R.id.tozih));
		assertEquals(list0.tozih2[1], text(ghazal, R.id.tozih2));
		assertEquals("\u062d\u062c\u0645 :16 Kb", text(ghazal, R.id.matn1));
	}

	@Test
	public void nextAndPreviousWalkTheListAndStayInsideItsEnds() throws Exception {
		zoomimage ghazal = open(0);
		ghazal.findViewById(R.id.ghabl).performClick();
		assertEquals(null, Device.follow());
		ghazal.findViewById(R.id.next).performClick();
		ghazal = (zoomimage) Device.follow();
		assertEquals(list0.sarfasl[1], text(ghazal, R.id.sarfaslTxt));
		ghazal.findViewById(R.id.next).performClick();
		ghazal = (zoomimage) Device.follow();
		assertEquals(list0.sarfasl[2], text(ghazal, R.id.sarfaslTxt));
		ghazal.findViewById(R.id.next).performClick();
		assertEquals(null, Device.follow());
		ghazal.findViewById(R.id.ghabl).performClick();
		ghazal = (zoomimage) Device.follow();
		assertEquals(list0.sarfasl[1], text(ghazal, R.id.sarfaslTxt));
	}

	@Test
	public void theMenuButtonOpensTheMenu() throws Exception {
		list.findViewById(R.id.menubtn).performClick();
		assertTrue(Device.follow() instanceof menu);
	}
}
