package com.drasaro.hafez.google;

/** Stand-in for Google Play's in-app billing client (stubs/): it answers unpaid. */
public class Inventory {
	public boolean hasPurchase(String sku) {
		return false;
	}
}
