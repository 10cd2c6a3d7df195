package com.zennovik.common.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads the phrases of the contents database in use. Each cursor has "_id", as list adapters need.
 */
public class ContentsDbAdapter {
	private static final String TABLE = "contents";
	private static final String[] COLUMNS = { "_id", "content", "category" };

	private final Context context;
	private ContentsDBHelper dbHelper;
	private SQLiteDatabase db;

	public ContentsDbAdapter(Context context) {
		this.context = context;
	}

	public ContentsDbAdapter open() {
		dbHelper = new ContentsDBHelper(context, ContentsDBHelper.getLocalizedDBName(context));
		db = dbHelper.getReadableDatabase();
		return this;
	}

	public void close() {
		dbHelper.close();
	}

	public Cursor fetchAll() {
		return db.query(TABLE, COLUMNS, null, null, null, null, "_id");
	}

	/** One row per category, in the column "category". */
	public Cursor fetchAllCategories() {
		return db.query(TABLE, new String[] { "MIN(_id) AS _id", "category" }, null, null, "category", null, "category");
	}

	public Cursor fetchNotesForCategory(String category) {
		return db.query(TABLE, COLUMNS, "category = ?", new String[] { category }, null, null, "_id");
	}

	/** The phrases that contain the text. */
	public Cursor fetchByText(String text) {
		return db.query(TABLE, COLUMNS, "content LIKE ?", new String[] { "%" + text + "%" }, null, null, "_id");
	}

	/** One random phrase. */
	public Cursor fetchRandomFrase() {
		return db.query(TABLE, COLUMNS, null, null, null, null, "RANDOM()", "1");
	}
}
