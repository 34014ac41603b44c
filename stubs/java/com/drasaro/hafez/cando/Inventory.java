package com.drasaro.hafez.cando;

/** Stand-in for Cando's in-app billing client (stubs/): it answers unpaid. */
public class Inventory {
	public boolean hasPurchase(String sku) {
		return false;
	}
}
