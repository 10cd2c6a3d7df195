// Stand-in for the Google Mobile Ads class of this name, which no open registry serves. See
// README.md.
package com.google.android.gms.ads;

/** A banner's size; the smart banner is the screen's width and 50 dp high. */
public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize(50);

	final int heightDp;

	private AdSize(int heightDp) {
		this.heightDp = heightDp;
	}
}
