/*
 * Shows one phrase as a child of an ActivityStack, reading it from the stack rather than from its
 * intent, and goes back by popping the stack.
 */
package com.zennovik.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zennovik.common.favorites.FavoritesGroupActivity;
import com.zennovik.common.helper.UIHelper;
import com.zennovik.common.model.ContentVO;

/**
 * One phrase, pushed by a list onto its ActivityStack: the favorites' contentVO, or else the row
 * of the stack's cursor at its position.
 */
public class FraseView extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);
		UIHelper.setBackgroudImage(this);

		// Throws ClassCastException unless started as a child of an ActivityStack.
		final ActivityStack activityStack = (ActivityStack) getParent();
		ContentVO contentVO;
		if (activityStack instanceof FavoritesGroupActivity) {
			contentVO = ((FavoritesGroupActivity) activityStack).contentVO;
		} else {
			// Moves the shared cursor itself, so it is left on this phrase's row.
			activityStack.cursor.moveToPosition(activityStack.position);
			contentVO = new ContentVO(activityStack.cursor);
		}
		((TextView) findViewById(R.id.title)).setText(contentVO.content);
		((TextView) findViewById(R.id.subtitle)).setText(contentVO.category);

		findViewById(R.id.backbutton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// pop posts its work, so this screen is destroyed after the click returns.
				activityStack.pop();
			}
		});
	}
}
