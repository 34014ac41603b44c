package com.drasaro.hafez.myket;

import com.drasaro.hafez.billing.BillingResult;

/** Stand-in for Myket's in-app billing client (stubs/): whether a billing call succeeded. */
public class IabResult extends BillingResult {
	public IabResult(boolean success) {
		super(success);
	}
}
