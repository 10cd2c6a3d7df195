/*
 * Tests the ActivityStack groups that host nested activities: search, category lists and
 * favorites. Each helper reads from the group's current activity, so after a push, a tap or Back
 * it looks at the top of the stack. Tapping a row pushes a FraseView, and its back button pops to
 * the list below.
 */
package com.zennovik.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galnovik.be.AppTestBase;
import com.zennovik.common.favorites.FavoritesActivity;
import com.zennovik.common.favorites.FavoritesGroupActivity;
import com.zennovik.common.helper.ContentsDBHelper;
import com.zennovik.common.helper.ContentsDbAdapter;
import com.zennovik.common.model.ContentDAO;
import com.zennovik.common.model.ContentVO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class StackTest extends AppTestBase {

	private static ListView list(ActivityStack stack) {
		// The search list of whichever activity is on top.
		return (ListView) stack.getCurrentActivity().findViewById(R.id.searchList);
	}

	private static String row(ListView list, int position) {
		// Builds the row view straight from the adapter, so the row need not be laid out on
		// screen.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(R.id.title)).getText().toString();
	}

	private static void tapRow(ActivityStack stack, int position) {
		shadowOf(list(stack)).performItemClick(position);
		idle();
	}

	private static String detail(ActivityStack stack) {
		// A tapped row pushes a FraseView whose title is the phrase.
		assertTrue(stack.getCurrentActivity() instanceof FraseView);
		return ((TextView) stack.getCurrentActivity().findViewById(R.id.title)).getText().toString();
	}

	private static void back(ActivityStack stack) {
		stack.getCurrentActivity().findViewById(R.id.backbutton).performClick();
		idle();
	}

	@Test
	public void searchListsEveryPhraseKeepsThoseWithTheWordAndShowsTheOneTapped() throws Exception {
		ActivityController<SearchGroupActivity> controller = Robolectric.buildActivity(SearchGroupActivity.class).setup();
		ActivityStack stack = controller.get();
		Activity search = stack.getCurrentActivity();
		// The first activity has no back button, and its list shows all six phrases.
		assertEquals(View.GONE, search.findViewById(R.id.backbutton).getVisibility());
		assertEquals(6, list(stack).getCount());

		((EditText) search.findViewById(R.id.inputSearch)).setText("calm");
		// Filtering may finish after setText returns, so the loop waits up to 200 × 10 ms = 2 s
		// for the list to narrow to one row.
		for (int i = 0; i < 200 && list(stack).getCount() != 1; i++) {
			Thread.sleep(10);
			idle();
		}
		assertEquals(1, list(stack).getCount());
		tapRow(stack, 0);
		assertEquals("A calm breath is the start of a clear answer.", detail(stack));
		back(stack);
		assertTrue(stack.getCurrentActivity() == search);
		// A full pause-to-resume cycle makes the managed cursor requery, and the filter must still
		// leave one row.
		controller.pause().stop().restart().start().resume();
		idle();
		assertEquals(1, list(stack).getCount());
	}

	@Test
	public void aCategorysListHidesTheSearchAndPopsAndTheFirstListReloadsAfterALanguageChange() {
		ActivityStack stack = Robolectric.buildActivity(SearchGroupActivity.class).setup().get();
		Activity search = stack.getCurrentActivity();
		// Pushing with a category extra shows only that category's phrases and hides the search
		// box.
		stack.push("Calm", new Intent(stack, SearchActivity.class).putExtra("category", "Calm"));
		idle();
		assertEquals(View.GONE, stack.getCurrentActivity().findViewById(R.id.inputSearch).getVisibility());
		assertEquals(2, list(stack).getCount());
		assertEquals("A calm breath is the start of a clear answer.", row(list(stack), 0));
		back(stack);
		assertTrue(stack.getCurrentActivity() == search);

		stack.push("Calm", new Intent(stack, SearchActivity.class).putExtra("category", "Calm"));
		tapRow(stack, 1);
		// After switching to database 1 and popping every pushed activity, the first list reloads
		// with Spanish phrases.
		ContentsDBHelper.changeDatabase(1, stack);
		stack.popAll();
		idle();
		assertTrue(stack.getCurrentActivity() == search);
		assertEquals("Hoy me fijo en tres cosas pequeñas que salieron bien.", row(list(stack), 0));
	}

	@Test
	public void favoritesListsTheFavoritesWithOnesAddedElsewhereAndShowsTheOneTapped() {
		// One favorite is added before the group starts and a second while it shows. The list must
		// grow to 2 on its own.
		ContentsDbAdapter db = new ContentsDbAdapter(RuntimeEnvironment.getApplication()).open();
		Cursor rows = db.fetchAll();
		rows.moveToFirst();
		ContentDAO favorites = ContentDAO.getInstance(RuntimeEnvironment.getApplication());
		favorites.addFavorite(new ContentVO(rows));
		ActivityStack stack = Robolectric.buildActivity(FavoritesGroupActivity.class).setup().get();
		assertTrue(stack.getCurrentActivity() instanceof FavoritesActivity);
		assertEquals(1, list(stack).getCount());

		rows.moveToNext();
		favorites.addFavorite(new ContentVO(rows));
		assertEquals(2, list(stack).getCount());
		tapRow(stack, 1);
		assertEquals("I thank the people who made my day easier.", detail(stack));
		// The test opened this cursor and adapter itself, so it closes them.
		rows.close();
		db.close();
	}
}
