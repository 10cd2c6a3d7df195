/*
 * Gives section 5 its screen: the info_view layout, inflated unattached, since the fragment
 * manager adds the returned view to the container.
 */
package com.galnovik.be;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennovik.common.R;

/** Section 5: what the app is. */
public class InfoFragment extends MainActivity.PlaceholderFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.info_view, container, false);
	}
}
