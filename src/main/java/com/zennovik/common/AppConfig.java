/*
 * Answers what the app ships by asking the process-wide MusicManager; getInstance makes a new
 * wrapper on each call, holding only the activity.
 */
package com.zennovik.common;

import android.app.Activity;

import com.zennovik.common.helper.MusicManager;

/** What this app ships. */
public class AppConfig {
	private final Activity activity;

	private AppConfig(Activity activity) {
		this.activity = activity;
	}

	public static AppConfig getInstance(Activity activity) {
		return new AppConfig(activity);
	}

	/** Whether the app ships songs. */
	public boolean hasMusic() {
		return !MusicManager.getInstance(activity).getSongsList().isEmpty();
	}
}
