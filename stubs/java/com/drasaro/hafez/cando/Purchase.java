package com.drasaro.hafez.cando;

/** Stand-in for Cando's in-app billing client (stubs/): a purchase that the market returned. */
public class Purchase {
	private final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
