package com.drasaro.hafez.cando;

/** Stand-in for Cando's in-app billing client (stubs/): whether a billing call succeeded. */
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
