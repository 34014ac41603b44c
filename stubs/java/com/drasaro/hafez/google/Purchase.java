package com.drasaro.hafez.google;

/** Stand-in for Google Play's in-app billing client (stubs/): a purchase that the market returned. */
public class Purchase {
	private final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
