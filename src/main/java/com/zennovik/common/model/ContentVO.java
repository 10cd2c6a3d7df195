package com.zennovik.common.model;

import android.database.Cursor;

import java.io.Serializable;

/**
 * One phrase of a contents database. Two are the same phrase when their row id and text match,
 * since each language's database numbers its rows from 1.
 */
public class ContentVO implements Serializable {
	private static final long serialVersionUID = 1L;

	public int id;
	public String content;
	public String category;

	/** The row the cursor stands on, which must have "_id", "content" and "category". */
	public ContentVO(Cursor cursor) {
		id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
		content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
		category = cursor.getString(cursor.getColumnIndexOrThrow("category"));
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ContentVO && ((ContentVO) other).id == id
				&& ((ContentVO) other).content.equals(content);
	}

	@Override
	public int hashCode() {
		return content.hashCode();
	}
}
