package com.zennovik.common.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

/**
 * The contents databases, one per language. Each is built on first use from the SQL script of the
 * same name in the assets folder "databases"; characters 5 and 6 of a name are its language code,
 * as in data_en.
 */
public class ContentsDBHelper extends SQLiteOpenHelper {
	private static final String DATABASES_FOLDER = "databases";
	private static final String SCRIPT_EXTENSION = ".sql";

	/**
	 * The database in use. Null means it is chosen again on the next open: the one saved as
	 * SELECTED_DB_IDX, else the one of the device's language, else the first.
	 */
	public static String localizedDBName;

	private final Context context;

	public ContentsDBHelper(Context context, String dbName) {
		super(context, dbName, null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try (InputStream in = context.getAssets().open(DATABASES_FOLDER + "/" + getDatabaseName() + SCRIPT_EXTENSION)) {
			String script = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
			for (String statement : script.split(";\n")) {
				if (!statement.trim().isEmpty())
					db.execSQL(statement);
			}
		} catch (IOException e) {
			throw new IllegalStateException("no script for " + getDatabaseName(), e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** The names of the databases, in a fixed order, so that an index keeps meaning one. */
	public static List<String> getDatabases(Context context) {
		List<String> databases = new ArrayList<String>();
		try {
			String[] scripts = context.getAssets().list(DATABASES_FOLDER);
			Arrays.sort(scripts);
			for (String script : scripts)
				databases.add(script.replace(SCRIPT_EXTENSION, ""));
		} catch (IOException e) {
			throw new IllegalStateException("no databases", e);
		}
		return databases;
	}

	/** The language code of each database, in the order of getDatabases. */
	public static List<String> getLanguages(Context context) {
		List<String> languages = new ArrayList<String>();
		for (String database : getDatabases(context))
			languages.add(database.substring(5, 7));
		return languages;
	}

	/** That database from now on; its index is saved as SELECTED_DB_IDX. */
	public static void changeDatabase(int index, Context context) {
		localizedDBName = getDatabases(context).get(index);
		context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit().putInt("SELECTED_DB_IDX", index).commit();
	}

	/** The language code of the database in use, or null while none is chosen. */
	public static String getCurrentLanguage() {
		return localizedDBName == null ? null : localizedDBName.substring(5, 7);
	}

	/** The database in use, chosen first if localizedDBName is null. */
	public static String getLocalizedDBName(Context context) {
		if (localizedDBName == null) {
			int index = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("SELECTED_DB_IDX", -1);
			if (index == -1)
				index = Math.max(0, getLanguages(context).indexOf(Locale.getDefault().getLanguage()));
			localizedDBName = getDatabases(context).get(index);
		}
		return localizedDBName;
	}
}
