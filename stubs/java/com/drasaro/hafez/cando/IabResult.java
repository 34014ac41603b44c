package com.drasaro.hafez.cando;

import com.drasaro.hafez.billing.BillingResult;

/** Stand-in for Cando's in-app billing client (stubs/): whether a billing call succeeded. */
public class IabResult extends BillingResult {
	public IabResult(boolean success) {
		super(success);
	}
}
