/*
 * Checks that the banner holds an AdView and that interstitials, seen here as toasts, come on
 * every third section chosen.
 */
package com.galnovik.be;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.zennovik.common.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AdsTest extends AppTestBase {

	@Test
	public void theBannerShowsAndEveryThirdSectionChosenShowsAnInterstitial() {
		MainActivity activity = startMain(new Intent());
		ViewGroup banner = (ViewGroup) activity.findViewById(R.id.adMobContent);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(AdView.class, banner.getChildAt(0).getClass());

		// AdManager counts from 1 and the guide at the start adds one, so the first section chosen
		// reaches admob_max_intertitial, 3.
		assertEquals(0, ShadowToast.shownToastCount());
		// Positions 4 and 1 both count toward the interstitial.
		chooseSection(activity, 4);
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("Interstitial ad", ShadowToast.getTextOfLatestToast());
		// The two choices after the interstitial show none; the third one does, raising the count
		// to 2.
		chooseSection(activity, 1);
		chooseSection(activity, 4);
		assertEquals(1, ShadowToast.shownToastCount());
		chooseSection(activity, 1);
		assertEquals(2, ShadowToast.shownToastCount());
	}
}
