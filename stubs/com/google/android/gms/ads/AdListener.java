// Stand-in for the Google Mobile Ads class of this name, which no open registry serves: it
// fetches no ad. See README.md.
package com.google.android.gms.ads;

/** Told by an ad whether its load worked. */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
