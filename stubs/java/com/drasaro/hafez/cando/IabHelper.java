/*
 * Sends each purchase through a shared MarketPurchase and keeps the last listener; the context,
 * key, debug flag and setup version are ignored.
 */
package com.drasaro.hafez.cando;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.drasaro.hafez.billing.MarketPurchase;

/**
 * Stand-in for Cando's in-app billing client (stubs/, see README). It answers unpaid: setup
 * succeeds, and a purchase succeeds only when Cando's purchase screen returns one.
 */
public class IabHelper {
	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	private final MarketPurchase purchase = new MarketPurchase("com.drasaro.hafez.cando.PURCHASE");
	private OnIabPurchaseFinishedListener listener;

	public IabHelper(Context context, String base64PublicKey) {
	}

	public void enableDebugLogging(boolean enable) {
	}

	public void startSetup(OnIabSetupFinishedListener listener, int version) {
		listener.onIabSetupFinished(new IabResult(true));
	}

	public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		this.listener = listener;
		if (!purchase.launch(activity, sku, requestCode)) listener.onIabPurchaseFinished(new IabResult(false), null);
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (!purchase.owns(requestCode)) return false;
		boolean paid = purchase.paid(resultCode, data);
		listener.onIabPurchaseFinished(new IabResult(paid), paid ? new Purchase(data.getStringExtra("sku")) : null);
		return true;
	}

	public void dispose() {
		listener = null;
	}
}
