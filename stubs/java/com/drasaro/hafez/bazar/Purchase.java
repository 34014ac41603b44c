package com.drasaro.hafez.bazar;

import com.drasaro.hafez.billing.BillingPurchase;

/** Stand-in for Bazaar's in-app billing client (stubs/): a purchase that the market returned. */
public class Purchase extends BillingPurchase {
	public Purchase(String sku) {
		super(sku);
	}
}
