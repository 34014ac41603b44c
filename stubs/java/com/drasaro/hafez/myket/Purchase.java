package com.drasaro.hafez.myket;

/** Stand-in for Myket's in-app billing client (stubs/): a purchase that the market returned. */
public class Purchase {
	private final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
