/*
 * Creates the SQLite table for the match schedule and fills it with a fixed set of 64 matches, one
 * INSERT per row. The column names are public constants, so queries and cursor reads can use the
 * same strings as the table definition. onCreate runs the table definition first and then every
 * insert in _id order, so the table must not exist yet when it is called. onUpgrade drops the
 * table and calls onCreate again, so after an upgrade the table holds only the seeded rows and
 * nothing written since.
 */
package com.lanroro.footballschedulestandings.database;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Table for matches / game schedule
 */

public class ScheduleCompTable {

    /**
     * The create, insert and drop statements below all use this name, so changing it here changes
     * all three together.
     */
    public static final String TABLE_SCHEDULE = "schedule_comp";
    /**
     * Named _id because Android's CursorAdapter requires a column with exactly this name. It is
     * the integer primary key, and each seeded row sets it explicitly, from 1 to 64.
     */
    public static final String SCHEDULE_ID = "_id";
    /**
     * Stored as text in the zero-padded form year-month-day hour:minute:second, so sorting this
     * column as text also sorts matches in time order.
     */
    public static final String SCHEDULE_MATCHDATETIME = "matchdatetime";
    /**
     * Declared text because it holds both numbers and labels: group rows use '1' to '3', and later
     * rows use labels such as 'AF1' or 'F'.
     */
    public static final String SCHEDULE_MATCHDAY = "matchday";
    public static final String SCHEDULE_RUNDE = "runde";
    public static final String SCHEDULE_GRUPPE = "gruppe";
    /**
     * Numeric key paired with the text in SCHEDULE_GRUPPE. In the seed, 'Gruppe A' to 'Gruppe H'
     * map to 1 to 8, and every 'keine Gruppe' row uses 13, so the text and the number must be
     * changed together.
     */
    public static final String SCHEDULE_GRUPPE_ID = "gruppe_id";
    /**
     * Both ids are integer columns. The seeded group rows use values 1 to 32, while the rows from
     * 'AF1' onward use 33 to 64.
     */
    public static final String SCHEDULE_HOME_ID = "home_id";
    public static final String SCHEDULE_AWAY_ID = "away_id";
    /**
     * Every row starts with full-time goals of 0 except a few group rows, such as 2 and 1 for _id
     * 1. Half-time goals are 0 in every seeded row.
     */
    public static final String SCHEDULE_HOME_GOALS = "home_goals";
    public static final String SCHEDULE_AWAY_GOALS = "away_goals";
    public static final String SCHEDULE_HOME_GOALS_HALF = "home_goals_half";
    public static final String SCHEDULE_AWAY_GOALS_HALF = "away_goals_half";
    /**
     * Venue and referee ids are declared text although the seed writes digits, so ordering by them
     * compares characters: '10' sorts before '2'.
     */
    public static final String SCHEDULE_VENUE_ID = "venue_id";
    public static final String SCHEDULE_REF_ID = "referee_id";
    /**
     * Every seeded row writes 1 into this column and into the status column.
     */
    public static final String SCHEDULE_MATCHEND_ID = "kindofend";
    /**
     * Free text: a few seeded rows name a broadcaster, and the rest carry a German placeholder
     * phrase.
     */
    public static final String SCHEDULE_TV = "tv";
    public static final String SCHEDULE_STATUS_ID = "status";
    public static final String SCHEDULE_ATTENDANCE = "attendance";
    public static final String SCHEDULE_PRED_HOME = "pred_home";
    public static final String SCHEDULE_PRED_AWAY = "pred_away";
    /**
     * Every seeded row writes '0' into attendance, livestream, manofthematch, both url columns,
     * hashtag and lineup, and '-' into referee_name, so readers see these values rather than null.
     */
    public static final String SCHEDULE_LIVESTREAM = "livestream";
    public static final String SCHEDULE_MANOFTHEMATCH = "manofthematch";    //Spieler des Spiels
    public static final String SCHEDULE_URL_DE = "url_de";
    public static final String SCHEDULE_URL_EN = "url_en";
    public static final String SCHEDULE_HASHTAG = "hashtag";   //Hashtag Spiel
    public static final String SCHEDULE_LINEUP = "lineup";   //Aufstellung
    public static final String SCHEDULE_REF_NAME = "referee_name";   //Schiedsrichter Name
    /**
     * Kept separate from _id and stored as text. The seed gives the two different values in
     * several rows, so sorting by this column and by _id can disagree, and as text '10' sorts
     * before '2'.
     */
    public static final String SCHEDULE_MATCH_ID = "match_id";  //ID des Spiels

