/*
 * Shows a list of matches from the local SQLite table schedule_comp, filtered to rows whose
 * matchday is '1', and keeps that table up to date from a JSON feed. onCreate opens the database,
 * fills the ListView through getScheduleWM, scrolls toward the first match dated today or later,
 * and starts GetResults. GetResults downloads the JSON array off the UI thread and writes each
 * match into schedule_comp. It then rebuilds the adapter on the UI thread from the same query. The
 * database handle, url and schedule_option are set in onCreate and must exist before any
 * GetResults run; swipe-to-refresh and the refresh menu item start more runs.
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
 * ListActivity whose rows are ScheduleGroupItem objects wrapped in a MainListAdapter. The activity
 * registers itself as the list's item-click listener.
 */
public class ScheduleMatchday1Activity extends ListActivity implements AdapterView.OnItemClickListener,
        View.OnClickListener {

    List<Item> result;
    private ProgressBar progressBar;
    private ListView listSchedule;
    /**
     * Writable database handle shared by UI-thread code (onCreate, getScheduleWM, onPostExecute)
     * and the GetResults background thread, which writes rows into schedule_comp through it.
     */
    private SQLiteDatabase wmfreunde;
    private int mYear;
    private int mMonth;
    private int mDay;
    // URL to get matches JSON
    private static String url;
    /**
     * JSON key for the group id; its integer value is stored in the gruppe_id column.
     */
    private static final String TAG_GRUPPE_ID = "group_id";
    // JSON keys
    private static final String TAG_RUNDE = "runde";
    /**
     * Holds the same key string as TAG_GRUPPE_ID.
     */
    private static final String TAG_GROUP_ID = "group_id";
    private static final String TAG_GRUPPE = "gruppe";
    /**
     * Key whose integer value is written to the _id column of schedule_comp.
     */
    private static final String TAG_ID_SCHEDULE = "_id";
    private static final String TAG_MATCHDATETIME = "matchdatetime";
    private static final String TAG_MATCHDAY = "matchday";
    private static final String TAG_VENUE_ID = "venue_id";
    private static final String TAG_REF_ID = "referee_id";
    private static final String TAG_HOME_ID = "home_id";
    private static final String TAG_AWAY_ID = "away_id";
    private static final String TAG_HOME_GOALS = "home_goals";
    private static final String TAG_AWAY_GOALS = "away_goals";
    /**
     * Half-time score keys; their integer values go into the home_goals_half and away_goals_half
     * columns.
     */
    private static final String TAG_HOME_HALFTIME = "home_halftime";
    private static final String TAG_AWAY_HALFTIME = "away_halftime";
    /**
     * Key whose integer value is stored in the kindofend column of schedule_comp.
     */
    private static final String TAG_MATCHEND = "matchend_id";
    /**
     * Key whose integer value is stored in the status column.
     */
    private static final String TAG_MATCHSTATUS = "status_id";
    /**
     * Key read as a string and stored in the attendance column.
     */
    private static final String TAG_ATTENDANCE = "audience";
    private static final String TAG_MANOFTHEMATCH = "manofthematch";
    /**
     * Key for match_id, written to the match_id column and later passed to each list item as its
     * first argument.
     */
    private static final String TAG_MATCHID = "match_id";
    private static final String TAG_URL_DE = "url_de";
    private static final String TAG_URL_EN = "url_en";
    private static final String TAG_HASHTAG = "hashtag";
    private static final String TAG_LIVESTREAM = "livestream";
    /**
     * Referee first-name and last-name keys; the two values are joined with a single space.
     */
    private static final String TAG_REFNAME = "referee_name";
    private static final String TAG_REFLASTNAME = "referee_lastname";
    private static final String TAG_TV = "tv";
    private static final String TAG_LINEUP = "lineup";
    /**
     * Per-row cursors over team_comp that getScheduleWM reopens and closes for every schedule row.
     */
    private Cursor homeCursor;
    private Cursor awayCursor;
    /**
     * Cursor over schedule_comp, reassigned by onCreate, doInBackground and onPostExecute; each
     * normal path closes it once it has been read.
     */
    private Cursor scheduleCursor;
    private Cursor scheduleCursorFromWeb;
    private String comp;
    /**
     * Chooses the WHERE clause for every schedule query in this class. It is read from the
     * 'schedule_option' extra and then set to 2, which selects the matchday='1' branch.
     */
    private int schedule_option;
    private String round_id;
    /**
     * Language code of the default Locale, re-read for each row in getScheduleWM to pick the
     * team_comp placeholder column.
     */
    private String location;
    /**
     * getScheduleWM assigns a fresh list on every call, so an adapter built from an earlier call
     * keeps its own separate list.
     */
    private List<Item> scheduleList;
    private Cursor nextMatchCursor;
    private NetworkInfo activeNetworkInfo;
    /**
     * Holds the GetResults run started in onCreate; runs started later from refresh are not stored
     * here.
     */
    private AsyncTask getScheduleTask;
    private SwipeRefreshLayout swiperefresh;
    /**
     * Swipe container whose pull gesture starts a new GetResults run.
     */
    private SwipeRefreshLayout swipeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain progressBar, swipe_layout and a ListView with id
        // android.R.id.list, because ListActivity looks for that id.
        setContentView(R.layout.schedule_groupstage);
        // Endpoint for GetResults: the get_matches_by_comp string resource with "1" appended. The
        // field is static, so every instance shares the value that was set last.
        url = getString(R.string.get_matches_by_comp) +"1";
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Hidden by default; setLoading shows it only while a GetResults run is in progress.
        progressBar.setVisibility(View.GONE);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_layout);
        // getListView returns the android.R.id.list ListView from the layout set above.
        listSchedule = getListView();
        // Save ListView state
        Parcelable state = listSchedule.onSaveInstanceState();

