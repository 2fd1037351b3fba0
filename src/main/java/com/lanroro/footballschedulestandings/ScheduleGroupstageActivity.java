/*
 * Shows one slice of a football match schedule, chosen by an integer extra, from a local SQLite
 * database, and refreshes that data from a JSON web service. onCreate picks the rows for the
 * chosen round or matchday, joins each row to its home and away team records in getScheduleWM, and
 * fills the list, then scrolls near the first match dated today or later. GetResults downloads the
 * match array off the main thread, writes every match into schedule_comp with insert-or-replace,
 * and on completion re-runs the same filtered query and rebuilds the adapter. scheduleCursor, the
 * database handle and schedule_option are shared by onCreate, getScheduleWM and the task, and
 * setLoading ties the task's progress to the progress bar and the options menu.
 */
package com.lanroro.footballschedulestandings;

import android.app.ListActivity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.lanroro.footballschedulestandings.adapter.MainListAdapter;
import com.lanroro.footballschedulestandings.database.WMFreundeDatabaseHelper;
import com.lanroro.footballschedulestandings.items.Item;
import com.lanroro.footballschedulestandings.items.ScheduleGroupItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A plain ListActivity: the list is the only content the schedule needs, and the activity
 * registers itself as the list's item click listener in onCreate.
 */
