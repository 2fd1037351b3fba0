/*
 * Creates and seeds the SQLite table that holds a match schedule, and publishes its column names
 * as public constants so other code can address columns without repeating string literals.
 * onCreate first runs the create statement and then issues 64 separate INSERT statements, each
 * built from the shared INSERT_INTO prefix plus a literal value tuple. onUpgrade does not migrate
 * anything: it drops the table and calls onCreate again. Both methods are static and work only on
 * the SQLiteDatabase they are handed, so the caller decides when they run and whether a
 * transaction surrounds them.
 */
package com.lanroro.footballschedulestandings.database;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Holds no instance state; everything is static constants plus two static methods that act on the
 * database passed in.
 */
public class ScheduleTable {
	
	/**
	 * Table name shared by the create, insert and drop statements, so renaming it here renames it
	 * everywhere in this class.
	 */
	public static final String TABLE_SCHEDULE = "schedule";
	/**
	 * Primary key column, declared integer primary key autoincrement; the name _id is the one
	 * Android cursor adapters expect for row identity.
	 */
	public static final String SCHEDULE_ID = "_id";
	/**
	 * Integer column, not null; the seed rows fill it with numeric strings that integer affinity
	 * converts.
	 */
	public static final String SCHEDULE_HOME_ID = "home_id";
	public static final String SCHEDULE_AWAY_ID = "away_id";
	/**
	 * Declared integer not null, yet every seed row writes the text '-', which SQLite's integer
	 * affinity cannot convert and so keeps as text until a numeric value replaces it; readers of
	 * these two columns can therefore meet either a string or a number.
	 */
	public static final String SCHEDULE_HOME_GOALS = "home_goals";
	public static final String SCHEDULE_AWAY_GOALS = "away_goals";
	public static final String SCHEDULE_VENUE_ID = "venue_id";
	public static final String SCHEDULE_REFEREE_ID = "referee_id";
	/**
	 * Declared with type date, which SQLite maps to numeric affinity; seed values in
	 * year-month-day form are not numbers, so they are stored as text, and that form sorts
	 * chronologically as plain strings.
	 */
	public static final String SCHEDULE_MATCHDATE = "matchdate";
	public static final String SCHEDULE_MATCHTIME = "matchtime";
	/**
	 * Text not null; seed rows use single letters A to H for rows 1 to 48 and other labels for
	 * rows 49 to 64.
	 */
	public static final String SCHEDULE_KINDOFMATCH = "kindofmatch";
	public static final String SCHEDULE_TV = "tv";
	/**
	 * Second date/time pair, filled independently of matchdate and matchtime; in the seeds its
	 * time is usually five hours later, so it can fall on the following day, as in row 4, where
	 * 18:00 becomes 00:00 of the next date.
	 */
	public static final String SCHEDULE_MATCHDATEGER = "matchdateger";
	public static final String SCHEDULE_MATCHTIMEGER = "matchtimeger";
	public static final String SCHEDULE_KINDOFEND = "kindofend";
	/**
	 * Integer not null; every seed row stores 1 here and in kindofend.
	 */
	public static final String SCHEDULE_STATUS = "status";
	/**
	 * Integer not null; every seed row starts at 0, and onUpgrade resets any changed value because
	 * it recreates the table.
	 */
	public static final String SCHEDULE_FAVORITE = "favorite";

	// Database creation sql statement
	private static final String DATABASE_CREATE = "create table " 
			+ TABLE_SCHEDULE
			+ "(" 
			+ SCHEDULE_ID + " integer primary key autoincrement, " 
			+ SCHEDULE_HOME_ID + " integer not null, "
			+ SCHEDULE_AWAY_ID + " integer not null, "
			+ SCHEDULE_HOME_GOALS + " integer not null, "
			+ SCHEDULE_AWAY_GOALS + " integer not null, "
			+ SCHEDULE_VENUE_ID + " integer not null, "
			+ SCHEDULE_REFEREE_ID + " integer not null, "
			+ SCHEDULE_MATCHDATE + " date , "
			+ SCHEDULE_MATCHTIME + " time, "
			+ SCHEDULE_KINDOFMATCH + " text not null, "
			+ SCHEDULE_TV + " text not null, "
			+ SCHEDULE_MATCHDATEGER + " date, "
			+ SCHEDULE_MATCHTIMEGER + " time, "
			+ SCHEDULE_KINDOFEND + " integer not null, "
			+ SCHEDULE_STATUS + " integer not null, "
			+ SCHEDULE_FAVORITE + " integer not null "
			+ ");"; 
	
