package com.zennovik.common;

import android.content.Intent;
import android.os.Bundle;

/** The search screen's stack: SearchActivity first, and the phrases it shows above it. */
public class SearchGroupActivity extends ActivityStack {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		push("SearchActivity", new Intent(this, SearchActivity.class));
	}
}
