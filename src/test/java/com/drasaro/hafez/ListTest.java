/*
 * Checks list0 and the zoomimage screens it opens: a title shows its ghazal's texts, next and
 * previous move by one place, and the menu button opens menu. prepare reaches list0 through
 * Device.choose with the tablighOk id, and open goes through Device.ghazal for a position.
 * Expected texts come from list0's static arrays at the same index.
 */
package com.drasaro.hafez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListTest {
	/**
	 * The list0 screen set up in prepare; each test starts from a fresh one.
	 */
	list0 list;

	@Before
	public void prepare() throws Exception {
		Device.prepare();
		list = (list0) Device.choose(R.id.tablighOk);
	}

	zoomimage open(int position) throws Exception {
		return Device.ghazal(list, position);
	}


	@Test
	public void aTitleOpensItsGhazal() throws Exception {
		zoomimage ghazal = open(1);
		assertEquals(list0.sarfasl[1], Device.text(ghazal, R.id.sarfaslTxt));
		assertEquals(list0.tozih[1], Device.text(ghazal, R.id.tozih));
		assertEquals(list0.tozih2[1], Device.text(ghazal, R.id.tozih2));
		// The size label must match a fixed text that ends in "16 Kb".
		assertEquals("\u062d\u062c\u0645 :16 Kb", Device.text(ghazal, R.id.matn1));
	}

	@Test
	public void nextAndPreviousWalkTheListAndStayInsideItsEnds() throws Exception {
		// From position 0, previous starts nothing. Two nexts reach positions 1 and 2, and a third
		// next starts nothing, so position 2 is the end for these tests. Previous then goes back
		// to 1.
		zoomimage ghazal = open(0);
		ghazal.findViewById(R.id.ghabl).performClick();
		assertEquals(null, Device.follow());
		ghazal.findViewById(R.id.next).performClick();
		ghazal = (zoomimage) Device.follow();
		assertEquals(list0.sarfasl[1], Device.text(ghazal, R.id.sarfaslTxt));
		ghazal.findViewById(R.id.next).performClick();
		ghazal = (zoomimage) Device.follow();
		assertEquals(list0.sarfasl[2], Device.text(ghazal, R.id.sarfaslTxt));
		ghazal.findViewById(R.id.next).performClick();
		assertEquals(null, Device.follow());
		ghazal.findViewById(R.id.ghabl).performClick();
		ghazal = (zoomimage) Device.follow();
		assertEquals(list0.sarfasl[1], Device.text(ghazal, R.id.sarfaslTxt));
	}

	@Test
	public void theMenuButtonOpensTheMenu() throws Exception {
		list.findViewById(R.id.menubtn).performClick();
		assertTrue(Device.follow() instanceof menu);
	}
}