// Restore previous state (including selected item index and scroll position)
        listSchedule.onRestoreInstanceState(state);
        WMFreundeDatabaseHelper wmdb = new WMFreundeDatabaseHelper(this);
        // The handle is opened once here and reused by the list building code and by every
        // GetResults run.
        wmfreunde = wmdb.getWritableDatabase();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // When the extra is absent, the field keeps its default of 0 until the assignment
            // below.
            schedule_option = extras.getInt("schedule_option");
        }
        // This screen always shows matchday 1
        schedule_option = 2;
        // getting the schedule from the database and show on list
        try {
            // Every branch selects the same 14 columns and differs only in the filter on runde or
            // matchday. Because schedule_option is 2 at this point, only the matchday='1' query
            // runs. Column order matters: getScheduleWM reads home_id at index 5, away_id at 7 and
            // match_id at 13.
            if (schedule_option == 1) {
                scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Gruppenphase'", null);
                // getScheduleWM reads from the current row without moving there first, so the
                // cursor has to be placed on its first row here.
                scheduleCursor.moveToFirst();
            } else if (schedule_option == 2) {
                scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='1'", null);
                scheduleCursor.moveToFirst();
            } else if (schedule_option == 3) {
                scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='2'", null);
                scheduleCursor.moveToFirst();
            } else if (schedule_option == 4) {
                scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='3'", null);
                scheduleCursor.moveToFirst();
            } else if (schedule_option == 5) {
                scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Achtelfinale'", null);
                scheduleCursor.moveToFirst();
            } else if (schedule_option == 6) {
                scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Viertelfinale'", null);
                scheduleCursor.moveToFirst();
            } else if (schedule_option == 7) {
                scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Halbfinale'", null);
                scheduleCursor.moveToFirst();
            } else if (schedule_option == 8) {
                scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Platz3'", null);
                scheduleCursor.moveToFirst();
            } else if (schedule_option == 9) {
                scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Finale'", null);
                scheduleCursor.moveToFirst();
            } else {
                scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp ", null);
                scheduleCursor.moveToFirst();
            }
            // getScheduleWM copies every row into item objects, so the cursor can be closed right
            // after the adapter is built from them.
            listSchedule.setAdapter(new MainListAdapter(this, getScheduleWM(scheduleCursor)));
            scheduleCursor.close();
        } catch (Exception e) {
            // Any failure while querying or building items lands here, for example a home or away
            // id with no team_comp row, which makes getString throw. The list then has no adapter
            // until GetResults finishes.
            scheduleCursor.close();
        }
        // Datum und Zeit der anstehendne Spiele finden

        nextMatchCursor = wmfreunde.rawQuery("SELECT schedule_comp._id, schedule_comp.matchdatetime, strftime('%Y', schedule_comp.matchdatetime), strftime('%d',  schedule_comp.matchdatetime), strftime('%m',  schedule_comp.matchdatetime), strftime('%H', schedule_comp.matchdatetime), strftime('%M', schedule_comp.matchdatetime) FROM schedule_comp WHERE strftime('%Y-%m-%d', schedule_comp.matchdatetime) >= date('now')  ", null);
        // The WHERE above compares a 'YYYY-MM-DD' string with date('now'), today's date in UTC,
        // so matches from today on pass. With no ORDER BY, the first row is whichever row SQLite
        // returns first.
        nextMatchCursor.moveToFirst();
        // Row clicks go to onItemClick in this class, which takes no action.
        listSchedule.setOnItemClickListener(this);
        // When at least one match is dated today or later, the list scrolls relative to that
        // match; with no such match, a fixed position is used instead.
        if (nextMatchCursor.getCount() != 0) {
            nextMatchCursor.moveToFirst();
            // Column 0 is that match's _id, and it is used directly as a list offset. With _id 20,
            // for example, the selection goes to position 15, which leaves a few earlier matches
            // above it.
            int get_match_id = nextMatchCursor.getInt(0);
            listSchedule.setSelection(get_match_id - 5);
        } else {
            // You can't select the correct position and you must take the next max value because the Cursor = 0!
            listSchedule.setSelection(48);
        }
        nextMatchCursor.close();
        // Starts the network refresh after the locally stored rows are already on screen. The
        // cached list shows first and is replaced when onPostExecute rebuilds the adapter.
        getScheduleTask = new GetResults().execute();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each swipe starts a new task instance, because an AsyncTask can execute only
                // once.
                swipeLayout.setRefreshing(true);
                new GetResults().execute();
                // Clears the spinner after 3000 ms even if the download is still running;
                // onPostExecute also clears it when the task ends, and whichever comes first hides
                // it.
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
     * Turns schedule rows into ScheduleGroupItem objects, looking up the home and away team in
     * team_comp for every row. The cursor must already be on its first row and have the 14-column
     * layout the callers select. Each row costs two team queries, so 3 matches run 6 queries.
     * Returns a new list, which is empty when c is null or has no rows.
     */
    public List<Item> getScheduleWM(Cursor c) {

        scheduleList = new ArrayList<Item>();
        String show_home_team;
        String show_away_team;
        int home_flag;
        int away_flag;
        if (c != null) {
            try {
                if (c.getCount() > 0) {
                    // Walks forward from the current row until the cursor is past the last row;
                    // items keep the cursor's row order.
                    while (c.isAfterLast() == false) {
                        // Get ID and get data from that old ID
                        int home_id = c.getInt(5);
                        int away_id = c.getInt(7);
                        int match_id = c.getInt(13);
                        // Get Language
                        location = Locale.getDefault().getLanguage();
                        if (location.equals("de")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("pl")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("pt")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("es")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("bs")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("cs")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("da")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("el")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("et")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("fi")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("fr")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("hr")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("hu")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("is")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("it")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("lt")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("lv")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("nb")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("nl")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("ro")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("sk")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("sl")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("sr")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("sv")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("tr")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("uk")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else if (location.equals("bg")) {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        } else  {
                            // Get the Team Name by Querry
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name, shortname, flag FROM team_comp WHERE _id=" + home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name, shortname, flag  FROM team_comp WHERE _id=" + away_id, null);
                            awayCursor.moveToFirst();
                        }

                        // Column 2 is show_team, and only the exact string "1" selects the team's
                        // own flag. A null show_team throws NullPointerException, which is caught
                        // below; that ends the loop and returns the items built so far.
                        show_home_team = homeCursor.getString(2);
                        show_away_team = awayCursor.getString(2);
                        if (show_home_team.equals("1"))
                        {
                            // Column 6 holds a drawable resource name. getIdentifier returns 0
                            // when this package has no drawable with that name.
                            home_flag = getResources().getIdentifier(homeCursor.getString(6), "drawable", getPackageName());
                        }
                        else
                        {
                            // Teams not marked for display get the no_flag drawable.
                            home_flag = getResources().getIdentifier("no_flag", "drawable", getPackageName());
                        }

                        if (show_away_team.equals("1"))
                        {
                            away_flag = getResources().getIdentifier(awayCursor.getString(6), "drawable", getPackageName());
                        }
                        else
                        {
                            away_flag = getResources().getIdentifier("no_flag", "drawable", getPackageName());
                        }

                        // Item fields come from the schedule row (match_id, matchdatetime, runde,
                        // gruppe, gruppe_id, both goal counts, matchday, venue_id, kindofend and
                        // status). The displayed team names are column 1 of each team cursor, the
                        // localized placeholder, followed by the two flag resource ids.
                        scheduleList.add(new ScheduleGroupItem(match_id, c.getString(1), c.getString(2), c.getString(3), c.getInt(4), homeCursor.getString(1), c.getInt(6), awayCursor.getString(1), c.getInt(8), c.getString(9), c.getString(10), c.getInt(11), c.getInt(12), home_flag, away_flag));
                        // Team cursors are closed on each row because the next iteration reassigns
                        // them.
                        homeCursor.close();
                        awayCursor.close();
                        // Advancing the cursor is what ends the loop once isAfterLast becomes
                        // true.
                        c.moveToNext();
                    }

                }
            } catch (NullPointerException n) {
                // Only NullPointerException is caught here. Other failures, such as reading a team
                // cursor that found no row, propagate to the caller's catch block.
                Log.e("ServiceHandler", "NullPointerException caught");
            }
        }

        return scheduleList;
    }

    /**
     * Background refresh: onPreExecute shows the progress bar, doInBackground downloads the
     * matches and stores them, and onPostExecute re-reads schedule_comp and replaces the adapter.
     * Each run needs a new instance, because an AsyncTask executes only once.
     */
    private class GetResults extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // setLoading(true) shows the progress bar and rebuilds the options menu, which stays
            // empty while loading.
            setLoading(true);
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            int _id;
            String matchdatetime;
            String runde;
            String gruppe;
            int gruppe_id;
            int home_id;
            int away_id;
            int home_goals;
            int away_goals;
            int home_halftime;
            int away_halftime;
            String venue_id;
            String referee_id;
            int match_id;
            String refname;
            String reflastname;
            String attendance;
            String manofthematch;
            String url_de;
            String url_en;
            String hashtag;
            String livestream;
            String matchday;
            int lineup;
            String tv;
            int matchend;
            int matchstatus;

            // Creating service handler class instance
            HttpHandler sh = new HttpHandler();
            try {
                // Making a request to url and getting response

                result = new ArrayList<>();

                // Fetches the url set in onCreate; a null response is handled below by logging and
                // skipping the parse.
                String jsonStr = sh.makeServiceCall(url);

                Log.e("Response: ", "> " + jsonStr);

                if (jsonStr != null) {
                    try {
                        // The response must be a top-level JSON array of match objects; any other
                        // shape throws JSONException and nothing is written.
                        JSONArray scheduleArray = new JSONArray(jsonStr);
                        // looping through All full_match
                        for (int i = 0; i < scheduleArray.length(); i++) {
                            JSONObject c = scheduleArray.getJSONObject(i);
                            // getString and getInt throw JSONException when a key is absent;
                            // getInt also accepts numeric strings such as "3".
                            _id = c.getInt(TAG_ID_SCHEDULE);
                            matchdatetime = c.getString(TAG_MATCHDATETIME);
                            runde = c.getString(TAG_RUNDE);
                            gruppe = c.getString(TAG_GRUPPE);
                            // Read with the "group_id" key that both group constants hold.
                            gruppe_id = c.getInt(TAG_GRUPPE_ID);
                            home_id = c.getInt(TAG_HOME_ID);
                            home_goals = c.getInt(TAG_HOME_GOALS);
                            away_goals = c.getInt(TAG_AWAY_GOALS);
                            away_id = c.getInt(TAG_AWAY_ID);
                            venue_id = c.getString(TAG_VENUE_ID);
                            referee_id = c.getString(TAG_REF_ID);
                            matchday = c.getString(TAG_MATCHDAY);
                            tv = c.getString(TAG_TV);
                            home_halftime = c.getInt(TAG_HOME_HALFTIME);
                            away_halftime = c.getInt(TAG_AWAY_HALFTIME);
                            matchstatus = c.getInt(TAG_MATCHSTATUS);
                            matchend = c.getInt(TAG_MATCHEND);
                            attendance = c.getString(TAG_ATTENDANCE);
                            manofthematch = c.getString(TAG_MANOFTHEMATCH);
                            url_de = c.getString(TAG_URL_DE);
                            url_en = c.getString(TAG_URL_EN);
                            hashtag = c.getString(TAG_HASHTAG);
                            livestream = c.getString(TAG_LIVESTREAM);
                            refname = c.getString(TAG_REFNAME);
                            reflastname = c.getString(TAG_REFLASTNAME);
                            lineup = c.getInt(TAG_LINEUP);
                            match_id = c.getInt(TAG_MATCHID);
                            refname = refname + " " + reflastname;
                            // Convert String to Date
                            SimpleDateFormat dateFormat = new SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm:ss");
                            java.util.Date date = null;
                            try {
                                date = dateFormat.parse(matchdatetime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Exctraxt team ID
                            // Get the Team Name by Querry
                            try {
                                Cursor teamCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                                teamCursor.moveToFirst();
                                Cursor awayteamCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                                awayteamCursor.moveToFirst();
                                teamCursor.close();
                                awayteamCursor.close();

                                // INSERT OR REPLACE deletes any row that conflicts on a unique or
                                // primary key constraint and inserts this one, so a repeated
                                // download overwrites stored matches instead of failing. Values
                                // are bound by position as strings, so the array must follow the
                                // column list; for example, matchend goes to kindofend and
                                // matchstatus goes to status.
                                wmfreunde.execSQL("insert or replace into schedule_comp (_id, matchdatetime, matchday, runde, gruppe, gruppe_id, home_id, away_id, home_goals, away_goals, home_goals_half, away_goals_half, venue_id, referee_id, kindofend, tv, status, attendance, manofthematch, url_de, url_en, hashtag, livestream, match_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); ",
                                        new Object[]{String.valueOf(_id), matchdatetime, matchday, runde, gruppe, String.valueOf(gruppe_id), String.valueOf(home_id), String.valueOf(away_id), String.valueOf(home_goals), String.valueOf(away_goals), String.valueOf(home_halftime), String.valueOf(away_halftime), venue_id, referee_id, String.valueOf(matchend), tv, String.valueOf(matchstatus), attendance, manofthematch, url_de, url_en, hashtag, livestream, String.valueOf(match_id)});
                            } catch (RuntimeException e) {
                                // A database error here skips only this entry, and the loop
                                // continues with the next one.
                                Log.e("schedule Cursor", "CursorWindowAllcoatino caught");
                            }

                        }
                    } catch (final JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no response the table keeps its earlier contents, and onPostExecute
                    // still rebuilds the list from them.
                    Log.e("ServiceHandler", "Couldn't get any data from the url");
                }
                // Create Cursor

                // Update fertig
                try {
                    if (schedule_option == 1) {
                        scheduleCursor = (wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Gruppenphase'", null));
                        scheduleCursor.moveToFirst();
                    }
                    else if (schedule_option == 2) {
                        scheduleCursor = (wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE matchday='1'", null));
                        scheduleCursor.moveToFirst();
                    } else if (schedule_option == 3) {
                        scheduleCursor = (wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE matchday='2'", null));
                        scheduleCursor.moveToFirst();
                    } else if (schedule_option == 4) {
                        scheduleCursor = (wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE matchday='3'", null));
                        scheduleCursor.moveToFirst();
                    }
                    else if (schedule_option == 5) {
                        scheduleCursor = (wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Achtelfinale'", null));
                        scheduleCursor.moveToFirst();
                    }
                    else if (schedule_option == 6) {
                        scheduleCursor = (wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Viertelfinale'", null));
                        scheduleCursor.moveToFirst(); }
                    else if (schedule_option == 7) {
                        scheduleCursor = (wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Halbfinale'", null));
                        scheduleCursor.moveToFirst(); }
                    else if (schedule_option == 8) {
                        scheduleCursor = (wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Platz3'", null));
                        scheduleCursor.moveToFirst(); }
                    else if (schedule_option == 9) {
                        scheduleCursor = (wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Finale'", null));
                        scheduleCursor.moveToFirst(); }
                    else {
                        scheduleCursor = (wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp ", null));
                        scheduleCursor.moveToFirst();
                    }
                    scheduleCursor.close();
                }catch (Exception e) {
                    Log.e("schedule Cursor", "CursorWindowAllcoatino caught");
                }

            } catch (NullPointerException n) {
                // Catches a NullPointerException from anywhere in the download and store steps;
                // the task still returns, so onPostExecute runs.
                Log.e("ServiceHandler", "NullPointerException caught");
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            /**
             * Updating parsed JSON data into ListView
             * */
            try {
                // Hides the progress bar and rebuilds the menu so the refresh action comes back.
                setLoading(false);
                // Uses the same filters as onCreate, including match_id as the 14th column, which
                // getScheduleWM reads at index 13. With schedule_option at 2, the matchday='1'
                // query runs.
                if (schedule_option == 1) {
                    scheduleCursor = (wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Gruppenphase'", null));
                    scheduleCursor.moveToFirst();
                }
                else if (schedule_option == 2) {
                    scheduleCursor = (wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='1'", null));
                    scheduleCursor.moveToFirst();
                } else if (schedule_option == 3) {
                    scheduleCursor = (wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='2'", null));
                    scheduleCursor.moveToFirst();
                } else if (schedule_option == 4) {
                    scheduleCursor = (wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='3'", null));
                    scheduleCursor.moveToFirst();
                }
                else if (schedule_option == 5) {
                    scheduleCursor = (wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Achtelfinale'", null));
                    scheduleCursor.moveToFirst();
                }
                else if (schedule_option == 6) {
                    scheduleCursor = (wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Viertelfinale'", null));
                    scheduleCursor.moveToFirst(); }
                else if (schedule_option == 7) {
                    scheduleCursor = (wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Halbfinale'", null));
                    scheduleCursor.moveToFirst(); }
                else if (schedule_option == 8) {
                    scheduleCursor = (wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Platz3'", null));
                    scheduleCursor.moveToFirst(); }
                else if (schedule_option == 9) {
                    scheduleCursor = (wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Finale'", null));
                    scheduleCursor.moveToFirst(); }
                else {
                    scheduleCursor = (wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp ", null));
                    scheduleCursor.moveToFirst();
                }
                // Clears the swipe spinner when the task finishes, whether or not the 3000 ms
                // callback has already done so.
                swipeLayout.setRefreshing(false);
               // Save ListView state
               Parcelable state = listSchedule.onSaveInstanceState();
                // setAdapter resets the list's position, so the state saved just before is
                // restored just after to keep the user's scroll place. Any exception in this block
                // is swallowed and leaves the previous adapter on screen.
                listSchedule.setAdapter(new MainListAdapter(ScheduleMatchday1Activity.this, getScheduleWM(scheduleCursor)));
                // The items have already been copied out of the cursor, so closing it does not
                // affect the new adapter.
                scheduleCursor.close();
                // Restore previous state (including selected item index and scroll position)
                listSchedule.onRestoreInstanceState(state);
            } catch (Exception e) {
            }
        }
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Receives row clicks because onCreate registers this activity as the listener; it takes no
     * action.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * View.OnClickListener callback that takes no action.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onResume() {
        // Only logs on resume; the list is not reloaded here, so fresh data comes from GetResults
        // runs.
        super.onResume();
        Log.e("On Resume", "Load data");
    }

    /**
     * Returns true when the system reports an active network, and keeps that NetworkInfo in
     * activeNetworkInfo.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * True from onPreExecute until onPostExecute of a GetResults run; onCreateOptionsMenu reads it
     * to decide what to inflate.
     */
    boolean isLoading;

    private void setLoading(boolean loading) {
        isLoading = loading;
        if (isLoading) {
            progressBar.setVisibility(View.VISIBLE);
        }
        else {
            progressBar.setVisibility(View.GONE);
        }
        // invalidateOptionsMenu makes the system call onCreateOptionsMenu again, so the menu
        // reflects the new isLoading value.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // While loading, no items are inflated, which hides the refresh action. Returning true
        // still displays the menu, which is then empty.
        if (!isLoading)  getMenuInflater().inflate(R.menu.fb_comments, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The action bar's Up button arrives as android.R.id.home and behaves like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            result = true;
        }
        else {
            // Starts a new GetResults run; the event still goes on to super, and its return value
            // is passed back.
            if (item.getItemId() == R.id.action_refresh) {
                new GetResults().execute();
            }
            result = super.onOptionsItemSelected(item);
        }
       return result;
    }

}
