/*
 * Checks how MainActivity starts and its navigation drawer. The guide shows first under the action
 * bar, and the drawer lists five sections. Choosing sections 4, 1 and 3 swaps in the info,
 * category and settings fragments, and choosing one closes the drawer.
 */
package com.galnovik.be;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.ListView;

import com.zennovik.common.R;

import org.junit.Test;

import java.time.Duration;

public class StartTest extends AppTestBase {

	@Test
	public void startsOnTheGuideAndTheDrawerShowsEachSection() {
		MainActivity activity = startMain(new Intent());
		assertTrue(activity.getActionBar().isShowing());
		assertTrue(shown(activity) instanceof GuideFragment);

		ListView drawer = (ListView) activity.findViewById(R.id.navigation_drawer);
		assertEquals(5, drawer.getAdapter().getCount());
		DrawerLayout drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		// Opened without animation, so the closing slide after a section is chosen is the only
		// motion.
		drawerLayout.openDrawer(Gravity.START, false);
		chooseSection(activity, 4);
		assertTrue(shown(activity) instanceof InfoFragment);
		// The drawer slides shut as frames are drawn.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// computeScroll advances the drawer's scroller after the looper time has passed, and idle
		// runs whatever that posts.
		drawerLayout.computeScroll();
		idle();
		assertFalse(drawerLayout.isDrawerOpen(Gravity.START));
		chooseSection(activity, 1);
		assertTrue(shown(activity) instanceof CategoryFragment);
		chooseSection(activity, 3);
		assertTrue(shown(activity) instanceof ConfigFragment);
	}
}
