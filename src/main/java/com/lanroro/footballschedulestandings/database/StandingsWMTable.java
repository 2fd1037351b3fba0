package com.lanroro.footballschedulestandings.database;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Schema and seed data of the standingswm table, the group tables that GroupActivity and
 * GroupScheduleActivity show. team_id is the team's _id in team_comp, groups holds '1' to '8' for
 * groups A to H, and the numeric columns are integer so that the screens can sort by them. A
 * standings download updates the rows by team_id.
 */
public class StandingsWMTable {

	public static final String TABLE_STANDINGS = "standingswm";
	public static final String STANDINGS_ID = "_id";
	public static final String STANDINGS_TEAM_ID = "team_id";
	public static final String STANDINGS_GROUPS = "groups";
	public static final String STANDINGS_GOALS = "goals";
	public static final String STANDINGS_GOALS_AGAINST = "goals_against";
	public static final String STANDINGS_DIFFERENCE = "difference";
	public static final String STANDINGS_POINTS = "points";
	public static final String STANDINGS_RANK = "rank";
	public static final String STANDINGS_RANK_B = "rank_b";
	public static final String STANDINGS_RANK_C = "rank_c";
	public static final String STANDINGS_PLAYED = "played";
	public static final String STANDINGS_STATUS_ID = "status_id";
	public static final String STANDINGS_COMP_ID = "comp_id";

	private static final String DATABASE_CREATE = "create table " + TABLE_STANDINGS + "("
			+ STANDINGS_ID + " integer primary key, "
			+ STANDINGS_TEAM_ID + " integer, "
			+ STANDINGS_GROUPS + " text, "
			+ STANDINGS_GOALS + " integer, "
			+ STANDINGS_GOALS_AGAINST + " integer, "
			+ STANDINGS_DIFFERENCE + " integer, "
			+ STANDINGS_POINTS + " integer, "
			+ STANDINGS_RANK + " integer, "
			+ STANDINGS_RANK_B + " integer, "
			+ STANDINGS_RANK_C + " integer, "
			+ STANDINGS_PLAYED + " integer, "
			+ STANDINGS_STATUS_ID + " integer, "
			+ STANDINGS_COMP_ID + " integer );";

	private static final String INSERT_INTO = "INSERT INTO " + TABLE_STANDINGS + " (" + STANDINGS_ID + ", "
			+ STANDINGS_TEAM_ID + ", " + STANDINGS_GROUPS + ", " + STANDINGS_GOALS + ", " + STANDINGS_GOALS_AGAINST + ", "
			+ STANDINGS_DIFFERENCE + ", " + STANDINGS_POINTS + ", " + STANDINGS_RANK + ", " + STANDINGS_RANK_B + ", "
			+ STANDINGS_RANK_C + ", " + STANDINGS_PLAYED + ", " + STANDINGS_STATUS_ID + ", " + STANDINGS_COMP_ID + ") "
			+ "VALUES (?, ?, ?, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1)";

	/**
	 * Creates the table and seeds one row per team: team_comp _id 1 to 32, four per group in _id
	 * order, all figures 0 and competition 1.
	 */
	public static void onCreate(SQLiteDatabase database) {
		database.execSQL(DATABASE_CREATE);
		for (int team = 1; team <= 32; team++) {
			database.execSQL(INSERT_INTO, new Object[] {team, team, String.valueOf((team + 3) / 4)});
		}
	}

	public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		Log.w(StandingsWMTable.class.getName(), "Upgrading databse from version " + oldVersion + " to "
				+ newVersion + ", which will destroy all old data");
		database.execSQL("DROP TABLE IF EXISTS " + TABLE_STANDINGS);
		onCreate(database);
	}
}
