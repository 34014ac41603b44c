package com.drasaro.hafez;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * The Persian list: a grid of the ghazals' titles. Tapping a title opens zoomimage with that
 * ghazal, and the menu button opens the menu screen. The ghazal arrays are static so that
 * zoomimage's next and previous can walk them.
 */
public class list0 extends Activity {
	/**
	 * The market this build is for. All four at 0 means Google Play, which every screen falls
	 * back to.
	 */
	public static int bazaar = 0, candoe = 0, mykete = 0, hamppy = 0;
	public static String sarfasl[], tozih[], tozih2[], matn1[], matn2[], image[], mp3[], linkmostaghim[];
	GridView list1;
	ImageView menubtn;

	@Override
	public void onCreate(Bundle params) {
		super.onCreate(params);
		setContentView(R.layout.list0);

		// One entry a ghazal in every array, in the same order (res/values/arrays.xml).
		Resources res = getResources();
		sarfasl = res.getStringArray(R.array.sarfasl);
		tozih = res.getStringArray(R.array.tozih);
		tozih2 = res.getStringArray(R.array.tozih2);
		matn1 = res.getStringArray(R.array.matn1);
		matn2 = res.getStringArray(R.array.matn2);
		image = res.getStringArray(R.array.image);
		mp3 = res.getStringArray(R.array.mp3);
		linkmostaghim = res.getStringArray(R.array.linkmostaghim);

		list1 = (GridView) findViewById(R.id.list1);
		list1.setAdapter(new ArrayAdapter<String>(this, R.layout.listenres, R.id.matn1, sarfasl));
		list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> av, View v, int pos, long id) {
				Intent intent = new Intent(list0.this, zoomimage.class);
				Bundle extras = new Bundle();
				extras.putInt("clicked2", pos);
				extras.putInt("mp3Number", sarfasl.length);
				extras.putString("imageselect", image[pos]);
				extras.putString("matnselect1", matn1[pos]);
				extras.putString("matnselect2", matn2[pos]);
				extras.putString("tozihselect", tozih[pos]);
				extras.putString("tozih2select", tozih2[pos]);
				extras.putString("sarfaslselect", sarfasl[pos]);
				extras.putString("mp3select", mp3[pos]);
				extras.putString("linkmostaghim", linkmostaghim[pos]);
				intent.putExtras(extras);
				startActivity(intent);
			}
		});

		menubtn = (ImageView) findViewById(R.id.menubtn);
		menubtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(list0.this, menu.class);
				intent.putExtras(new Bundle());
				startActivity(intent);
			}
		});
	}
}
