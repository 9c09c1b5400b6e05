/*
 * Ad callbacks; each default does nothing.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's listener, which no registry here serves: only the callbacks that
 * ToastAdListener overrides, each doing nothing.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdClosed() {
	}

	public void onAdLeftApplication() {
	}
}
