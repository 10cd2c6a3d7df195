/*
 * Robolectric tests of the guide screen in MainActivity: the slideshow of pictures and phrases,
 * pausing by tap, slide speed from the seek bar, the category list that opens a guide over one
 * category, the start row chosen by the "_id" extra, the choice of localized database, and pausing
 * PausableAnimation. Each test starts the activity through helpers inherited from AppTestBase and
 * reads results from views, fragments and private fields. The database test changes the
 * process-wide default locale and the static localizedDBName. It restores the locale in finally
 * and clears the cached name before each lookup.
 */
package com.galnovik.be;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;

import com.zennovik.common.R;
import com.zennovik.common.helper.ContentsDBHelper;
import com.zennovik.common.helper.PausableAnimation;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

/**
 * Native graphics mode makes bitmaps hold real pixels, so getPixel in pictureColour can tell one
 * picture from the next.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideTest extends AppTestBase {

	/**
	 * Uses the top-left pixel of the full-screen picture as a fingerprint of which picture is
	 * shown; a drawable that is not a BitmapDrawable throws ClassCastException.
	 */
	private static int pictureColour(MainActivity activity) {
		ImageView picture = (ImageView) activity.findViewById(R.id.fullscreen_content);
		return ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0);
	}

	@Test
	public void showsAPictureAndAPhraseAndAtEachTickTheNextOnesAndATapPausesIt() throws Exception {
		MainActivity activity = startMain(new Intent());
		assertEquals("Today I notice three small things that went well.", nextPhrase(activity, ""));
		int firstPicture = pictureColour(activity);
		View pauseLayout = activity.findViewById(R.id.pauseLayout);

		// The first tap pauses and shows the pause layout with the seek bar; the second resumes,
		// after which the slideshow reaches the next phrase and a different picture.
		tap(activity);
		assertEquals(View.VISIBLE, pauseLayout.getVisibility());
		((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(100);
		tap(activity);
		assertEquals(View.GONE, pauseLayout.getVisibility());
		assertEquals("I thank the people who made my day easier.",
				nextPhrase(activity, "Today I notice three small things that went well."));
		assertNotEquals(firstPicture, pictureColour(activity));
		// The seek bar at its end gives the fastest slides, a second each.
		assertEquals(1000, ReflectionHelpers.<Animation>getField(shown(activity), "zoom").getDuration());
	}

	@Test
	public void listsEachCategoryOnceAndShowsAGuideOverOneOfThemUntilBack() throws Exception {
		MainActivity activity = startMain(new Intent());
		chooseSection(activity, 1);
		// Counts open databases before the category list is used, so the test can check after Back
		// that the guide left none open.
		int databases = openDatabases();
		ListView categories = (ListView) activity.findViewById(R.id.listCategories);
		ListAdapter adapter = categories.getAdapter();
		// Three rows: each category appears once however many phrases it has.
		assertEquals(3, adapter.getCount());

		View confidence = adapter.getView(1, null, categories);
		// Clicking row 1 opens a guide over that category; idle lets the fragment transaction run
		// before the check.
		categories.performItemClick(confidence, 1, adapter.getItemId(1));
		idle();
		assertTrue(shown(activity) instanceof GuideFragment);
		assertEquals("Every step I take counts, however short it is.", nextPhrase(activity, ""));
		// Pause, then resume, so the guide moves on to that category's next phrase.
		tap(activity);
		tap(activity);
		assertEquals("I can learn whatever I need for what comes next.",
				nextPhrase(activity, "Every step I take counts, however short it is."));

		activity.onBackPressed();
		idle();
		assertTrue(shown(activity) instanceof CategoryFragment);
		// Leaving the guide must close every database it opened.
		assertEquals(databases, openDatabases());
		// After leaving and coming back, the category list must still hold its three rows.
		leaveAndReturn();
		assertEquals(3, ((ListView) activity.findViewById(R.id.listCategories)).getCount());
	}

	@Test
	public void opensTheGuideAtTheRowOfTheIdExtraOrAtTheFirstForAnIdNoRowHas() throws Exception {
		// An id of 4 starts at that row's phrase; -1 matches no row, so the guide falls back to
		// the first phrase.
		MainActivity activity = startMain(new Intent().putExtra("_id", 4));
		assertEquals("I can learn whatever I need for what comes next.", nextPhrase(activity, ""));
		activity = startMain(new Intent().putExtra("_id", -1));
		assertEquals("Today I notice three small things that went well.", nextPhrase(activity, ""));
	}

	@Test
	public void choosesTheSavedDatabaseElseTheDeviceLanguagesElseTheFirst() {
		Locale before = Locale.getDefault();
		try {
			// A Spanish locale picks data_es; French has no database of its own, so the lookup
			// falls to data_en. Clearing localizedDBName forces a new lookup instead of the cached
			// name.
			Locale.setDefault(new Locale("es"));
			assertEquals("data_es", ContentsDBHelper.getLocalizedDBName(RuntimeEnvironment.getApplication()));
			ContentsDBHelper.localizedDBName = null;
			Locale.setDefault(Locale.FRENCH);
			assertEquals("data_en", ContentsDBHelper.getLocalizedDBName(RuntimeEnvironment.getApplication()));
			// Saving index 1 as the chosen database makes it win over the French locale on the
			// next lookup.
			ContentsDBHelper.changeDatabase(1, RuntimeEnvironment.getApplication());
			ContentsDBHelper.localizedDBName = null;
			assertEquals("data_es", ContentsDBHelper.getLocalizedDBName(RuntimeEnvironment.getApplication()));
		} finally {
			Locale.setDefault(before);
		}
	}

	@Test
	public void aPausedZoomHoldsItsScaleAndGoesOnFromThereWhenResumed() {
		// The scale runs from 1 to 2 over 1000 ms from time 0. While paused, the scale at 300 ms
		// and at 900 ms must match. After resume, the scale at 1000 ms is above the held value yet
		// below 2, so the 600 paused ms did not count as elapsed.
		PausableAnimation zoom = new PausableAnimation(1.0f, 2.0f, 1.0f, 2.0f);
		zoom.initialize(100, 100, 100, 100);
		zoom.setDuration(1000);
		zoom.setStartTime(0);
		zoom.getTransformation(200, new Transformation());
		zoom.pause();
		float[] held = scaleAt(zoom, 300);
		assertEquals(held[0], scaleAt(zoom, 900)[0], 0.0001f);
		zoom.resume();
		assertTrue(scaleAt(zoom, 1000)[0] > held[0]);
		assertTrue(scaleAt(zoom, 1000)[0] < 2.0f);
	}

	/**
	 * Returns the nine values of the transformation's matrix; index 0 is the x scale.
	 */
	private static float[] scaleAt(PausableAnimation zoom, long time) {
		Transformation transformation = new Transformation();
		zoom.getTransformation(time, transformation);
		float[] values = new float[9];
		transformation.getMatrix().getValues(values);
		return values;
	}
}
