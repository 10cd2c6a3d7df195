package com.galnovik.be.model;

import android.app.Activity;

import com.zennovik.common.model.ContentDAO;
import com.zennovik.common.model.ContentVO;

import java.util.ArrayList;

/**
 * The favorites as they are when it is made; a copy, so that a star changed during the slideshow
 * does not break it.
 */
public class FavoritesListIterator extends DBListIterator {

	public FavoritesListIterator(Activity activity) {
		super(new ArrayList<ContentVO>(ContentDAO.getInstance(activity).getFavorites()));
	}
}
