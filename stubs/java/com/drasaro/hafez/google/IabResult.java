package com.drasaro.hafez.google;

/** Stand-in for Google Play's in-app billing client (stubs/): whether a billing call succeeded. */
public class IabResult {
	private final boolean success;

	public IabResult(boolean success) {
		this.success = success;
	}

	public boolean isSuccess() {
		return success;
	}

	public boolean isFailure() {
		return !success;
	}
}
