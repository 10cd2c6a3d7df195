/*
 * Builds a smart-banner AdView inside a layout the subclass provides, loads it with the request
 * from buildAdMobRequest, and shows that layout only once an ad has loaded. Subclasses must call
 * initAds themselves; until then adView is null, which is why each lifecycle callback checks it
 * before forwarding resume, pause and destroy.
 */
package com.galnovik.be;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public abstract class AdMobActivity extends Activity {
	public static String TAG = "AdMobActivity";

	private AdView adView;
	
	private AdRequest adMobRequest;
	
	private RelativeLayout adMobLayout;
	
	public void initAds() {
		adMobLayout=getAdMobLayout();		
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		
	  	adView.setAdUnitId(getAdmobID());
		
		
	   
	    adMobRequest=buildAdMobRequest();
		adMobLayout.addView(adView);
		 
		
		
		// The listener is attached before loadAd, so neither the loaded nor the failed result is
		// missed; a failure hides the whole layout, not only the banner.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				adMobLayout.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(int reason) {
				adMobLayout.setVisibility(View.GONE);
			}
		});

		

		adView.loadAd(adMobRequest);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
 @Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	public  AdRequest buildAdMobRequest(){
	    return new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)      // All emulators
	    .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")  // An example device ID
	    .build();
	}

	protected abstract RelativeLayout getAdMobLayout();
	protected abstract String getAdmobID();
}
