// Stand-in for the Google Mobile Ads class of this name, which no open registry serves: it
// fetches no ad, and showing one is a toast. See README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

/** A full-screen ad: loaded until it is shown. */
public class InterstitialAd {
	private final Context context;
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		loaded = adRequest.load(adUnitId, adListener);
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			Toast.makeText(context, "Interstitial ad", Toast.LENGTH_LONG).show();
		}
	}
}
