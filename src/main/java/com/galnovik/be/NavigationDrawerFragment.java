/*
 * Lists the five sections in the drawer and turns a tap into a section choice. The host activity,
 * which must implement NavigationDrawerCallbacks, gets each chosen position, starting with 0 as
 * soon as the fragment is created. The order of the titles fixes which position means which
 * section. setUp must be called before the drawer can be closed or asked about, since until then
 * the drawer layout is null.
 */
package com.galnovik.be;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zennovik.common.R;

/**
 * The drawer's list of the five sections that MainActivity.newInstance serves. The chosen
 * position goes to the activity, and the drawer closes.
 */
public class NavigationDrawerFragment extends Fragment {

	private NavigationDrawerCallbacks mCallbacks;
	private DrawerLayout mDrawerLayout;
	private View mFragmentContainerView;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException if the activity does not implement NavigationDrawerCallbacks;
		// it is set here because onAttach runs before onCreate, which already uses it.
		mCallbacks = (NavigationDrawerCallbacks) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The guide is the first screen.
		selectItem(0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView drawerListView = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
		drawerListView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_activated_1,
				new String[] { getString(R.string.Guides), getString(R.string.Categories), getString(R.string.Favorites),
						getString(R.string.menu_settings), getString(R.string.support) }));
		// Marks the guide as chosen, matching the selectItem(0) of onCreate.
		drawerListView.setItemChecked(0, true);
		drawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectItem(position);
			}
		});
		return drawerListView;
	}

	/** fragmentId is this fragment's view in the activity's layout, the drawer in drawerLayout. */
	public void setUp(int fragmentId, DrawerLayout drawerLayout) {
		mFragmentContainerView = getActivity().findViewById(fragmentId);
		mDrawerLayout = drawerLayout;
	}

	public boolean isDrawerOpen() {
		// False until setUp has given a drawer layout.
		return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
	}

	private void selectItem(int position) {
		// Null before setUp, as on the choice made from onCreate, when there is no drawer to
		// close.
		if (mDrawerLayout != null)
			mDrawerLayout.closeDrawer(mFragmentContainerView);
		mCallbacks.onNavigationDrawerItemSelected(position);
	}

	public interface NavigationDrawerCallbacks {
		void onNavigationDrawerItemSelected(int position);
	}
}
