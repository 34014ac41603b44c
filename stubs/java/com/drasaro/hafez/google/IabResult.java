package com.drasaro.hafez.google;

import com.drasaro.hafez.billing.BillingResult;

/** Stand-in for Google Play's in-app billing client (stubs/): whether a billing call succeeded. */
public class IabResult extends BillingResult {
	public IabResult(boolean success) {
		super(success);
	}
}
