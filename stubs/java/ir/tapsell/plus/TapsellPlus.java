package ir.tapsell.plus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;

/**
 * Stand-in for the TapsellPlus ad SDK, which no registry serves (stubs/, see README): an ad is
 * always ready, and showing one opens a plain dialog in the interstitial's place.
 */
public class TapsellPlus {

	public static void initialize(Application application, String appKey) {
	}

	public static void requestInterstitial(Activity activity, String zoneId, AdRequestCallback callback) {
		callback.response();
	}

	public static void showAd(Activity activity, String zoneId) {
		new AlertDialog.Builder(activity)
				.setTitle("Ad")
				.setMessage("This dialog stands for the interstitial ad of zone " + zoneId + ".")
				.setPositiveButton("Close", null)
				.show();
	}
}
