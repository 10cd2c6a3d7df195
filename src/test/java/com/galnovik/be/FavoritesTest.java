/*
 * Drives the favorites through the guide's star: an empty list gives a dialog, the star toggles a
 * phrase, pausing saves the list, a fresh ContentDAO reads it back, and the section then shows the
 * saved phrase in the guide.
 */
package com.galnovik.be;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.view.MenuItem;
import android.view.Window;

import com.zennovik.common.R;
import com.zennovik.common.model.ContentDAO;
import com.zennovik.common.model.ContentVO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

public class FavoritesTest extends AppTestBase {
	/**
	 * The phrase the guide shows first at start, with the database that a fresh test process
	 * picks.
	 */
	private static final String FIRST = "Today I notice three small things that went well.";

	private static int starTapped(MainActivity activity) {
		// The menu item is the shown fragment's private field, so the tap goes through
		// onMenuItemSelected as the options menu would.
		MenuItem star = ReflectionHelpers.getField(shown(activity), "favoritesMI");
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, star);
		// The icon's resource id tells whether the phrase is now a favorite.
		return shadowOf(star.getIcon()).getCreatedFromResId();
	}

	@Test
	public void theStarMarksThePhraseShownAndTheFavoritesSectionShowsTheMarkedOnesAfterARestart() throws Exception {
		MainActivity activity = startMain(new Intent());
		assertEquals(FIRST, nextPhrase(activity, ""));
		Fragment guide = shown(activity);
		chooseSection(activity, 2);
		assertEquals(activity.getString(R.string.no_favorites),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// The dialog leaves the guide in place: the same fragment instance.
		assertSame(guide, shown(activity));

		assertEquals(android.R.drawable.star_big_on, starTapped(activity));
		assertEquals(android.R.drawable.star_big_off, starTapped(activity));
		assertTrue(ContentDAO.getInstance(activity).getFavorites().isEmpty());
		starTapped(activity);
		// Called directly; the test relies on the pause to write the list to the file.
		activity.onPause();
		// A new process reads what the pause saved.
		ReflectionHelpers.setStaticField(ContentDAO.class, "instance", null);
		List<ContentVO> favorites = ContentDAO.getInstance(RuntimeEnvironment.getApplication()).getFavorites();
		assertEquals(1, favorites.size());
		assertEquals(FIRST, favorites.get(0).content);

		chooseSection(activity, 2);
		assertTrue(shown(activity) instanceof GuideFragment);
		assertEquals(FIRST, nextPhrase(activity, ""));
		// With one favorite, the guide's iterator is spent after its first phrase.
		assertFalse(ReflectionHelpers.<java.util.ListIterator<?>>getField(shown(activity), "contentIterator").hasNext());
	}
}
