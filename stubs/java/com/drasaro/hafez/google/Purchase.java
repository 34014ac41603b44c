package com.drasaro.hafez.google;

import com.drasaro.hafez.billing.BillingPurchase;

/** Stand-in for Google Play's in-app billing client (stubs/): a purchase that the market returned. */
public class Purchase extends BillingPurchase {
	public Purchase(String sku) {
		super(sku);
	}
}
