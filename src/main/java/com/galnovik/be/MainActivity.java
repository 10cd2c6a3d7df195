/*
 * Hosts the navigation drawer and swaps in one fragment per drawer position: guide, categories,
 * favorites, config or info. On creation it reads the ad key from the manifest metadata and any
 * row id from the launch intent, and the first guide built afterwards starts at that item. On
 * every pause it re-arms one daily repeating alarm at the stored time and saves the DAO.
 */
package com.galnovik.be;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galnovik.be.model.DBListIterator;
import com.galnovik.be.model.FavoritesListIterator;
import com.zennovik.common.R;
import com.zennovik.common.helper.AdManager;
import com.zennovik.common.helper.MusicManager;
import com.zennovik.common.helper.ObservingService;
import com.zennovik.common.helper.UIHelper;
import com.zennovik.common.model.ContentDAO;

import java.util.Calendar;
import java.util.Date;

public class MainActivity extends AdMobActivity implements NavigationDrawerFragment.NavigationDrawerCallbacks {

	private NavigationDrawerFragment mNavigationDrawerFragment;
	private String admobID;
	private CharSequence mTitle;
	private RelativeLayout bannerLayout;
	/**
	 * Zero means no row was requested; newInstance uses a nonzero value once and then resets it.
	 */
	private int notificationRowId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the drawer is set up, so the row id is in place before a selection builds
		// the guide.
		checkNotification();

		setContentView(R.layout.be_main);
		mNavigationDrawerFragment = (NavigationDrawerFragment) getFragmentManager().findFragmentById(R.id.navigation_drawer);
		mTitle = getTitle();
		mNavigationDrawerFragment.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));
		try {
			// If the manifest has no metadata, ai.metaData is null, the catch below logs it, and
			// admobID stays null.
			ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = ai.metaData;
			admobID = bundle.getString("admob_key");
			Log.i("ads", "admob: " + admobID);
		} catch (Exception e) {
			Log.e("error", "Failed to load meta-data, NullPointer: " + e.getMessage());
		}

		bannerLayout = (RelativeLayout) findViewById(R.id.adMobContent);
		initAds();
	}

	private void checkNotification() {
		Bundle extras = getIntent().getExtras();
		if (extras != null && extras.containsKey("_id")) {
			notificationRowId = extras.getInt("_id");
			// Removed so a later onCreate with this same intent does not jump to that row again.
			getIntent().removeExtra("_id");
			Log.i(UIHelper.TAG1, "MainActivity onCreate rowId:" + notificationRowId + " extras " + extras);
		}
	}
	@Override
	protected String getAdmobID() {
		return admobID;
	}

	@Override
	protected RelativeLayout getAdMobLayout() {
		return bannerLayout;
	}

	@Override
	public void onNavigationDrawerItemSelected(int position) {
		// update the main content by replacing fragments
		PlaceholderFragment fragment = newInstance(position + 1);
		// Posted on every selection, including one that ends with no new fragment.
		ObservingService.getInstance().postNotification(AdManager.NEW_EVENT_INTERSTITIAL, null);
		// Null for an empty favorites list or an unknown section; the current fragment then stays
		// on screen.
		if (fragment != null) {
			getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
		}
	}

	public PlaceholderFragment newInstance(int sectionNumber) {
		PlaceholderFragment fragment = null;
		if (sectionNumber == 1) {
			DBListIterator contentIterator = new DBListIterator(this);
			if (notificationRowId != 0) {
				// Positions the iterator at the notified row, so the guide opens on that content;
				// afterwards guides start from the default position.
				contentIterator.findId(notificationRowId);
				notificationRowId = 0;
			}
			fragment = new GuideFragment(contentIterator);
		} else if (sectionNumber == 2) {
			fragment = new CategoryFragment();
		} else if (sectionNumber == 3) {
			// With no favorites, only a dialog is shown and no fragment is returned.
			if (ContentDAO.getInstance(this).getFavorites().size() == 0) {
				new AlertDialog.Builder(this)
						.setTitle(getString(R.string.no_favorites))
						.setMessage(getString(R.string.choose_favorites))
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setNeutralButton(R.string.accept, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.cancel();
							}
						}).show();
			} else {
				fragment = new GuideFragment(new FavoritesListIterator(this));
			}
		} else if (sectionNumber == 4) {
			fragment = new ConfigFragment();
		} else if (sectionNumber == 5) {
			fragment = new InfoFragment();
		}
		return fragment;
	}

	public void restoreActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setTitle(mTitle);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (!mNavigationDrawerFragment.isDrawerOpen()) {
			// Only show items in the action bar relevant to this screen
			// if the drawer is not showing. Otherwise, let the drawer
			// decide what to show in the action bar.
			restoreActionBar();
			return true;
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		MusicManager.getInstance(this).pause();

		// seteo la alarma siempre para que este unica
		SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
		// With nothing stored, the alarm defaults to 10:00.
		int alarmHour = sharedPreferences.getInt("ALARM_TIME_KEY", 10);
		int alarmMinute = sharedPreferences.getInt("ALARM_MINUTE_KEYALARM_MINUTE_KEY", 0);
		AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
		// The fixed request code with FLAG_UPDATE_CURRENT gives the same PendingIntent each time,
		// so cancelling it and setting it again leaves one alarm.
		PendingIntent pi = PendingIntent.getBroadcast(this, 192837, new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
		am.cancel(pi);

		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.MINUTE, alarmMinute);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.HOUR_OF_DAY, alarmHour);
		// For example, pausing at 11:30 with a 10:00 alarm moves the first firing to 10:00
		// tomorrow; after that it repeats every INTERVAL_DAY.
		if (calendar.getTime().before(new Date())) {
			calendar.add(Calendar.DAY_OF_YEAR, 1);
		}
		am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
		Log.w("info", "alarma seteada: " + calendar.getTime());

		// Saves DAO changes, such as favorites toggled in the guide, each time the activity
		// pauses.
		ContentDAO.getInstance(this).save();
		super.onPause();
	}

	/**
	 * Base for the drawer's fragments; it inflates a default layout, which GuideFragment replaces
	 * with its own.
	 */
	public static class PlaceholderFragment extends Fragment {
		public PlaceholderFragment() {
			// Empty constructor required for fragment subclasses
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			return inflater.inflate(R.layout.fragment_main, container, false);
		}

		@Override
		public void onAttach(Activity activity) {
			super.onAttach(activity);
		}
	}
}