    /**
     * No column except _id has a constraint, so nulls and duplicate match_id values are accepted.
     * With INTEGER PRIMARY KEY AUTOINCREMENT, _id is the rowid, and new ids stay above the largest
     * one ever used, which is 64 after seeding.
     */
    private static final String DATABASE_CREATE = "create table "
            + TABLE_SCHEDULE + "(" + SCHEDULE_ID
                                   + " integer primary key autoincrement, "
                                   + SCHEDULE_MATCHDATETIME    + " text, "
                                   + SCHEDULE_MATCHDAY + " text, "
                                   + SCHEDULE_RUNDE + " text, "
                                   + SCHEDULE_GRUPPE + " text, "
                                   + SCHEDULE_GRUPPE_ID + " integer, "
                                   + SCHEDULE_HOME_ID + " integer , "
                                   + SCHEDULE_AWAY_ID + " integer , "
                                   + SCHEDULE_HOME_GOALS + " integer , "
                                   + SCHEDULE_AWAY_GOALS + " integer, "
                                   + SCHEDULE_HOME_GOALS_HALF + " integer, "
                                   + SCHEDULE_AWAY_GOALS_HALF + " integer, "
                                   + SCHEDULE_VENUE_ID + " text, "
                                   + SCHEDULE_REF_ID + " text, "
                                   + SCHEDULE_MATCHEND_ID + " integer, "
                                   + SCHEDULE_TV + " text, "
                                   + SCHEDULE_STATUS_ID + " integer, "
                                   + SCHEDULE_ATTENDANCE + " integer, "
                                   + SCHEDULE_PRED_HOME + " text, "
                                   + SCHEDULE_PRED_AWAY + " text, "
                                   + SCHEDULE_LIVESTREAM + " text, "
                                   + SCHEDULE_MANOFTHEMATCH + " integer, "
                                   + SCHEDULE_URL_DE + " text, "
                                   + SCHEDULE_URL_EN + " text, "
                                   + SCHEDULE_HASHTAG + " text, "
                                   + SCHEDULE_LINEUP + " text, "
                                   + SCHEDULE_REF_NAME + " text, "
                                   + SCHEDULE_MATCH_ID + " text );";

    /**
     * Each VALUES tuple appended in onCreate is matched by position to the 28 columns named here,
     * so adding or moving a column means editing every seeded row too. The string ends with '
     * VALUES ', so onCreate only appends a parenthesised tuple and a semicolon.
     */
    private static final String INSERT_INTO = "INSERT INTO " + TABLE_SCHEDULE
        + " (" + SCHEDULE_ID + ", "
            + SCHEDULE_MATCHDATETIME + ", "
            + SCHEDULE_MATCHDAY + ", "
            + SCHEDULE_RUNDE + ", "
            + SCHEDULE_GRUPPE + ", "
            + SCHEDULE_GRUPPE_ID + ", "
            + SCHEDULE_HOME_ID + ", "
            + SCHEDULE_AWAY_ID + ", "
            + SCHEDULE_HOME_GOALS + ", "
            + SCHEDULE_AWAY_GOALS + ", "
            + SCHEDULE_HOME_GOALS_HALF + ", "
            + SCHEDULE_AWAY_GOALS_HALF + ", "
            + SCHEDULE_VENUE_ID + ", "
            + SCHEDULE_REF_ID + ", "
            + SCHEDULE_MATCHEND_ID + ", "
            + SCHEDULE_TV + ", "
            + SCHEDULE_STATUS_ID + ", "
            + SCHEDULE_ATTENDANCE + ", "
            + SCHEDULE_PRED_HOME + ", "
            + SCHEDULE_PRED_AWAY + ", "
            + SCHEDULE_LIVESTREAM + ", "
            + SCHEDULE_MANOFTHEMATCH + ", "
            + SCHEDULE_URL_DE + ", "
            + SCHEDULE_URL_EN + ", "
            + SCHEDULE_HASHTAG + ", "
            + SCHEDULE_LINEUP + ", "
            + SCHEDULE_REF_NAME + ", "
            + SCHEDULE_MATCH_ID +")"
        + " VALUES ";

