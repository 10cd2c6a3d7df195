// Stand-in for the Google Mobile Ads class of this name, which no open registry serves: it
// fetches no ad. See README.md.
package com.google.android.gms.ads;

import android.text.TextUtils;

/** A request for an ad; loading one answers at once, through the ad's listener. */
public class AdRequest {
	public static final int ERROR_CODE_INTERNAL_ERROR = 0;
	public static final int ERROR_CODE_INVALID_REQUEST = 1;
	public static final int ERROR_CODE_NETWORK_ERROR = 2;
	public static final int ERROR_CODE_NO_FILL = 3;

	public static final String DEVICE_ID_EMULATOR = "emulator";

	private AdRequest() {
	}

	/**
	 * Loaded for an ad unit id that is set; an invalid request without one. Returns whether it
	 * loaded.
	 */
	boolean load(String adUnitId, AdListener listener) {
		boolean loaded = !TextUtils.isEmpty(adUnitId);
		if (listener != null) {
			if (loaded) {
				listener.onAdLoaded();
			} else {
				listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
			}
		}
		return loaded;
	}

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
