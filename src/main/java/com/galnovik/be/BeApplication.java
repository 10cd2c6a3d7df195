package com.galnovik.be;

import android.app.Application;

import com.zennovik.common.helper.AdManager;

/** The app's start: the interstitials are set up once per process. */
public class BeApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		AdManager.getInstance(this).init();
	}
}