    /**
     * Needs a writable database in which the schedule table does not exist yet: the create
     * statement has no IF NOT EXISTS, so a second call makes execSQL throw SQLException before any
     * insert runs. All values are written as quoted strings. SQLite column affinity turns those in
     * integer columns, such as '2' for home_goals, into integers and keeps text columns as text.
     */
    public static void onCreate(SQLiteDatabase database) {
        // Must run first because every insert below targets this table. Each insert also sets _id
        // explicitly, so a repeated _id would fail with a constraint error.
        database.execSQL(DATABASE_CREATE);

        //Gruppenphase
        database.execSQL(INSERT_INTO + "('1','2018-06-14 16:00:00','1','Gruppenphase','Gruppe A','1','1','2','2','1','0','0','5','1','1','ARD','1','0','','','0','0','0','0','0','0','-','1');");
        // Group rows all use 'Gruppenphase' as runde and a group label with its matching
        // gruppe_id. matchday is '1' for _id 1 to 16, '2' for 17 to 32 and '3' for 33 to 48.
        database.execSQL(INSERT_INTO + "('2','2018-06-15 13:00:00','1','Gruppenphase','Gruppe A','1','3','4','0','0','0','0','1','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','2');");
        // Example where match_id and _id differ: this row stores match_id '4' and the next row
        // stores '3', so ordering by match_id puts the next row first.
        database.execSQL(INSERT_INTO + "('3','2018-06-15 16:00:00','1','Gruppenphase','Gruppe B','2','7','8','3','1','0','0','11','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','4');");
        database.execSQL(INSERT_INTO + "('4','2018-06-15 19:00:00','1','Gruppenphase','Gruppe B','2','5','6','2','4','0','0','10','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','3');");
        database.execSQL(INSERT_INTO + "('5','2018-06-16 11:00:00','1','Gruppenphase','Gruppe C','3','9','10','0','0','0','0','4','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','5');");
        database.execSQL(INSERT_INTO + "('6','2018-06-16 14:00:00','1','Gruppenphase','Gruppe D','4','13','14','0','2','0','0','6','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','7');");
        database.execSQL(INSERT_INTO + "('7','2018-06-16 17:00:00','1','Gruppenphase','Gruppe C','3','11','12','0','0','0','0','9','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','6');");
        database.execSQL(INSERT_INTO + "('8','2018-06-16 19:00:00','1','Gruppenphase','Gruppe D','4','15','16','0','0','0','0','3','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','8');");
        database.execSQL(INSERT_INTO + "('9','2018-06-17 13:00:00','1','Gruppenphase','Gruppe E','5','19','20','0','0','0','0','8','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','10');");
        database.execSQL(INSERT_INTO + "('10','2018-06-17 16:00:00','1','Gruppenphase','Gruppe F','6','21','22','0','0','0','0','5','1','1','ZDF','1','0','','','0','0','0','0','0','0','-','11');");
        database.execSQL(INSERT_INTO + "('11','2018-06-17 19:00:00','1','Gruppenphase','Gruppe E','5','17','18','0','0','0','0','7','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','9');");
        database.execSQL(INSERT_INTO + "('12','2018-06-18 13:00:00','1','Gruppenphase','Gruppe F','6','23','24','0','0','0','0','2','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','12');");
        database.execSQL(INSERT_INTO + "('13','2018-06-18 16:00:00','1','Gruppenphase','Gruppe G','7','25','26','0','0','0','0','10','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','13');");
        database.execSQL(INSERT_INTO + "('14','2018-06-18 19:00:00','1','Gruppenphase','Gruppe G','7','27','28','0','0','0','0','12','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','14');");
        database.execSQL(INSERT_INTO + "('15','2018-06-19 13:00:00','1','Gruppenphase','Gruppe H','8','29','30','0','0','0','0','6','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','16');");
        database.execSQL(INSERT_INTO + "('16','2018-06-19 16:00:00','1','Gruppenphase','Gruppe H','8','31','32','0','0','0','0','9','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','15');");
        // matchday switches to '2' here while the group mapping stays the same, so filtering on
        // matchday together with gruppe_id yields two rows per group.
        database.execSQL(INSERT_INTO + "('17','2018-06-19 19:00:00','2','Gruppenphase','Gruppe A','1','1','3','1','2','0','0','11','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','17');");
        database.execSQL(INSERT_INTO + "('18','2018-06-20 13:00:00','2','Gruppenphase','Gruppe B','2','5','7','2','0','0','0','5','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','19');");
        database.execSQL(INSERT_INTO + "('19','2018-06-20 16:00:00','2','Gruppenphase','Gruppe A','1','4','2','0','0','0','0','7','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','18');");
        database.execSQL(INSERT_INTO + "('20','2018-06-20 19:00:00','2','Gruppenphase','Gruppe B','2','8','6','0','0','0','0','4','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','20');");
        database.execSQL(INSERT_INTO + "('21','2018-06-21 13:00:00','2','Gruppenphase','Gruppe C','3','9','11','0','0','0','0','1','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','22');");
        database.execSQL(INSERT_INTO + "('22','2018-06-21 16:00:00','2','Gruppenphase','Gruppe C','3','12','10','0','0','0','0','8','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','21');");
        database.execSQL(INSERT_INTO + "('23','2018-06-21 19:00:00','2','Gruppenphase','Gruppe D','4','13','15','0','0','0','0','2','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','23');");
        database.execSQL(INSERT_INTO + "('24','2018-06-22 13:00:00','2','Gruppenphase','Gruppe E','5','17','19','0','0','0','0','11','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','25');");
        database.execSQL(INSERT_INTO + "('25','2018-06-22 16:00:00','2','Gruppenphase','Gruppe D','4','16','14','0','0','0','0','12','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','24');");
        database.execSQL(INSERT_INTO + "('26','2018-06-22 19:00:00','2','Gruppenphase','Gruppe E','5','20','18','0','0','0','0','3','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','26');");
        database.execSQL(INSERT_INTO + "('27','2018-06-23 13:00:00','2','Gruppenphase','Gruppe G','7','25','27','0','0','0','0','6','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','29');");
        database.execSQL(INSERT_INTO + "('28','2018-06-23 16:00:00','2','Gruppenphase','Gruppe F','6','21','23','0','0','0','0','10','1','1','ARD','1','0','','','0','0','0','0','0','0','-','28');");
        database.execSQL(INSERT_INTO + "('29','2018-06-23 19:00:00','2','Gruppenphase','Gruppe F','6','24','22','0','0','0','0','7','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','27');");
        database.execSQL(INSERT_INTO + "('30','2018-06-24 13:00:00','2','Gruppenphase','Gruppe G','7','28','26','0','0','0','0','2','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','30');");
        database.execSQL(INSERT_INTO + "('31','2018-06-24 16:00:00','2','Gruppenphase','Gruppe H','8','32','30','0','0','0','0','1','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','32');");
        database.execSQL(INSERT_INTO + "('32','2018-06-24 19:00:00','2','Gruppenphase','Gruppe H','8','29','31','0','0','0','0','4','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','31');");
        // From here, pairs of rows in the same group share one matchdatetime, as with _id 33 and
        // 34. Ordering by time alone leaves the order of such a pair unspecified, so adding _id as
        // a second sort key keeps it stable.
        database.execSQL(INSERT_INTO + "('33','2018-06-25 15:00:00','3','Gruppenphase','Gruppe A','1','4','1','0','0','0','0','8','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','33');");
        database.execSQL(INSERT_INTO + "('34','2018-06-25 15:00:00','3','Gruppenphase','Gruppe A','1','2','3','0','0','0','0','12','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','34');");
        database.execSQL(INSERT_INTO + "('35','2018-06-25 19:00:00','3','Gruppenphase','Gruppe B','2','6','7','0','0','0','0','3','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','35');");
        database.execSQL(INSERT_INTO + "('36','2018-06-25 19:00:00','3','Gruppenphase','Gruppe B','2','8','5','0','0','0','0','9','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','36');");
        database.execSQL(INSERT_INTO + "('37','2018-06-26 15:00:00','3','Gruppenphase','Gruppe C','3','12','9','0','0','0','0','5','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','37');");
        database.execSQL(INSERT_INTO + "('38','2018-06-26 15:00:00','3','Gruppenphase','Gruppe C','3','10','11','0','0','0','0','10','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','38');");
        database.execSQL(INSERT_INTO + "('39','2018-06-26 19:00:00','3','Gruppenphase','Gruppe D','4','16','13','0','0','0','0','11','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','39');");
        database.execSQL(INSERT_INTO + "('40','2018-06-26 19:00:00','3','Gruppenphase','Gruppe D','4','14','15','0','0','0','0','7','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','40');");
        // In this block match_id runs 43, 44, 41, 42 while _id runs 41 to 44, another place where
        // the two orders differ.
        database.execSQL(INSERT_INTO + "('41','2018-06-27 15:00:00','3','Gruppenphase','Gruppe F','6','24','21','0','0','0','0','4','1','1','ZDF','1','0','','','0','0','0','0','0','0','-','43');");
        database.execSQL(INSERT_INTO + "('42','2018-06-27 15:00:00','3','Gruppenphase','Gruppe F','6','22','23','0','0','0','0','1','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','44');");
        database.execSQL(INSERT_INTO + "('43','2018-06-27 19:00:00','3','Gruppenphase','Gruppe E','5','20','17','0','0','0','0','6','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','41');");
        database.execSQL(INSERT_INTO + "('44','2018-06-27 19:00:00','3','Gruppenphase','Gruppe E','5','18','19','0','0','0','0','2','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','42');");
        database.execSQL(INSERT_INTO + "('45','2018-06-28 15:00:00','3','Gruppenphase','Gruppe H','8','32','29','0','0','0','0','12','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','47');");
        database.execSQL(INSERT_INTO + "('46','2018-06-28 15:00:00','3','Gruppenphase','Gruppe H','8','30','31','0','0','0','0','8','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','48');");
        database.execSQL(INSERT_INTO + "('47','2018-06-28 19:00:00','3','Gruppenphase','Gruppe G','7','28','25','0','0','0','0','3','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','45');");
        database.execSQL(INSERT_INTO + "('48','2018-06-28 19:00:00','3','Gruppenphase','Gruppe G','7','26','27','0','0','0','0','9','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','46');");
        //Achtelfinale
        database.execSQL(INSERT_INTO + "('49','2018-06-30 15:00:00','AF1','Achtelfinale','keine Gruppe','13','35','44','0','0','0','0','4','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','50');");
        // Knockout rows set runde to the round name, gruppe to 'keine Gruppe' with gruppe_id 13,
        // and matchday to a text label instead of a number. Their home and away values lie between
        // 33 and 64.
        database.execSQL(INSERT_INTO + "('50','2018-06-30 19:00:00','AF2','Achtelfinale','keine Gruppe','13','33','42','0','0','0','0','10','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','49');");
        database.execSQL(INSERT_INTO + "('51','2018-07-01 15:00:00','AF3','Achtelfinale','keine Gruppe','13','34','41','0','0','0','0','5','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','51');");
        database.execSQL(INSERT_INTO + "('52','2018-07-01 19:00:00','AF4','Achtelfinale','keine Gruppe','13','36','43','0','0','0','0','2','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','52');");
        database.execSQL(INSERT_INTO + "('53','2018-07-02 15:00:00','AF5','Achtelfinale','keine Gruppe','13','37','46','0','0','0','0','8','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','53');");
        database.execSQL(INSERT_INTO + "('54','2018-07-02 19:00:00','AF6','Achtelfinale','keine Gruppe','13','39','48','0','0','0','0','7','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','54');");
        database.execSQL(INSERT_INTO + "('55','2018-07-03 15:00:00','AF7','Achtelfinale','keine Gruppe','13','38','45','0','0','0','0','11','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','55');");
        database.execSQL(INSERT_INTO + "('56','2018-07-03 19:00:00','AF8','Achtelfinale','keine Gruppe','13','40','47','0','0','0','0','6','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','56');");
        //Viertelfinale
        database.execSQL(INSERT_INTO + "('57','2018-07-06 15:00:00','VF1','Viertelfinale','keine Gruppe','13','49','50','0','0','0','0','2','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','57');");
        // As text, the matchday labels sort 'AF1', 'F', 'HF1', 'P3', 'VF1', so ordering by
        // matchday does not follow insertion order. Use matchdatetime or _id for that.
        database.execSQL(INSERT_INTO + "('58','2018-07-06 19:00:00','VF2','Viertelfinale','keine Gruppe','13','53','54','0','0','0','0','4','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','58');");
        // match_id swaps here as well: _id 59 stores '60' and _id 60 stores '59'.
        database.execSQL(INSERT_INTO + "('59','2018-07-07 15:00:00','VF3','Viertelfinale','keine Gruppe','13','55','56','0','0','0','0','8','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','60');");
        database.execSQL(INSERT_INTO + "('60','2018-07-07 19:00:00','VF4','Viertelfinale','keine Gruppe','13','51','52','0','0','0','0','10','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','59');");
        //Halbfinale
        database.execSQL(INSERT_INTO + "('61','2018-07-10 19:00:00','HF1','Halbfinale','keine Gruppe','13','57','58','0','0','0','0','11','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','61');");
        // The remaining rounds hold two Halbfinale rows, one 'Spiel um Platz 3' row and one Finale
        // row, ending at _id 64, so the table holds 64 rows after onCreate.
        database.execSQL(INSERT_INTO + "('62','2018-07-11 19:00:00','HF2','Halbfinale','keine Gruppe','13','59','60','0','0','0','0','5','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','62');");
        //Spiel um Platz 3
        database.execSQL(INSERT_INTO + "('63','2018-07-14 15:00:00','P3','Spiel um Platz 3','keine Gruppe','13','61','62','0','0','0','0','11','1','1','Sender noch nicht bekannt','1','0','','','0','0','0','0','0','0','-','63');");
        //Finale
        database.execSQL(INSERT_INTO + "('64','2018-07-15 16:00:00','F','Finale','keine Gruppe','13','63','64','0','0','0','0','5','1','1','ZDF','1','0','','','0','0','0','0','0','0','-','64');");
    }

    /**
     * The version numbers are used only in the log message. Any call drops the table and reseeds
     * it through onCreate, so goals or other values written after creation are replaced by the
     * seeded ones.
     */
    public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Logged before the drop, so the warning appears even if a later statement throws.
        Log.w(ScheduleTable.class.getName(), "Upgrading databse from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
        // IF EXISTS keeps the drop from failing when the table was never created, so onCreate
        // below starts with no schedule table either way.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_SCHEDULE);
        // Reruns the creation and all 64 inserts. This works only because the drop above removed
        // the table first, since the create statement would throw on an existing one.
        onCreate(database);
    }
}
