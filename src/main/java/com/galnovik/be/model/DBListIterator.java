/*
 * Loads the phrases into a list once, on construction, and walks them with a ListIterator that
 * every method delegates to. Reading copies each row into a ContentVO and closes the cursor and
 * the database before returning. findId swaps in a fresh iterator over the same list, so edits
 * made through remove, set or add are kept but the old position is lost.
 */
package com.galnovik.be.model;

import android.app.Activity;
import android.database.Cursor;

import com.zennovik.common.helper.ContentsDbAdapter;
import com.zennovik.common.model.ContentVO;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/** The phrases of the database in use, all of them or one category's, read when it is made. */
public class DBListIterator implements ListIterator<ContentVO> {
	private final List<ContentVO> contents;
	private ListIterator<ContentVO> iterator;

	public DBListIterator(Activity activity) {
		this(activity, null);
	}

	public DBListIterator(Activity activity, String category) {
		this(read(activity, category));
	}

	protected DBListIterator(List<ContentVO> contents) {
		this.contents = contents;
		this.iterator = contents.listIterator();
	}

	private static List<ContentVO> read(Activity activity, String category) {
		ContentsDbAdapter db = new ContentsDbAdapter(activity).open();
		// A null category selects every row; either way the rows come ordered by _id.
		Cursor cursor = category == null ? db.fetchAll() : db.fetchNotesForCategory(category);
		List<ContentVO> contents = new ArrayList<ContentVO>();
		while (cursor.moveToNext())
			contents.add(new ContentVO(cursor));
		cursor.close();
		db.close();
		return contents;
	}

	/** The next call to next() returns the row with that id; an id that no row has changes nothing. */
	public void findId(int id) {
		for (int i = 0; i < contents.size(); i++) {
			// The loop does not stop at a match, so with repeated ids the last one wins; for ids
			// 3, 7, 9, findId(7) starts at index 1, so next() gives 7 and previous() gives 3.
			if (contents.get(i).id == id)
				iterator = contents.listIterator(i);
		}
	}

	@Override
	public boolean hasNext() {
		return iterator.hasNext();
	}

	@Override
	public ContentVO next() {
		return iterator.next();
	}

	@Override
	public boolean hasPrevious() {
		return iterator.hasPrevious();
	}

	@Override
	public ContentVO previous() {
		return iterator.previous();
	}

	@Override
	public int nextIndex() {
		return iterator.nextIndex();
	}

	@Override
	public int previousIndex() {
		return iterator.previousIndex();
	}

	@Override
	public void remove() {
		iterator.remove();
	}

	@Override
	public void set(ContentVO contentVO) {
		iterator.set(contentVO);
	}

	@Override
	public void add(ContentVO contentVO) {
		iterator.add(contentVO);
	}
}
