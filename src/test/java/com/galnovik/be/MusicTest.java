/*
 * Tests the music that plays with the guide. MusicManager's MediaPlayer, read from its private
 * field, plays while the guide runs, pauses on a tap, stops under the sound item, and is gone
 * after leaving the guide or when the settings spinner picks OFF. A released player reads as null,
 * so those cases assert null rather than not playing.
 */
package com.galnovik.be;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.Window;
import android.widget.Adapter;
import android.widget.Spinner;

import com.zennovik.common.R;
import com.zennovik.common.helper.MusicManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

public class MusicTest extends AppTestBase {

	private static MediaPlayer player() {
		return ReflectionHelpers.getField(MusicManager.getInstance(RuntimeEnvironment.getApplication()), "mediaPlayer");
	}

	/**
	 * Selects the sound toggle and returns the resource the item's icon was made from: the silent
	 * icon means sound is now off, the other means on.
	 */
	private static int soundTapped(MainActivity activity) {
		RoboMenuItem sound = new RoboMenuItem(R.id.soundToggle);
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, sound);
		return shadowOf(sound.getIcon()).getCreatedFromResId();
	}

	@Test
	public void theGuidePlaysASongThatItsTapsPauseAndTheSoundItemSilences() throws Exception {
		MainActivity activity = startMain(new Intent());
		nextPhrase(activity, "");
		assertTrue(player().isPlaying());
		tap(activity);
		assertFalse(player().isPlaying());
		tap(activity);
		assertTrue(player().isPlaying());

		// The first toggle silences the music, and later taps no longer restart it until sound is
		// turned back on.
		assertEquals(android.R.drawable.ic_lock_silent_mode, soundTapped(activity));
		assertFalse(player().isPlaying());
		tap(activity);
		tap(activity);
		assertFalse(player().isPlaying());
		assertEquals(android.R.drawable.ic_lock_silent_mode_off, soundTapped(activity));
		assertTrue(player().isPlaying());

		// Section 4, the info screen, leaves no player.
		chooseSection(activity, 4);
		assertNull(player());
	}

	@Test
	public void theSettingsSpinnerListsTheSongsThenOffWhichKeepsTheGuideSilent() throws Exception {
		// Turns each asset's file descriptor into its start offset as text, so the player's data
		// source can be compared with the offset of Sunrise.mp3 below.
		DataSource.setFileDescriptorTransform((fd, offset) -> String.valueOf(offset));
		MainActivity activity = startMain(new Intent());
		chooseSection(activity, 3);
		Spinner spinner = (Spinner) activity.findViewById(R.id.musicSpinner);
		Adapter songs = spinner.getAdapter();
		// Three entries: the songs, then OFF last.
		assertEquals(3, songs.getCount());
		assertEquals("Calm", songs.getItem(0));
		assertEquals("OFF", songs.getItem(2));

		spinner.setSelection(1);
		idle();
		long sunrise = activity.getAssets().openFd("music/Sunrise.mp3").getStartOffset();
		assertEquals(DataSource.toDataSource(String.valueOf(sunrise)), shadowOf(player()).getDataSource());
		assertTrue(player().isPlaying());

		// OFF leaves no player, and none comes back on reopening settings or the guide (section
		// 0).
		spinner.setSelection(2);
		idle();
		assertNull(player());
		chooseSection(activity, 3);
		assertNull(player());
		chooseSection(activity, 0);
		assertNull(player());
	}
}
