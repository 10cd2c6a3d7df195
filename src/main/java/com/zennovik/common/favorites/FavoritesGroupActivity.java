package com.zennovik.common.favorites;

import android.content.Intent;
import android.os.Bundle;

import com.zennovik.common.ActivityStack;
import com.zennovik.common.model.ContentVO;

import java.util.List;

/** The favorites' stack: FavoritesActivity first, and the phrase tapped above it. */
public class FavoritesGroupActivity extends ActivityStack {
	/** The favorite tapped, and the list it was in. */
	public ContentVO contentVO;
	public List<ContentVO> listContents;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		push("FavoritesActivity", new Intent(this, FavoritesActivity.class));
	}
}