public class ScheduleGroupstageActivity extends ListActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Keys read from each JSON match object in GetResults.doInBackground; several differ from the
     * schedule_comp column their value is stored in, so the mapping is set in the insert
     * statement, not here.
     */
    private static final String TAG_MATCHID = "match_id";
    private static final String TAG_GRUPPE_ID = "group_id";
    private static final String TAG_MATCHDAY = "matchday";
    private static final String TAG_TV = "tv";
    private static final String TAG_VENUE_ID = "venue_id";
    private static final String TAG_REF_ID = "referee_id";
    private static final String TAG_AWAY_ID = "away_id";
    private static final String TAG_HOME_ID = "home_id";
    private static final String TAG_AWAY_GOALS = "away_goals";
    private static final String TAG_HOME_GOALS = "home_goals";
    /**
     * Holds the same key as TAG_GRUPPE_ID; doInBackground reads the group id through this
     * constant.
     */
    private static final String TAG_GROUP_ID = "group_id";
    private static final String TAG_GRUPPE = "gruppe";
    private static final String TAG_RUNDE = "runde";
    private static final String TAG_MATCHDATETIME = "matchdatetime";
    private static final String TAG_AWAY_HALFTIME = "away_halftime";
    private static final String TAG_HOME_HALFTIME = "home_halftime";
    /**
     * The JSON key "audience" is stored in the attendance column.
     */
    private static final String TAG_ATTENDANCE = "audience";
    private static final String TAG_MANOFTHEMATCH = "manofthematch";
    /**
     * The "status_id" value lands in the status column, and the "matchend_id" value on the next
     * line lands in kindofend, which getScheduleWM later reads as column 11.
     */
    private static final String TAG_MATCHSTATUS = "status_id";
    private static final String TAG_MATCHEND = "matchend_id";
    /**
     * The JSON "_id" is written unchanged as the row's _id, so onCreate's scroll logic uses the
     * server's ids as list positions.
     */
    private static final String TAG_ID_SCHEDULE = "_id";
    private static final String TAG_HASHTAG = "hashtag";
    private static final String TAG_LIVESTREAM = "livestream";
    private static final String TAG_REFNAME = "referee_name";
    private static final String TAG_REFLASTNAME = "referee_lastname";
    /**
     * Read only so that a missing or non-integer lineup field raises JSONException; its value is
     * not stored.
     */
    private static final String TAG_LINEUP = "lineup";
    private static final String TAG_URL_DE = "url_de";
    private static final String TAG_URL_EN = "url_en";

    /**
     * Filled by isNetworkAvailable with the system's active network info, or null when the system
     * reports none.
     */
    private NetworkInfo activeNetworkInfo;
    /**
     * Mirrors the last value passed to setLoading; onCreateOptionsMenu reads it to decide whether
     * the menu is shown.
     */
    boolean isLoading;
    private ListView listSchedule;
    /**
     * One writable handle opened in onCreate and shared by the UI-thread queries and the
     * background insert loop.
     */
    private SQLiteDatabase wmfreunde;
    private SwipeRefreshLayout swiperefresh;
    private ProgressBar progressBar;
    /**
     * Reassigned by onCreate, doInBackground and onPostExecute; each assignment is closed by the
     * same method after use.
     */
    private Cursor scheduleCursor;
    /**
     * Per-row team lookups in getScheduleWM; each pair is opened and closed within a single loop
     * pass.
     */
    private Cursor homeCursor;
    private Cursor awayCursor;
    private Cursor scheduleCursorFromWeb;
    private Cursor nextMatchCursor;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Rebuilt from scratch on every getScheduleWM call and handed to the adapter as its backing
     * list.
     */
    private List<Item> scheduleList;
    private String comp;
    private String round_id;
    List<Item> result;
    /**
     * Selects the filter for every schedule query; stays 0 when the intent carries no extras,
     * which selects the unfiltered query.
     */
    private int schedule_option;
    /**
     * Device language code, looked up again for every row so the team placeholder column matches
     * the current locale.
     */
    private String location;

    /**
     * Static so the background task reads the value set in onCreate; built from a string resource
     * with "1" appended.
     */
    private static String url;
    private int mMonth;
    private int mYear;
    private int mDay;

    /**
     * Keeps only the task started from onCreate; tasks started by swipe or menu are not stored.
     */
    private AsyncTask getScheduleTask;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_groupstage);

        // The endpoint string resource ends with its query parameter, and "1" is appended as its
        // value, so every fetch asks for the same competition.
        url =  getString(R.string.get_matches_by_comp) + "1";
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Starts hidden; only setLoading shows it, which happens when a GetResults task begins.
        progressBar .setVisibility(View.GONE);

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_layout);

        // ListActivity supplies the list from the layout; the adapter is set on it below and again
        // in onPostExecute.
        listSchedule = getListView();
        Parcelable state = listSchedule.onSaveInstanceState();
        listSchedule.onRestoreInstanceState(state);

        // Database definitions
        WMFreundeDatabaseHelper wmdb = new WMFreundeDatabaseHelper(this);
        // Writable rather than readable because GetResults inserts into schedule_comp through this
        // same handle.
        wmfreunde = wmdb.getWritableDatabase();

        // getInt falls back to 0 when the key is absent, so a missing schedule_option also lands
        // in the final else branch.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            schedule_option = extras.getInt("schedule_option");
        }

        // Every branch selects the same 14 columns in the same order; getScheduleWM reads them by
        // index, with match_id as index 13, so adding or moving a column here breaks that mapping.
        try {
                // Option 1 selects the group stage by its stored round name 'Gruppenphase';
                // options 5 to 9 filter on other round names the same way.
                if (schedule_option == 1) {
                    // rawQuery positions the cursor before the first row, so moveToFirst must run
                    // before getScheduleWM, which starts reading at the current position.
                    scheduleCursor = wmfreunde.rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                    " away_goals, matchday, venue_id, kindofend, status, match_id" +
                                    " FROM schedule_comp WHERE runde='Gruppenphase'", null);
                    scheduleCursor.moveToFirst();
                } else if (schedule_option == 2) {
                    scheduleCursor = wmfreunde.rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                    " away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='1'", null);
                    scheduleCursor.moveToFirst();
                } else if (schedule_option == 3) {
                    scheduleCursor = wmfreunde.rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                    " away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='2'", null);
                    scheduleCursor.moveToFirst();
                } else if (schedule_option == 4) {
                    scheduleCursor = wmfreunde.rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                    " away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='3'", null);
                    scheduleCursor.moveToFirst();
                } else if (schedule_option == 5) {
                    scheduleCursor = wmfreunde.rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                    " away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Achtelfinale'", null);
                    scheduleCursor.moveToFirst();
                } else if (schedule_option == 6) {
                    scheduleCursor = wmfreunde.rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                    " away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Viertelfinale'", null);
                    scheduleCursor.moveToFirst();
                } else if (schedule_option == 7) {
                    scheduleCursor = wmfreunde.rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                    " away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Halbfinale'", null);
                    scheduleCursor.moveToFirst();
                } else if (schedule_option == 8) {
                    scheduleCursor = wmfreunde.rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                    " away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Spiel um Platz 3'", null);
                    scheduleCursor.moveToFirst();
                } else if (schedule_option == 9) {
                    scheduleCursor = wmfreunde.rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                    " away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Finale'", null);
                    scheduleCursor.moveToFirst();
                } else {
                    scheduleCursor = wmfreunde.rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                    " away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp ", null);
                    scheduleCursor.moveToFirst();
                }
                // getScheduleWM copies each row into an item, so the cursor can be closed right
                // after the adapter is created.
                listSchedule.setAdapter(new MainListAdapter(this, getScheduleWM(scheduleCursor)));
                scheduleCursor.close();
        } catch (Exception e) {
            // Any failure in the queries or the list build leaves the list without an adapter
            // until onPostExecute sets one.
            scheduleCursor.close();
        }

        // Cursor over the matches from today on, used to scroll near the next match
        nextMatchCursor = wmfreunde.rawQuery("SELECT schedule_comp._id, schedule_comp.matchdatetime," +
             " strftime('%Y', schedule_comp.matchdatetime)," +
             " strftime('%d',  schedule_comp.matchdatetime)," +
             " strftime('%m',  schedule_comp.matchdatetime)," +
             " strftime('%H', schedule_comp.matchdatetime), strftime('%M', schedule_comp.matchdatetime)" +
             " FROM schedule_comp WHERE strftime('%Y-%m-%d', schedule_comp.matchdatetime) >= date('now')  ", null);

        // Only column 0, the match _id, is read below; the first row is whichever row SQLite
        // returns first, since the query sets no ORDER BY.
        nextMatchCursor.moveToFirst();

        listSchedule.setOnItemClickListener(this);

        // Select the row a few entries above the next match
        if (nextMatchCursor.getCount() != 0) {
            nextMatchCursor.moveToFirst();
            // The match _id is used as a list position, which holds when ids run from 1 in the
            // same order the list shows its rows.
            int get_match_id = nextMatchCursor.getInt(0);
            // With a next-match _id of 20, position 15 is selected, leaving five earlier matches
            // above the next one.
            listSchedule.setSelection(get_match_id - 5);
        } else {
            // With no match dated today or later, the list jumps to the fixed position 48.
            listSchedule.setSelection(48);
        }
        nextMatchCursor.close();

        // Started after the local data is shown, so the list is filled at once and updated when
        // the download finishes.
        getScheduleTask = new GetResults().execute();

        // A pull starts a new GetResults each time, even while an earlier one is still running.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(true);
                new GetResults().execute();

                // Hides the spinner after 3000 ms whether or not the task has finished;
                // onPostExecute also hides it when the task ends.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeLayout.setRefreshing(false);
                    }
                }, 3000);
            }
        });
    }

    /**
     * Turns each schedule row from the cursor's current position onward into a ScheduleGroupItem,
     * adding the home and away team text and flag from team_comp. The cursor must hold the 14
     * columns selected in onCreate and onPostExecute and be moved to the first row by the caller.
     * Returns an empty list for a null or empty cursor; on a NullPointerException it returns the
     * items built so far. Any other exception, such as reading a team that has no row in
     * team_comp, reaches the caller.
     */
    public List<Item> getScheduleWM(Cursor c) {
        // Assigned to the field and also returned, so the adapter and the field point at the same
        // list.
        scheduleList = new ArrayList<>();
        if (c != null) {
            try {
                // Guards the loop: an empty cursor is positioned after its last row, and reading a
                // column there would throw.
                if (c.getCount() > 0) {
                    // Loops until the cursor runs past its last row, advanced by moveToNext at the
                    // end of each pass.
                    while (!c.isAfterLast()) {
                        // Column 5 is home_id, 7 is away_id and 13 is match_id, matching the order
                        // of the SELECT that built the cursor.
                        int home_id = c.getInt(5);
                        int away_id = c.getInt(7);
                        int match_id = c.getInt(13);
                        // Read inside the loop, so each row is looked up with the language active
                        // at that moment.
                        location = Locale.getDefault().getLanguage();
                        // Each language branch differs only in which placeholder column is read as
                        // column 1, and only columns 1, 2 and 6 of the team cursors are used
                        // below.
                        if(location.equals("de")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("pl")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("pt")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("es")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("bs")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("cs")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("da")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("el")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("et")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("fi")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("fr")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("hr")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("hu")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("is")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("it")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("lt")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("lv")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("nb")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("nl")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("ro")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("sk")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("sl")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("sr")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("sv")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("tr")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if(location.equals("uk")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        }  else if(location.equals("bg")) {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else {
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name, shortname, flag FROM team_comp" + " WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name, shortname, flag " +
                                    " FROM team_comp" + " WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        }

                        // show_team is compared as text; a null value makes equals throw a
                        // NullPointerException, caught below, which ends the loop with the items
                        // built so far.
                        String show_home_team = homeCursor.getString(2);
                        String show_away_team = awayCursor.getString(2);
                        int home_flag;
                        int away_flag;

                        // A team whose show_team is "1" gets the drawable named by its flag
                        // column, and any other value gets the drawable "no_flag".
                        if (show_home_team.equals("1")) {
                            // getIdentifier returns 0 when no drawable has that name, so an
                            // unknown flag name yields resource id 0 instead of an exception.
                            home_flag = getResources().getIdentifier(homeCursor.getString(6), "drawable", getPackageName());
                        } else {
                            home_flag = getResources().getIdentifier("no_flag", "drawable", getPackageName());
                        }
                        if (show_away_team.equals("1")) {
                            away_flag = getResources().getIdentifier(awayCursor.getString(6), "drawable", getPackageName());
                        } else {
                            away_flag = getResources().getIdentifier("no_flag", "drawable", getPackageName());
                        }

                        // Arguments in order: match_id, datetime, round, group, group id, home
                        // placeholder, home goals, away placeholder, away goals, matchday, venue
                        // id, kindofend, status, then the two flag resource ids.
                        scheduleList.add(new ScheduleGroupItem(match_id,
                                c.getString(1),
                                c.getString(2),
                                c.getString(3),
                                c.getInt(4),
                                homeCursor.getString(1),
                                c.getInt(6),
                                awayCursor.getString(1),
                                c.getInt(8),
                                c.getString(9),
                                c.getString(10),
                                c.getInt(11),
                                c.getInt(12),
                                home_flag, away_flag));
                        // Closed on every pass because the next pass replaces both fields with new
                        // cursors.
                        homeCursor.close();
                        awayCursor.close();
                        c.moveToNext();
                    }
                }
            } catch(NullPointerException e) {
                Log.e("ServiceHandler", "NullPointerException caught");
            }
        }
        // Returns a new list on every call, even when the cursor is null or empty.
        return scheduleList;
    }

    @Override
    public void onItemClick (AdapterView < ? > parent, View view, int position, long id){

    }

    public void onItemSelected(AdapterView < ? > parent, View view, int position, long id){

    }

    public void onNothingSelected(AdapterView < ? > parent){

    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Async task class to get json by making HTTP call
     * */
    private class GetResults extends AsyncTask<Void, Void, Void> {

        /**
         * Runs on the UI thread before the download starts, showing the progress bar and hiding
         * the options menu through setLoading.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setLoading(true);
        }

        /**
         * Runs off the UI thread. Downloads the match array from url, upserts each match into
         * schedule_comp and returns nothing; the list is rebuilt from the database in
         * onPostExecute. A malformed response or a missing key ends the loop, keeping the matches
         * already written.
         */
        @Override
        protected Void doInBackground(Void... params) {
            // HttpHandler.makeServiceCall is expected to return the body as text, or null when
            // nothing came back; both cases are handled below.
            HttpHandler sh = new HttpHandler();

            try {
                // Getting JSON Array from URL
                result = new ArrayList<>();
                // Result is a new empty list on every run, and the response text is logged in full
                // on the next line.
                String jsonStr = sh.makeServiceCall(url);

                Log.e("Response: ", "> " + jsonStr);
                if (jsonStr != null) {
                    try {
                        // The response must be a JSON array at the top level; an object or
                        // malformed text throws JSONException before any row is written.
                        JSONArray scheduleArray = new JSONArray(jsonStr);

                        // looping through All Schedules
                        for (int i = 0; i < scheduleArray.length(); i++) {
                            JSONObject c = scheduleArray.getJSONObject(i);

                            // Each getInt or getString throws JSONException when its key is
                            // missing or cannot be converted, which leaves the for loop and skips
                            // all later matches.
                            final int _id = c.getInt(TAG_ID_SCHEDULE);
                            String matchdatetime = c.getString(TAG_MATCHDATETIME);
                            String runde = c.getString(TAG_RUNDE);
                            String gruppe = c.getString(TAG_GRUPPE);
                            final int gruppe_id = c.getInt(TAG_GROUP_ID);
                            final int temp_home_id = c.getInt(TAG_HOME_ID);
                            final int home_goals = c.getInt(TAG_HOME_GOALS);
                            final int away_goals = c.getInt(TAG_AWAY_GOALS);
                            final int temp_away_id = c.getInt(TAG_AWAY_ID);
                            String venue_id = c.getString(TAG_VENUE_ID);
                            String referee_id = c.getString(TAG_REF_ID);
                            String matchday = c.getString(TAG_MATCHDAY);
                            String tv = c.getString(TAG_TV);
                            final int home_halftime = c.getInt(TAG_HOME_HALFTIME);
                            final int away_halftime = c.getInt(TAG_AWAY_HALFTIME);
                            final int matchstatus = c.getInt(TAG_MATCHSTATUS);
                            final int matchend = c.getInt(TAG_MATCHEND);
                            String attendance = c.getString(TAG_ATTENDANCE);
                            String manofthematch = c.getString(TAG_MANOFTHEMATCH);
                            String url_de = c.getString(TAG_URL_DE);
                            String url_en = c.getString(TAG_URL_EN);
                            String hashtag = c.getString(TAG_HASHTAG);
                            String livestream = c.getString(TAG_LIVESTREAM);
                            String refname = c.getString(TAG_REFNAME);
                            String reflastname = c.getString(TAG_REFLASTNAME);
                            // Reading lineup makes it a required field of each match object, even
                            // though its value is dropped.
                            c.getInt(TAG_LINEUP);
                            final int match_id = c.getInt(TAG_MATCHID);

                            String referee = refname + " " + reflastname;
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                dateFormat.parse(matchdatetime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            try {
                                Cursor cursor_home_team = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag FROM team_comp" + " WHERE _id=" + temp_home_id, null);
                                cursor_home_team.moveToFirst();
                                Cursor cursor_away_team = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag " +
                                        " FROM team_comp" + " WHERE _id=" + temp_away_id, null);
                                cursor_away_team.moveToFirst();
                                cursor_home_team.close();
                                cursor_away_team.close();
                                // insert or replace overwrites any existing row that conflicts
                                // with the new one on a unique key, so repeated downloads update
                                // matches instead of adding copies. Integers are bound as strings;
                                // halftime goals go to home_goals_half and away_goals_half,
                                // matchend to kindofend and matchstatus to status.
                                wmfreunde.execSQL("insert or replace into schedule_comp (_id, matchdatetime, matchday, " +
                                        "runde, gruppe, gruppe_id, home_id, away_id, home_goals, away_goals, home_goals_half, " +
                                        "away_goals_half, venue_id, referee_id, kindofend, tv, status, " +
                                        "attendance, manofthematch, url_de, url_en, hashtag, livestream," +
                                        " match_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                                        "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); ",
                                        new Object[] {
                                                String.valueOf(_id), matchdatetime, matchday, runde, gruppe,
                                                String.valueOf(gruppe_id), String.valueOf(temp_home_id), String.valueOf(temp_away_id),
                                                String.valueOf(home_goals), String.valueOf(away_goals),
                                                String.valueOf(home_halftime), String.valueOf(away_halftime), venue_id, referee_id,
                                                String.valueOf(matchend), tv, String.valueOf(matchstatus), attendance,
                                                manofthematch, url_de, url_en, hashtag,
                                                livestream, String.valueOf(match_id)
                                        });
                            } catch (RuntimeException e) {
                                // A failed query or insert for one match is logged and the loop
                                // moves on to the next match.
                                Log.e("schedule Cursor", "CursorWindowAllcoatino caught");
                            }
                        }
                    } catch (JSONException e) {
                        // Rows written before the bad item stay in schedule_comp, so the list
                        // shows a partial update.
                        e.printStackTrace();
                    }
                } else {
                    // With no response the database is left as it was, and onPostExecute still
                    // rebuilds the list from it.
                    Log.e("ServiceHandler", "Couldn't get any data from the url");
                }
                try {
                    if(schedule_option == 1) {
                        scheduleCursor = wmfreunde.rawQuery(
                                "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                " away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Gruppenphase'", null);
                        scheduleCursor.moveToFirst();
                    } else if(schedule_option == 2) {
                        scheduleCursor = wmfreunde.rawQuery(
                                "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                " away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE matchday='1'", null);
                        scheduleCursor.moveToFirst();
                    } else if(schedule_option == 3) {
                        scheduleCursor = wmfreunde.rawQuery(
                                "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                " away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE matchday='2'", null);
                        scheduleCursor.moveToFirst();
                    } else if(schedule_option == 4) {
                        scheduleCursor = wmfreunde.rawQuery(
                                "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                " away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE matchday='3'", null);
                        scheduleCursor.moveToFirst();
                    } else if(schedule_option == 5) {
                        scheduleCursor = wmfreunde.rawQuery(
                                "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                " away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Achtelfinale'", null);
                        scheduleCursor.moveToFirst();
                    } else if(schedule_option == 6) {
                        scheduleCursor = wmfreunde.rawQuery(
                                "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                " away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Viertelfinale'", null);
                        scheduleCursor.moveToFirst();
                    } else if(schedule_option == 7) {
                        scheduleCursor = wmfreunde.rawQuery(
                                "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                " away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Halbfinale'", null);
                        scheduleCursor.moveToFirst();
                    } else if(schedule_option == 8) {
                        scheduleCursor = wmfreunde.rawQuery(
                                "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                " away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Platz3'", null);
                        scheduleCursor.moveToFirst();
                    } else if(schedule_option == 9) {
                        scheduleCursor = wmfreunde.rawQuery(
                                "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                " away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Finale'", null);
                        scheduleCursor.moveToFirst();
                    } else {
                        scheduleCursor = wmfreunde.rawQuery(
                                "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                " away_goals, matchday, venue_id, kindofend, status FROM schedule_comp ", null);
                        scheduleCursor.moveToFirst();
                    }
                    scheduleCursor.close();
                } catch (Exception e) {
                    Log.e( "schedule Cursor", "CursorWindowAllcoatino caught");
                }
            } catch(NullPointerException e) {
                // Catches a NullPointerException raised anywhere in the download and write steps,
                // so the task still reaches onPostExecute.
                Log.e("ServiceHandler", "NullPointerException caught");
            }

            return null;
        }

        /**
         * Runs on the UI thread after doInBackground, whether or not the download succeeded, so
         * the list always reflects the database as it now stands.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Hide the progress bar
            try {
                // Called first so the progress bar is hidden and the menu returns even if the
                // query below fails.
                setLoading(false);
                // Repeats onCreate's selection, with the same 14 columns, so a refresh keeps the
                // view the user opened.
                if (schedule_option == 1) {
                    scheduleCursor = wmfreunde.rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                    " away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Gruppenphase'", null);
                    scheduleCursor.moveToFirst();
                } else if (schedule_option == 2) {
                    scheduleCursor = wmfreunde.rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                    " away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='1'", null);
                    scheduleCursor.moveToFirst();
                } else if (schedule_option == 3) {
                    scheduleCursor = wmfreunde.rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                    " away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='2'", null);
                    scheduleCursor.moveToFirst();
                } else if (schedule_option == 4) {
                    scheduleCursor = wmfreunde.rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                    " away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='3'", null);
                    scheduleCursor.moveToFirst();
                } else if (schedule_option == 5) {
                    scheduleCursor = wmfreunde.rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                    " away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Achtelfinale'", null);
                    scheduleCursor.moveToFirst();
                } else if (schedule_option == 6) {
                    scheduleCursor = wmfreunde.rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                    " away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Viertelfinale'", null);
                    scheduleCursor.moveToFirst();
                } else if (schedule_option == 7) {
                    scheduleCursor = wmfreunde.rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                    " away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Halbfinale'", null);
                    scheduleCursor.moveToFirst();
                } else if (schedule_option == 8) {
                    scheduleCursor = wmfreunde.rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                    " away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Spiel um Platz 3'", null);
                    scheduleCursor.moveToFirst();
                } else if (schedule_option == 9) {
                    scheduleCursor = wmfreunde.rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                    " away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Finale'", null);
                    scheduleCursor.moveToFirst();
                } else {
                    scheduleCursor = wmfreunde.rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id," +
                                    " away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp ", null);
                    scheduleCursor.moveToFirst();
                }
                // Stops the swipe spinner as soon as the data is back, which can come before the
                // 3000 ms timeout set in onRefresh.
                swipeLayout.setRefreshing(false);
                // The scroll state is saved before the new adapter replaces the old one and
                // restored afterward; setting an adapter alone would jump the list back to the
                // top.
                Parcelable state = listSchedule.onSaveInstanceState();
                listSchedule.setAdapter(new MainListAdapter(ScheduleGroupstageActivity.this, getScheduleWM(scheduleCursor)));
                scheduleCursor.close();
                // Restored after the cursor is closed; the restore needs only the saved state and
                // the new adapter.
                listSchedule.onRestoreInstanceState(state);
            } catch (Exception e) {

            }

        }
    }

    /**
     * Only logs; the list is not reloaded on resume, so data changes appear only after a
     * GetResults task completes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("On Resume", "Load data");
    }

    /**
     * Returns true whenever the system reports an active network and stores that info in
     * activeNetworkInfo.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    // Shows or hides the progress bar and rebuilds the options menu
    private void setLoading(boolean isLoading) {
        // Stored first because invalidateOptionsMenu below makes the system call
        // onCreateOptionsMenu again, which reads this field.
        this.isLoading = isLoading;
        if (isLoading) {
            progressBar .setVisibility(View.VISIBLE);
        } else {
            progressBar .setVisibility(View.GONE);
        }
        // Rebuilds the menu so it disappears while a task runs and comes back when
        // setLoading(false) is called.
        invalidateOptionsMenu();
    }

    /**
     * Inflates the menu only when no task is running, so the refresh item cannot be tapped
     * mid-download; returning true still shows the empty menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!isLoading) {
            getMenuInflater().inflate(R.menu.fb_comments, menu);
        }
        return true;
    }

    /**
     * The home button goes back and reports the event as consumed; any other item, including
     * refresh, also goes through the superclass, whose return value is passed on.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            consumed = true;
        } else {
            if (item.getItemId() == R.id.action_refresh) {
                // Starts a new task each time the item is chosen, independent of the one started
                // in onCreate.
                new GetResults().execute();
            }
            consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }
}
