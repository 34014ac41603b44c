package com.drasaro.hafez.myket;

/** Stand-in for Myket's in-app billing client (stubs/): it answers unpaid. */
public class Inventory {
	public boolean hasPurchase(String sku) {
		return false;
	}
}
