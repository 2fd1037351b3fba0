/*
 * Holds the create statement of the standings table and two static hooks that take an open
 * SQLiteDatabase; the upgrade hook drops the table and rebuilds it through onCreate, whatever the
 * two version numbers are.
 */
package com.lanroro.footballschedulestandings.database;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Schema of the standings table. It is created empty; the screens read their tables from
 * standingswm.
 */
public class StandingsTable {

	public static final String TABLE_STANDINGS = "standings";

	private static final String DATABASE_CREATE = "create table " + TABLE_STANDINGS + "(_id integer primary key, "
			+ "team_id integer, groups text, played integer, goals integer, goals_against integer, "
			+ "difference integer, points integer, rank integer);";

	public static void onCreate(SQLiteDatabase database) {
		database.execSQL(DATABASE_CREATE);
	}

	public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		Log.w(StandingsTable.class.getName(), "Upgrading databse from version " + oldVersion + " to "
				+ newVersion + ", which will destroy all old data");
		// IF EXISTS keeps the upgrade from failing when the table was never created, so onCreate
		// can always follow.
		database.execSQL("DROP TABLE IF EXISTS " + TABLE_STANDINGS);
		onCreate(database);
	}
}
