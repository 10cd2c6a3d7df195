package com.zennovik.common.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * The pictures of the assets folder "Pictures", one of them current, wrapping around at both ends.
 */
public class PhotoManager {
	private static final String PICTURES_FOLDER = "Pictures";

	private final Context context;
	private final String[] pictures;
	private int currentPosition = 0;

	public PhotoManager(Context context) {
		this.context = context;
		try {
			pictures = context.getAssets().list(PICTURES_FOLDER);
		} catch (IOException e) {
			throw new IllegalStateException("no pictures", e);
		}
	}

	/** The current picture, or null if it cannot be read. */
	public Drawable getPictureDrawable() {
		try (InputStream is = context.getAssets().open(PICTURES_FOLDER + "/" + pictures[currentPosition])) {
			return Drawable.createFromStream(is, null);
		} catch (IOException e) {
			Log.e(getClass().toString(), "picture not read", e);
			return null;
		}
	}

	/** direction is 1 for the next picture, -1 for the previous one. */
	public void moveNextOrPrevious(int direction) {
		currentPosition = (currentPosition + direction + pictures.length) % pictures.length;
	}
}
