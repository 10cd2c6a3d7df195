/*
 * Manages a single interstitial ad for the app. getInstance lazily builds one AdmobManager, whose
 * constructor reads the ad unit id and the show threshold from the application's manifest
 * metadata. init must run before any show, because it creates the InterstitialAd, starts the first
 * load and subscribes to two ObservingService events. NEW_EVENT_INTERSTITIAL counts app events and
 * shows the ad once the threshold is reached, and NEW_EVENT_LOAD_INTERSTITIAL forces a reload. A
 * failed load sets mustLoad, so the next event retries.
 */
package com.zennovik.common.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Observable;
import java.util.Observer;

public abstract class AdManager {

	private static AdManager instance;
	
	protected Context context;
	protected String adIDInterstitial;
	
	/**
	 * The field is static and not final, and the constructor can overwrite it from metadata, so
	 * one value is shared by the whole app.
	 */
	public static int EVENT_MAX_INTERSTITIAL = 10;//notifica maximo cada 10 veces, cuando lo llenó hace refresh a los 20

	public static final String NEW_EVENT_INTERSTITIAL = "NEW_EVENT_INTERSTITIAL";
	public static final String NEW_EVENT_LOAD_INTERSTITIAL = "NEW_EVENT_LOAD_INTERSTITIAL";
	
	/**
	 * The count starts at 1, so with a threshold of 10 the first show can happen on the ninth
	 * event, when the count reaches 10. After a show it resets to 0, so each later show needs ten
	 * events.
	 */
	protected int eventCount = 1;
	
	/**
	 * Set when a load fails or after a show, and cleared by loadInterstitial; while it is true,
	 * each event that does not show an ad retries the load.
	 */
	boolean mustLoad = false;
	
	protected boolean showOnPause = true;
	
	public AdManager(Context context) {
		this.context = context;
		
		ApplicationInfo ai = null;
		try {
			ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}  
		adIDInterstitial = ai.metaData.getString("ad_id_intertitial");
		Log.i(getClass().toString(),"admob: " + adIDInterstitial );
		
		// getInt returns 0 when the key is missing, so only a positive value replaces the default.
		int repeatEvent = ai.metaData.getInt("admob_max_intertitial");
		if(repeatEvent>0)
			EVENT_MAX_INTERSTITIAL = repeatEvent;
	}

	/**
	 * synchronized so that concurrent first calls build only one instance; later calls ignore
	 * their context argument.
	 */
	public static synchronized AdManager getInstance(Context context){
		if(instance==null)
			instance = new AdmobManager(context);
			
		return instance;
	}

	public boolean showOnPause() {
		return showOnPause;
	}

	public void showOnPause(boolean showOnPause) {
		this.showOnPause = showOnPause;
	}

	public abstract void init();
	public abstract void showInterstitial();
	
	private static class AdmobManager extends AdManager{

		private InterstitialAd interstitialAd;
	    
		public AdmobManager(Context context) {
			super(context);
		}
		
		public void init(){
			// Create the interstitial.
		    interstitialAd = new InterstitialAd(context);
		    interstitialAd.setAdUnitId(adIDInterstitial);
		    interstitialAd.setAdListener(new AdListener() {
		      @Override
		      public void onAdLoaded() {
		        Log.d(getClass().toString(),"onAdLoaded");
		      }

		      @Override
		      public void onAdFailedToLoad(int errorCode) {
		    	  mustLoad = true;
		    	  String message = String.format("onAdFailedToLoad (%s)",
		    			  getErrorReason(errorCode));
		    	  Log.d(getClass().toString(),message);
		      }
		    });
		    
		    loadInterstitial();
			ObservingService.getInstance().addObserver(AdManager.NEW_EVENT_INTERSTITIAL,new Observer() {
				
				@Override
				public void update(Observable observable, Object data) {
					eventCount++;
					Log.i(getClass().toString(),"me notificaron, count"+eventCount);
					// With a threshold of 10, a count below 10 only reloads when mustLoad is set.
					// At 10 or more the ad is shown if it is loaded; otherwise a reload is
					// attempted when mustLoad is set or the count reaches 20.
					if(eventCount>= EVENT_MAX_INTERSTITIAL && interstitialAd.isLoaded()){
						interstitialAd.show();
						eventCount = 0;//reinicia el contador
						mustLoad = true;
					}else{
						if(mustLoad || eventCount>=(EVENT_MAX_INTERSTITIAL*2)){
							loadInterstitial();
						}
			        }
				}
			});
			
			ObservingService.getInstance().addObserver(AdManager.NEW_EVENT_LOAD_INTERSTITIAL,new Observer() {
				
				@Override
				public void update(Observable observable, Object data) {
					loadInterstitial();
			    }
			});
		}
		
		
		public void loadInterstitial(){
			// The retry flag is cleared first, and a later failure sets it again through
			// onAdFailedToLoad. No request is made while an ad is already loaded, so repeated
			// calls do not replace a ready ad.
			mustLoad = false;
			if (!interstitialAd.isLoaded()) {
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
						.addTestDevice("62B41A88000BB448C6BC67097C744E65")
						.build();
				interstitialAd.loadAd(adRequest);
			}
		}
		
		
		public void showInterstitial(){
			Log.i(getClass().toString(),"show interstitial " + adIDInterstitial);
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			} else {
				Log.d(getClass().toString(),"Interstitial ad was not ready to be shown.");
			}	
		}
		

		/**
		 * Codes not listed give an empty reason.
		 */
		private String getErrorReason(int errorCode) {
			  String errorReason = "";
			  switch(errorCode) {
			    case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			      errorReason = "Internal error";
			      break;
			    case AdRequest.ERROR_CODE_INVALID_REQUEST:
			      errorReason = "Invalid request";
			      break;
			    case AdRequest.ERROR_CODE_NETWORK_ERROR:
			      errorReason = "Network Error";
			      break;
			    case AdRequest.ERROR_CODE_NO_FILL:
			      errorReason = "No fill";
			      break;
			  }
			  return errorReason;
		}
		
	}


}
