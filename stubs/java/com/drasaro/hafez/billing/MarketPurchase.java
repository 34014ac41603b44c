package com.drasaro.hafez.billing;

import android.app.Activity;
import android.content.Intent;

/**
 * Part of the markets' billing stand-ins (stubs/, see README): the purchase flow that they share.
 * It starts the market's purchase screen for a result when an installed market app takes the
 * intent, and reads the sku that the screen returns. No market app is installed here, so every
 * purchase fails unless a test arranges one.
 */
public class MarketPurchase {
	private final String action;
	private int requestCode = -1;
	private String sku;

	public MarketPurchase(String action) {
		this.action = action;
	}

	/** Starts the market's purchase screen; false when no installed market app takes it. */
	public boolean launch(Activity activity, String sku, int requestCode) {
		Intent intent = new Intent(action).putExtra("sku", sku);
		if (activity.getPackageManager().resolveActivity(intent, 0) == null) return false;
		this.sku = sku;
		this.requestCode = requestCode;
		activity.startActivityForResult(intent, requestCode);
		return true;
	}

	/** Whether a result with this request code answers the purchase flow. */
	public boolean owns(int requestCode) {
		return requestCode == this.requestCode;
	}

	/** Whether the market returned a purchase of the sku that was asked for. */
	public boolean paid(int resultCode, Intent data) {
		requestCode = -1;
		return resultCode == Activity.RESULT_OK && data != null && sku.equals(data.getStringExtra("sku"));
	}
}
