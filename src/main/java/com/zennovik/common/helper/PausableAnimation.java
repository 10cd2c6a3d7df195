package com.zennovik.common.helper;

import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

/**
 * A scale about the view's centre that pause() holds where it is and resume() carries on from
 * there.
 */
public class PausableAnimation extends ScaleAnimation {
	private long elapsedAtPause = -1;
	private boolean paused = false;

	public PausableAnimation(float fromX, float toX, float fromY, float toY) {
		super(fromX, toX, fromY, toY, RELATIVE_TO_SELF, 0.5f, RELATIVE_TO_SELF, 0.5f);
	}

	@Override
	public boolean getTransformation(long currentTime, Transformation outTransformation) {
		if (paused) {
			// The first frame after pause() notes how far it had got; each later one moves the
			// start time along, so the scale stays there.
			if (elapsedAtPause == -1)
				elapsedAtPause = currentTime - getStartTime();
			setStartTime(currentTime - elapsedAtPause);
		}
		return super.getTransformation(currentTime, outTransformation);
	}

	public void pause() {
		elapsedAtPause = -1;
		paused = true;
	}

	public void resume() {
		paused = false;
	}
}
