package com.drasaro.hafez.bazar;

/** Stand-in for Bazaar's in-app billing client (stubs/): it answers unpaid. */
public class Inventory {
	public boolean hasPurchase(String sku) {
		return false;
	}
}
