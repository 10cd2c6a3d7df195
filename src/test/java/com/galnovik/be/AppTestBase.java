package com.galnovik.be;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.zennovik.common.R;
import com.zennovik.common.helper.AdManager;
import com.zennovik.common.helper.ContentsDBHelper;
import com.zennovik.common.helper.MusicManager;
import com.zennovik.common.helper.ObservingService;
import com.zennovik.common.model.ContentDAO;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a device would, with the host's part that Robolectric needs: media info for
 * its MediaPlayer. Robolectric keeps static fields from one test to the next, so the app's
 * process-wide state starts again after each.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	private final List<ActivityController<?>> started = new ArrayList<ActivityController<?>>();

	@Before
	public void giveMediaInfo() {
		// Songs an hour long, so that none ends and loops while a test's clock moves.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
	}

	@After
	public void endProcess() {
		for (ActivityController<?> controller : started)
			controller.pause().stop().destroy();
		MusicManager.getInstance(RuntimeEnvironment.getApplication()).stop();
		for (Class<?> singleton : new Class<?>[] { AdManager.class, ObservingService.class, ContentDAO.class, MusicManager.class })
			ReflectionHelpers.setStaticField(singleton, "instance", null);
		ContentsDBHelper.localizedDBName = null;
	}

	protected MainActivity startMain(Intent intent) {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		started.add(controller);
		idle();
		return controller.get();
	}

	/** Leaves the app and comes back to it, as Home and then the launcher do. */
	protected void leaveAndReturn() {
		started.get(started.size() - 1).pause().stop().restart().start().resume();
		idle();
	}

	/** The databases that the process holds open. */
	protected static int openDatabases() {
		return ReflectionHelpers.<List<?>>callStaticMethod(SQLiteDatabase.class, "getActiveDatabases").size();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps a section of the drawer, as a user would. */
	protected static void chooseSection(MainActivity activity, int position) {
		ListView drawer = (ListView) activity.findViewById(R.id.navigation_drawer);
		shadowOf(drawer).performItemClick(position);
		idle();
	}

	/** Taps the guide's phrase, which pauses or resumes it. */
	protected static void tap(MainActivity activity) {
		activity.findViewById(R.id.body).performClick();
		idle();
	}

	protected static Fragment shown(MainActivity activity) {
		return activity.getFragmentManager().findFragmentById(R.id.container);
	}

	/** The guide's phrase once its timer has shown one other than before. */
	protected static String nextPhrase(MainActivity activity, String before) throws InterruptedException {
		EditText body = (EditText) activity.findViewById(R.id.body);
		for (int i = 0; i < 200 && body.getText().toString().equals(before); i++) {
			Thread.sleep(10);
			idle();
		}
		return body.getText().toString();
	}
}
