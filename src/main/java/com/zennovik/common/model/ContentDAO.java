/*
 * Holds the favorites in one process-wide list, read back from a private file when the singleton
 * is first made. addFavorite and removeFavorite change the list and post FAVORITES_CHANGED with
 * the phrase; nothing reaches the file until save() writes the whole list over it.
 */
package com.zennovik.common.model;

import android.content.Context;
import android.util.Log;

import com.zennovik.common.helper.ObservingService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The favorite phrases, kept in memory and written to a private file by save(), so that they
 * outlast a restart of the app. Each change posts FAVORITES_CHANGED.
 */
public class ContentDAO {
	public static final String FAVORITES_CHANGED = "FAVORITES_CHANGED";
	private static final String FAVORITES_FILE = "favorites";

	private static ContentDAO instance;

	private final Context context;
	private List<ContentVO> favorites = new ArrayList<ContentVO>();

	@SuppressWarnings("unchecked")
	private ContentDAO(Context context) {
		this.context = context;
		// On the first run the file does not exist; the exception is logged and the list stays
		// empty.
		try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(FAVORITES_FILE))) {
			favorites = (List<ContentVO>) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			Log.i(getClass().toString(), "no saved favorites: " + e);
		}
	}

	public static synchronized ContentDAO getInstance(Context context) {
		if (instance == null)
			instance = new ContentDAO(context.getApplicationContext());
		return instance;
	}

	/** The live list: it changes as favorites are added and removed. */
	public List<ContentVO> getFavorites() {
		return favorites;
	}

	public boolean isFavorite(ContentVO contentVO) {
		// Uses ContentVO.equals, so id and text must both match.
		return favorites.contains(contentVO);
	}

	public void addFavorite(ContentVO contentVO) {
		// No check for duplicates: adding a phrase twice lists it twice.
		favorites.add(contentVO);
		ObservingService.getInstance().postNotification(FAVORITES_CHANGED, contentVO);
	}

	public void removeFavorite(ContentVO contentVO) {
		// Posts even when the phrase was not in the list.
		favorites.remove(contentVO);
		ObservingService.getInstance().postNotification(FAVORITES_CHANGED, contentVO);
	}

	public void save() {
		try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(FAVORITES_FILE, Context.MODE_PRIVATE))) {
			out.writeObject(favorites);
		} catch (IOException e) {
			Log.e(getClass().toString(), "favorites not saved", e);
		}
	}
}
