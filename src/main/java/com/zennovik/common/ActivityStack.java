package com.zennovik.common;

import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a stack of embedded activities, the top one on screen. Back, or pop(), closes the top one;
 * closing the last one closes the stack.
 */
@SuppressWarnings("deprecation")
public class ActivityStack extends ActivityGroup {
	private final List<String> stack = new ArrayList<String>();

	/** The rows of a list and the one tapped, for the detail screen that the list pushes. */
	public Cursor cursor;
	public int position;

	/** Starts the intent as a child under that id and shows it on top. */
	public void push(String id, Intent intent) {
		Window window = getLocalActivityManager().startActivity(id, intent);
		stack.add(id);
		setContentView(window.getDecorView());
	}

	/** Closes the top child and shows the one below, or closes the stack when none is left. */
	public void pop() {
		// Posted, since a child may pop itself while it is being resumed.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				getLocalActivityManager().destroyActivity(stack.remove(stack.size() - 1), true);
				showTop();
			}
		});
	}

	/** Goes back to the first child. */
	public void popAll() {
		while (stack.size() > 1)
			getLocalActivityManager().destroyActivity(stack.remove(stack.size() - 1), true);
		showTop();
	}

	private void showTop() {
		if (stack.isEmpty()) {
			finish();
		} else {
			String id = stack.get(stack.size() - 1);
			LocalActivityManager manager = getLocalActivityManager();
			// The same intent resumes the child as it was.
			setContentView(manager.startActivity(id, manager.getActivity(id).getIntent()).getDecorView());
		}
	}

	@Override
	public void onBackPressed() {
		pop();
	}
}
