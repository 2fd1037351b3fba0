/*
 * Opens the SQLite database football.db through SQLiteOpenHelper and hands table work to six table
 * classes. On first creation, onCreate calls each table's onCreate in a fixed order. When the
 * stored version differs, onUpgrade passes the old and new versions to each table's onUpgrade in
 * that same order.
 */
package com.lanroro.footballschedulestandings.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class WMFreundeDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on an existing database the next
     * time it is opened.
     */
    private static final int DATABASE_VERSION = 6;
    private static final String DATABASE_NAME = "football.db";

    public WMFreundeDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        TeamsWMTable.onCreate(database);
        TeamCompTable.onCreate(database);
        ScheduleTable.onCreate(database);
        ScheduleCompTable.onCreate(database);
        StandingsTable.onCreate(database);
        StandingsWMTable.onCreate(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        TeamsWMTable.onUpgrade(database, oldVersion, newVersion);
        TeamCompTable.onUpgrade(database, oldVersion, newVersion);
        ScheduleTable.onUpgrade(database, oldVersion, newVersion);
        ScheduleCompTable.onUpgrade(database, oldVersion, newVersion);
        StandingsTable.onUpgrade(database, oldVersion, newVersion);
        StandingsWMTable.onUpgrade(database, oldVersion, newVersion);
    }

}
