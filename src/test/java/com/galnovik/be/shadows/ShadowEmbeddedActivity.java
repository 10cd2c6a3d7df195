package com.galnovik.be.shadows;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.database.Cursor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.ForType;

/**
 * The host's part, as on a device. Robolectric's getParent() knows only a parent set by setParent(); an activity
 * embedded by LocalActivityManager has the group as its real mParent, as on a device.
 */
@Implements(Activity.class)
public class ShadowEmbeddedActivity extends ShadowActivity {
	@RealObject
	private Activity real;

	@Implementation
	@Override
	protected Activity getParent() {
		Activity parent = super.getParent();
		return parent != null ? parent : ReflectionHelpers.<Activity>getField(real, "mParent");
	}

	/** Back runs the real onBackPressed, which pops the fragment back stack; Robolectric's only finishes. */
	@Implementation
	@Override
	protected void onBackPressed() {
		reflector(DirectActivity.class, real).onBackPressed();
	}

	/** The real activity manages the cursor: it requeries it on restart, as on a device. */
	@Implementation
	@Override
	protected void startManagingCursor(Cursor cursor) {
		reflector(DirectActivity.class, real).startManagingCursor(cursor);
	}

	@Implementation
	@Override
	protected void stopManagingCursor(Cursor cursor) {
		reflector(DirectActivity.class, real).stopManagingCursor(cursor);
	}

	@ForType(value = Activity.class, direct = true)
	interface DirectActivity {
		void onBackPressed();

		void startManagingCursor(Cursor cursor);

		void stopManagingCursor(Cursor cursor);
	}
}
