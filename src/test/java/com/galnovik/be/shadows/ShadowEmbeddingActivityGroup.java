package com.galnovik.be.shadows;

import android.app.Activity;
import android.app.ActivityGroup;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivityGroup;

/**
 * The host's part: Robolectric's getCurrentActivity() knows only what setCurrentActivity() stored;
 * a device asks the group's LocalActivityManager.
 */
@Implements(ActivityGroup.class)
@SuppressWarnings("deprecation")
public class ShadowEmbeddingActivityGroup extends ShadowActivityGroup {
	@RealObject
	private ActivityGroup real;

	@Implementation
	@Override
	protected Activity getCurrentActivity() {
		Activity current = super.getCurrentActivity();
		return current != null ? current : real.getLocalActivityManager().getCurrentActivity();
	}
}
