/*
 * Tests the guide's options menu. The language item opens a dialog of database codes and switches
 * the phrases. The share item sends the current phrase with a JPEG snapshot through a chooser.
 * Both tests start MainActivity with no extras, so the guide opens on the first English phrase
 * held in FIRST.
 */
package com.galnovik.be;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.Window;

import com.zennovik.common.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileInputStream;

/**
 * Native graphics lets the shared snapshot be written as real image bytes, which the share test
 * checks at the end.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LanguageShareTest extends AppTestBase {
	private static final String FIRST = "Today I notice three small things that went well.";

	@Test
	public void theLanguageItemSwitchesTheGuidesDatabaseAndShowsItsCode() throws Exception {
		MainActivity activity = startMain(new Intent());
		assertEquals(FIRST, nextPhrase(activity, ""));
		// The item is read from the fragment's private field languageMI; its title is the code of
		// the current database.
		MenuItem language = ReflectionHelpers.getField(shown(activity), "languageMI");
		assertEquals("en", language.getTitle().toString());

		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, language);
		AlertDialog languages = ShadowAlertDialog.getLatestAlertDialog();
		assertArrayEquals(new CharSequence[] { "en", "es" }, shadowOf(languages).getItems());
		// Choosing item 1 ("es") retitles the menu item at once. Two taps then pause and resume,
		// so the next phrase comes from the Spanish database.
		shadowOf(languages).clickOnItem(1);
		assertEquals("es", language.getTitle().toString());
		tap(activity);
		tap(activity);
		assertEquals("Hoy me fijo en tres cosas pequeñas que salieron bien.", nextPhrase(activity, FIRST));
	}

	@Test
	public void shareSendsThePhraseTheAppsNameAndAJpegOfTheGuide() throws Exception {
		MainActivity activity = startMain(new Intent());
		assertEquals(FIRST, nextPhrase(activity, ""));
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.share));

		// The share item starts a chooser that wraps an ACTION_SEND intent.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		assertEquals(FIRST + "\n\n http://www.guideapp.example/be/", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Shared by Daily Phrases - BeGuide Apps", send.getStringExtra(Intent.EXTRA_SUBJECT));
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("share.jpg", stream.getLastPathSegment());
		// A JPEG file begins with the marker bytes FF D8, so reading two bytes shows the file is a
		// JPEG without decoding it.
		byte[] start = new byte[2];
		try (FileInputStream jpeg = new FileInputStream(stream.getPath())) {
			assertEquals(2, jpeg.read(start));
		}
		assertArrayEquals(new byte[] { (byte) 0xFF, (byte) 0xD8 }, start);
	}
}
