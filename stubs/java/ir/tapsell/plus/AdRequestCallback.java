package ir.tapsell.plus;

/** Stand-in for the TapsellPlus ad SDK (stubs/): the answer to an ad request. */
public interface AdRequestCallback {
	void response();

	void error(String message);
}
