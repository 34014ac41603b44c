package com.drasaro.hafez.billing;

/** Part of the markets' billing stand-ins (stubs/, see README): whether a billing call succeeded. */
public class BillingResult {
	private final boolean success;

	public BillingResult(boolean success) {
		this.success = success;
	}

	public boolean isSuccess() {
		return success;
	}

	public boolean isFailure() {
		return !success;
	}
}