	/**
	 * The column list fixes the order of the 16 values in every seed tuple appended after VALUES,
	 * so adding, removing or reordering a column here requires editing all 64 tuples to match, or
	 * the values shift into the wrong columns or the statement fails.
	 */
	private static final String INSERT_INTO = "INSERT INTO "+TABLE_SCHEDULE+" (" + SCHEDULE_ID +
			", "+ SCHEDULE_HOME_ID +
			", "+ SCHEDULE_AWAY_ID +
			", "+ SCHEDULE_HOME_GOALS +
			", "+ SCHEDULE_AWAY_GOALS +
			", "+ SCHEDULE_VENUE_ID +
			", "+ SCHEDULE_REFEREE_ID +
			", "+ SCHEDULE_MATCHDATE +
			", "+ SCHEDULE_MATCHTIME +
			", "+ SCHEDULE_KINDOFMATCH +
			", "+ SCHEDULE_TV +
			", "+ SCHEDULE_MATCHDATEGER +
			", "+ SCHEDULE_MATCHTIMEGER +
			", "+ SCHEDULE_KINDOFEND +
			", "+ SCHEDULE_STATUS +
			", "+ SCHEDULE_FAVORITE +
			") VALUES ";
	
	/**
	 * Builds the empty table, then inserts the fixed rows one statement at a time; the create must
	 * come first because each insert names this table.
	 */
	public static void onCreate(SQLiteDatabase database) {
		// Plain create table without if not exists, so running onCreate on a database that already
		// has this table makes execSQL throw SQLException before any row is inserted.
		database.execSQL(DATABASE_CREATE);
		
		// Seed the complete match schedule
		database.execSQL(INSERT_INTO + "('1','19','14','-','-','7','26','2014-06-12','17:00','A','noch nicht bekannt', '2014-06-12','22:00','1','1','0');");
		// Each execSQL call throws SQLException on failure, so a malformed tuple stops the
		// remaining inserts; rows already written stay only if no enclosing transaction rolls them
		// back.
		database.execSQL(INSERT_INTO + "('2','27','23','-','-','11','26','2014-06-13','13:00','A','noch nicht bekannt', '2014-06-13','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('3','6','5','-','-','8','26','2014-06-13','16:00','B','noch nicht bekannt', '2014-06-13','21:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('4','13','29','-','-','3','26','2014-06-13','18:00','B','noch nicht bekannt', '2014-06-14','00:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('5','17','10','-','-','1','10','2014-06-14','13:00','C','noch nicht bekannt', '2014-06-14','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('6','21','31','-','-','10','26','2014-06-14','22:00','C','noch nicht bekannt', '2014-06-15','03:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('7','18','25','-','-','12','26','2014-06-14','16:00','D','noch nicht bekannt', '2014-06-14','21:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('8','7','4','-','-','5','26','2014-06-14','18:00','D','noch nicht bekannt', '2014-06-15','00:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('9','8','16','-','-','2','26','2014-06-15','13:00','E','noch nicht bekannt', '2014-06-15','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('10','9','26','-','-','6','26','2014-06-15','16:00','E','noch nicht bekannt', '2014-06-15','21:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('11','12','3','-','-','9','26','2014-06-15','19:00','F','noch nicht bekannt', '2014-06-16','00:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('12','30','24','-','-','4','26','2014-06-16','16:00','F','noch nicht bekannt', '2014-06-16','21:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('13','1','15','-','-','8','26','2014-06-16','13:00','G','noch nicht bekannt', '2014-06-16','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('14','22','28','-','-','11','26','2014-06-16','19:00','G','noch nicht bekannt', '2014-06-17','00:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('15','2','20','-','-','1','26','2014-06-17','13:00','H','noch nicht bekannt', '2014-06-17','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('16','11','32','-','-','3','26','2014-06-17','18:00','H','noch nicht bekannt', '2014-06-18','00:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('17','19','27','-','-','12','26','2014-06-17','16:00','A','noch nicht bekannt', '2014-06-17','21:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('18','23','14','-','-','5','26','2014-06-18','18:00','A','noch nicht bekannt', '2014-06-19','00:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('19','6','13','-','-','9','26','2014-06-18','16:00','B','noch nicht bekannt', '2014-06-18','21:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('20','29','5','-','-','6','26','2014-06-18','13:00','B','noch nicht bekannt', '2014-06-18','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('21','17','21','-','-','2','26','2014-06-19','13:00','C','noch nicht bekannt', '2014-06-19','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('22','31','10','-','-','11','26','2014-06-19','19:00','C','noch nicht bekannt', '2014-06-20','00:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('23','18','7','-','-','7','26','2014-06-19','16:00','D','noch nicht bekannt', '2014-06-19','21:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('24','4','25','-','-','10','26','2014-06-20','13:00','D','noch nicht bekannt', '2014-06-20','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('25','8','9','-','-','8','26','2014-06-20','16:00','E','noch nicht bekannt', '2014-06-20','21:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('26','26','16','-','-','4','26','2014-06-20','19:00','E','noch nicht bekannt', '2014-06-21','00:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('27','12','30','-','-','1','26','2014-06-21','13:00','F','noch nicht bekannt', '2014-06-21','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('28','24','3','-','-','3','26','2014-06-21','18:00','F','noch nicht bekannt', '2014-06-22','00:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('29','1','22','-','-','12','26','2014-06-21','16:00','G','noch nicht bekannt', '2014-06-21','21:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('30','28','15','-','-','5','26','2014-06-22','18:00','G','noch nicht bekannt', '2014-06-23','00:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('31','2','11','-','-','9','26','2014-06-22','13:00','H','noch nicht bekannt', '2014-06-22','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('32','32','20','-','-','6','26','2014-06-22','16:00','H','noch nicht bekannt', '2014-06-22','21:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('33','23','19','-','-','2','26','2014-06-23','17:00','A','noch nicht bekannt', '2014-06-23','22:00','1','1','0');");
		// Rows 33 and 34 share the same date, time and kindofmatch, so a query ordered by date and
		// time alone returns tied rows in an order SQLite does not define; adding _id as a
		// tiebreaker makes it stable.
		database.execSQL(INSERT_INTO + " ('34','14','27','-','-','10','26','2014-06-23','17:00','A','noch nicht bekannt', '2014-06-23','22:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('35','29','6','-','-','4','26','2014-06-23','13:00','B','noch nicht bekannt', '2014-06-23','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('36','5','13','-','-','7','26','2014-06-23','13:00','B','noch nicht bekannt', '2014-06-23','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('37','31','17','-','-','3','26','2014-06-24','16:00','C','noch nicht bekannt', '2014-06-24','22:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('38','10','21','-','-','12','26','2014-06-24','17:00','C','noch nicht bekannt', '2014-06-24','22:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('39','4','18','-','-','11','26','2014-06-24','13:00','D','noch nicht bekannt', '2014-06-24','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('40','25','7','-','-','1','26','2014-06-24','13:00','D','noch nicht bekannt', '2014-06-24','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('41','26','8','-','-','5','26','2014-06-25','16:00','E','noch nicht bekannt', '2014-06-25','22:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('42','16','9','-','-','9','26','2014-06-25','17:00','E','noch nicht bekannt', '2014-06-25','22:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('43','24','12','-','-','6','26','2014-06-25','13:00','F','noch nicht bekannt', '2014-06-25','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('44','3','30','-','-','8','26','2014-06-25','13:00','F','noch nicht bekannt', '2014-06-25','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('45','28','1','-','-','10','26','2014-06-26','13:00','G','noch nicht bekannt', '2014-06-26','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('46','15','22','-','-','2','26','2014-06-26','13:00','G','noch nicht bekannt', '2014-06-26','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('47','32','2','-','-','7','26','2014-06-26','17:00','H','noch nicht bekannt', '2014-06-26','22:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('48','20','11','-','-','4','26','2014-06-26','17:00','H','noch nicht bekannt', '2014-06-26','22:00','1','1','0');");
		// From here the home_id and away_id values (33 to 64) go beyond the range used by rows 1
		// to 48, and kindofmatch switches from group letters to other labels; any lookup keyed on
		// these ids must handle that range.
		database.execSQL(INSERT_INTO + " ('49','33','36','-','-','1','26','2014-06-28','13:00','AF1','noch nicht bekannt', '2014-06-28','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('50','37','40','-','-','9','26','2014-06-28','16:00','AF2','noch nicht bekannt', '2014-06-28','22:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('51','35','34','-','-','12','26','2014-06-29','13:00','AF3','noch nicht bekannt', '2014-06-29','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('52','39','38','-','-','10','26','2014-06-29','16:00','AF4','noch nicht bekannt', '2014-06-29','22:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('53','41','44','-','-','2','26','2014-06-30','13:00','AF5','noch nicht bekannt', '2014-06-30','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('54','45','48','-','-','6','26','2014-06-30','16:00','AF6','noch nicht bekannt', '2014-06-30','22:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('55','43','42','-','-','7','26','2014-07-01','13:00','AF7','noch nicht bekannt', '2014-07-01','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('56','47','46','-','-','8','26','2014-07-01','16:00','AF8','noch nicht bekannt', '2014-07-01','22:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('57','53','54','-','-','9','26','2014-07-04','13:00','VF1','noch nicht bekannt', '2014-07-04','18:00','1','1','0');");
		// Row 58 is seeded with its second time five hours after its first (17:00 to 22:00),
		// matching most rows; a few rows, such as 37, differ by six hours, so the gap between the
		// pairs is not a fixed offset the code could compute.
		database.execSQL(INSERT_INTO + " ('58','49','50','-','-','12','26','2014-07-04','17:00','VF2','noch nicht bekannt', '2014-07-04','22:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('59','55','56','-','-','2','26','2014-07-05','13:00','VF3','noch nicht bekannt', '2014-07-05','18:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('60','51','52','-','-','8','26','2014-07-05','16:00','VF4','noch nicht bekannt', '2014-07-05','22:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('61','58','57','-','-','1','26','2014-07-08','16:00','HF1','noch nicht bekannt', '2014-07-08','22:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('62','60','59','-','-','7','26','2014-07-09','16:00','HF2','noch nicht bekannt', '2014-07-09','22:00','1','1','0');");
		database.execSQL(INSERT_INTO + " ('63','63','64','-','-','8','26','2014-07-12','17:00','Spiel um Platz 3','noch nicht bekannt', '2014-07-12','22:00','1','1','0');");
		// Explicit _id values 1 to 64 override autoincrement; SQLite then records 64 as the
		// highest used id, so the next row inserted without an _id gets 65.
		database.execSQL(INSERT_INTO + " ('64','61','62','-','-','9','26','2014-07-13','16:00','Finale','noch nicht bekannt', '2014-07-13','21:00','1','1','0');");
		
	}

	/**
	 * Ignores the actual oldVersion and newVersion apart from logging them; every upgrade,
	 * whatever the version jump, takes the same drop-and-recreate path.
	 */
	public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		// Logged at warning level because the following steps discard every row, including user
		// changes such as favorite flags or entered goals.
		Log.w(ScheduleTable.class.getName(), "Upgrading databse from version "
				+ oldVersion + " to " + newVersion
				+ ", which will destroy all old data");
		// If exists keeps the drop from failing when the table is already missing, so onCreate
		// still runs on a partially created database.
		database.execSQL("DROP TABLE IF EXISTS " + TABLE_SCHEDULE);
		// Recreates the table and reseeds all 64 rows, leaving the schedule exactly as a fresh
		// install would have it.
		onCreate(database);
	}
}
