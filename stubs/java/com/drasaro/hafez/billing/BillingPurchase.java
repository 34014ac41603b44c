package com.drasaro.hafez.billing;

/** Part of the markets' billing stand-ins (stubs/, see README): a purchase that a market returned. */
public class BillingPurchase {
	private final String sku;

	public BillingPurchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
