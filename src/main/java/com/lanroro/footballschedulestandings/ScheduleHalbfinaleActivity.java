/*
 * Shows the semifinal matches stored in the local SQLite table schedule_comp as a list, then
 * refreshes them from a JSON web service. onCreate first fills the list from the database through
 * getScheduleWM, which looks up the home and away team rows in team_comp for every match, picks
 * the placeholder column by device language, and resolves flag drawables. It then starts
 * GetResults, an AsyncTask that downloads a match array and writes each parsed match into
 * schedule_comp with insert or replace. On the UI thread it then re-queries the table and installs
 * a new adapter while keeping the scroll position. The database handle wmfreunde is shared by the
 * UI thread and the worker thread, and setLoading toggles the progress bar and rebuilds the
 * options menu around each download. A swipe gesture or the refresh menu action starts another
 * GetResults.
 */
package com.lanroro.footballschedulestandings;

import android.app.ListActivity;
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
 * ListActivity supplies the ListView returned by getListView, and the two listener interfaces let
 * the activity itself act as the list's item-click callback and as a view click callback.
 */
public class ScheduleHalbfinaleActivity extends ListActivity implements
        AdapterView.OnItemClickListener, View.OnClickListener {

    // Aktivitaet Halbfinale soll JSON Daten von server laden

    // URL
    private static String url;
    /**
     * comp and round_id are copied from the launching intent's extras in onCreate and stay null
     * when the intent carries no extras.
     */
    private String comp;
    private String round_id;
    /**
     * Set as a side effect of isNetworkAvailable, holding the active network seen by its last
     * call, or null.
     */
    private NetworkInfo activeNetworkInfo;
    /**
     * Pull-to-refresh container; its spinner is turned off both by a 3000 ms timer started on each
     * swipe and by onPostExecute when a download ends.
     */
    private SwipeRefreshLayout swipeLayout;
    /**
     * The activity's own ListView; every load gives it a brand-new MainListAdapter instead of
     * updating the existing one.
     */
    private ListView listSchedule;
    /**
     * Language code of the default locale, re-read for every match row in getScheduleWM to choose
     * the localized team column.
     */
    private String location;

    /**
     * Keys read from each JSON match object in GetResults; a key absent from an object makes the
     * corresponding get call throw JSONException.
     */
    private static final String TAG_ID_SCHEDULE = "_id";
    private static final String TAG_GRUPPE_ID = "group_id";
    private static final String TAG_MATCHDAY = "matchday";
    private static final String TAG_REF_ID = "referee_id";
    private static final String TAG_MATCHEND = "matchend_id";
    private static final String TAG_MATCHSTATUS = "status_id";
    private static final String TAG_HOME_ID = "home_id";
    private static final String TAG_AWAY_ID = "away_id";
    private static final String TAG_MATCHDATETIME = "matchdatetime";
    private static final String TAG_RUNDE = "runde";
    private static final String TAG_GRUPPE = "gruppe";
    private static final String TAG_VENUE_ID = "venue_id";
    private static final String TAG_HASHTAG = "hashtag";
    private static final String TAG_URL_EN = "url_en";
    private static final String TAG_URL_DE = "url_de";
    private static final String TAG_TV = "tv";
    private static final String TAG_ATTENDANCE = "audience";
    private static final String TAG_HOME_GOALS = "home_goals";
    private static final String TAG_AWAY_GOALS = "away_goals";
    private static final String TAG_HOME_HALFTIME = "home_halftime";
    private static final String TAG_AWAY_HALFTIME = "away_halftime";
    private static final String TAG_MANOFTHEMATCH = "manofthematch";
    private static final String TAG_LIVESTREAM = "livestream";
    private static final String TAG_REFLASTNAME = "referee_lastname";
    private static final String TAG_REFNAME = "referee_name";
    private static final String TAG_LINEUP = "lineup";
    private static final String TAG_MATCHID = "match_id";
    /**
     * Holds the same key as TAG_GRUPPE_ID; the download loop reads the group id through this
     * constant.
     */
    private static final String TAG_GROUP_ID="group_id";

    /**
     * Hidden in onCreate, shown and hidden again by setLoading around each download.
     */
    private ProgressBar progressBar;
    /**
     * Writable database handle opened once in onCreate; read by getScheduleWM on the UI thread and
     * written by doInBackground on the worker thread.
     */
    private SQLiteDatabase wmfreunde;

    /**
     * Replaced with a new list on each getScheduleWM call, so an adapter built earlier keeps the
     * list it was given.
     */
    private List<Item> scheduleList;
    /**
     * Reassigned by onCreate, doInBackground and onPostExecute, each of which closes its own
     * cursor after use.
     */
    private Cursor scheduleCursor;
    private Cursor scheduleCursorFromWeb;
    /**
     * Single-row lookups into team_comp, opened for each match row in getScheduleWM and closed
     * before the loop advances.
     */
    private Cursor homeCursor;
    private Cursor awayCursor;
    private Cursor nextMatchCursor;
    /**
     * Reset to an empty list at the start of each download; inside onPostExecute the parameter of
     * the same name hides this field.
     */
    List<Item> result;
    private int mMonth;
    private int mYear;
    private int mDay;
    private SwipeRefreshLayout swiperefresh;
    /**
     * True from onPreExecute until onPostExecute of a download; onCreateOptionsMenu reads it to
     * decide whether to inflate the menu.
     */
    boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_groupstage);

        // Appends the integer 1 to the string resource text, so the endpoint does not depend on
        // the comp extra read below; because url is static, the most recently created instance
        // sets it for all.
        url = getString(R.string.get_matches_by_comp) + 1;

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Stays hidden until GetResults.onPreExecute calls setLoading(true).
        progressBar.setVisibility(View.GONE);

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_layout);

        listSchedule = getListView();

        WMFreundeDatabaseHelper wmdb = new WMFreundeDatabaseHelper(this);

        // Writable because the background task inserts rows through this same handle.
        wmfreunde = wmdb.getWritableDatabase();

        Bundle extras = getIntent().getExtras();
        // Without extras both fields stay null; nothing in the loading path below reads them.
        if (extras != null) {
            comp = extras.getString("comp");
            round_id = extras.getString("round_id");
        }

        try {
            // getScheduleWM reads this cursor by column position: 1 datetime, 2 runde, 3 gruppe, 4
            // gruppe_id, 5 home_id, 6 home_goals, 7 away_id, 8 away_goals, 9 matchday, 10
            // venue_id, 11 kindofend, 12 status, 13 match_id. Reordering or dropping columns in
            // this select list shifts every value read there.
            scheduleCursor = wmfreunde
                    .rawQuery(
                            "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Halbfinale'",
                            null);
            // getScheduleWM reads from the current row onward without moving first, so the cursor
            // must start at row 0; on an empty result moveToFirst returns false, isAfterLast is
            // true and the returned list is empty.
            scheduleCursor.moveToFirst();

            // Verbinde Adapter / Liste
            listSchedule
                    .setAdapter(new MainListAdapter(this, getScheduleWM(scheduleCursor)));
            // Closing right after the adapter is built works because getScheduleWM copies every
            // value into Item objects and the adapter never receives the cursor.
            scheduleCursor.close();

        } catch (Exception e) {
            // Any exception from the query or from building the items ends up here, leaving the
            // list without an adapter until the first download finishes; only the fixed message is
            // logged, not the exception.
            Log.e("schedule Cursor", "CursorWindowAllcoatino caught");
        }

        // listeners
        listSchedule.setOnItemClickListener(this);

        // Cached rows are displayed first; this download then updates schedule_comp and
        // onPostExecute rebuilds the list from the table.
        new GetResults().execute();

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Keeps the spinner visible while the new task runs.
                swipeLayout.setRefreshing(true);
                // Each swipe starts a new task without checking isLoading, whereas the menu action
                // is hidden while a download is in progress.
                new GetResults().execute();

                // The spinner is cleared after 3000 ms even if the download is still running;
                // onPostExecute clears it again when the task ends.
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
     * Walks the cursor from its current row to the end, building one ScheduleGroupItem per match,
     * and runs two queries on team_comp per row keyed by the home and away ids in columns 5 and 7.
     * For example, a row with home_id 12 and away_id 30 on a device set to German queries
     * placeholder_de for _id=12 and _id=30, and those two texts become the home and away names
     * shown in the list.
     */
    public List<Item> getScheduleWM(Cursor c) {

        // Lese Items fuer Schedule Liste aus

        scheduleList = new ArrayList<Item>();
        int home_id, away_id;
        int match_id;

        try {
            // The caller positions the cursor; the loop ends once moveToNext steps past the last
            // row.
            while (c.isAfterLast() == false) {
                home_id = c.getInt(5);
                away_id = c.getInt(7);

                // Column 13 exists only in the select lists used by onCreate and onPostExecute,
                // which are the two callers.
                match_id = c.getInt(13);

                // Locale.getLanguage returns the lowercase language code of the default locale,
                // for example de for German.
                location = Locale.getDefault().getLanguage();

                // Every localized branch differs only in the placeholder_xx column for language
                // xx; all of them still select name_de and shortname_de for columns 4 and 5.
                if (location.equals("de")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    // If team_comp has no row with this _id, moveToFirst returns false and the
                    // getString calls below throw CursorIndexOutOfBoundsException, which the
                    // NullPointerException catch does not handle, so it propagates to the caller's
                    // catch.
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("pl")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("pt")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("es")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("bs")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("cs")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("da")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("el")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("et")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("fi")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("fr")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("hr")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("hu")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("is")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("it")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("lt")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("lv")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("nb")) {
                    // The Norwegian Bokmal code nb selects the placeholder_no column.
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("nl")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("ro")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("sk")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("sl")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("sr")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("sv")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("tr")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else if (location.equals("uk")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                }  else if (location.equals("bg")) {
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                } else {
                    // Any language without its own branch, English included, uses the unsuffixed
                    // placeholder, name and shortname columns.
                    homeCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder, show_team, team_id, name, shortname, flag FROM team_comp WHERE _id="
                                            + home_id, null
                            );
                    homeCursor.moveToFirst();

                    // awayTeam
                    awayCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, placeholder, show_team, team_id, name, shortname, flag  FROM team_comp WHERE _id="
                                            + away_id, null
                            );
                    awayCursor.moveToFirst();
                }

                // Column 2 is show_team; a null value makes equals throw NullPointerException,
                // which ends the loop and returns the items built before this row.
                String show_home_team = homeCursor.getString(2);
                String show_away_team = awayCursor.getString(2);

                // Drawable resource ids passed to the item; getIdentifier yields 0 when no
                // drawable with the requested name exists.
                int home_flag, away_flag;

                if (show_home_team.equals("1")) {
                    // Column 6 holds a drawable resource name that is looked up in this app's
                    // package.
                    home_flag = getResources().getIdentifier(
                            homeCursor.getString(6), "drawable",
                            getPackageName());
                } else {
                    // Any show_team value other than the text 1 gets the no_flag drawable instead
                    // of the team's own flag.
                    home_flag = getResources().getIdentifier("no_flag",
                            "drawable", getPackageName());
                }

                if (show_away_team.equals("1")) {
                    away_flag = getResources().getIdentifier(
                            awayCursor.getString(6), "drawable",
                            getPackageName());
                } else {
                    away_flag = getResources().getIdentifier("no_flag",
                            "drawable", getPackageName());
                }

                // Team names come from column 1, the placeholder column chosen above; the name and
                // shortname columns at positions 4 and 5 are selected but not read here. The
                // argument order has to match the ScheduleGroupItem constructor.
                scheduleList.add(new ScheduleGroupItem(match_id, // match_id
                        c.getString(1), // MATCHDATETIME
                        c.getString(2), // RUNDE
                        c.getString(3), // GRUPPE
                        c.getInt(4),    // GRUPPEN ID
                        homeCursor.getString(1), // HOMETEAM
                        c.getInt(6), // HOMEGOALS
                        awayCursor.getString(1), // AWAYTEAM
                        c.getInt(8), // AWAYGOALS
                        c.getString(9), // MATCHDAY
                        c.getString(10), // VENUE
                        c.getInt(11),    // MATCH_END
                        c.getInt(12),    // STATUS
                        home_flag, away_flag // FLAGGEN
                ));
                // Two new cursors are opened for every match row, so both are closed before moving
                // on.
                homeCursor.close();
                awayCursor.close();
                // Advancing here is what makes isAfterLast eventually true and ends the loop.
                c.moveToNext();
            }

        } catch (NullPointerException e) {
            Log.e("ServiceHandler", "NullPointerException caught");
        }

        // The same list object is also held in the scheduleList field.
        return scheduleList;
    }

    /**
     * Neither this method nor onNothingSelected belongs to the two interfaces the class
     * implements; both bodies are empty.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {

    }

    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Registered in onCreate as the list's item-click listener; with an empty body, tapping a
     * match does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * View.OnClickListener callback with an empty body.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Runs onPreExecute and onPostExecute on the UI thread and doInBackground on a worker thread;
     * the worker writes downloaded matches to the database, and onPostExecute reads them back into
     * a new adapter.
     */
    private class GetResults extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the progress bar and rebuilds the menu without the refresh action while this
            // task runs.
            setLoading(true);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            try {

                result = new ArrayList<Item>();

                // A null reply goes to the else branch below; parsing is skipped but the later
                // steps still run and onPostExecute still rebuilds the list from the table.
                String jsonStr = sh.makeServiceCall(url);

                Log.d("Response: ", "> " + jsonStr);
                if (jsonStr != null) {
                    try {
                        // The response must be a top-level JSON array; anything else throws
                        // JSONException, caught below, and no row is inserted.
                        JSONArray scheduleArray = new JSONArray(jsonStr);
                        String refname, reflastname, hashtag, matchdatetime, matchday, livestream, runde, gruppe, tv, attendance, manofthematch, venue_id, referee_id;
                        int gruppe_id, _id, temp_home_id, temp_away_id, home_goals, away_goals, home_halftime, away_halftime, matchstatus, matchend;

                        String url_de, url_en;

                        // looping through All Matches
                        for (int i = 0; i < scheduleArray.length(); i++) {
                            JSONObject c = scheduleArray.getJSONObject(i);

                            // values for all matches
                            _id = c.getInt(TAG_ID_SCHEDULE); // ID of row in table
                            matchdatetime = c.getString(TAG_MATCHDATETIME);
                            runde = c.getString(TAG_RUNDE);
                            gruppe = c.getString(TAG_GRUPPE);
                            gruppe_id = c.getInt(TAG_GROUP_ID);


                            temp_home_id = c.getInt(TAG_HOME_ID); // ID of row in table
                            home_goals = c.getInt(TAG_HOME_GOALS);
                            away_goals = c.getInt(TAG_AWAY_GOALS);
                            temp_away_id = c.getInt(TAG_AWAY_ID); // ID of row in table


                            // venue_id and referee_id are read as strings and stored as given.
                            venue_id = c.getString(TAG_VENUE_ID); // ID of row in table
                            referee_id = c.getString(TAG_REF_ID); // ID of row in table
                            matchday = c.getString(TAG_MATCHDAY);
                            tv = c.getString(TAG_TV);
                            home_halftime = c.getInt(TAG_HOME_HALFTIME);
                            away_halftime = c.getInt(TAG_AWAY_HALFTIME);
                            matchstatus = c.getInt(TAG_MATCHSTATUS); // ID of row in table
                            matchend = c.getInt(TAG_MATCHEND); // ID of row in table
                            attendance = c.getString(TAG_ATTENDANCE);
                            manofthematch = c.getString(TAG_MANOFTHEMATCH);
                            url_de = c.getString(TAG_URL_DE);
                            url_en = c.getString(TAG_URL_EN);
                            hashtag = c.getString(TAG_HASHTAG);
                            livestream = c.getString(TAG_LIVESTREAM);
                            refname = c.getString(TAG_REFNAME);
                            reflastname = c.getString(TAG_REFLASTNAME);
                            // The lineup value is discarded, but the call still throws when the
                            // key is absent, so every object must carry it.
                            c.getInt(TAG_LINEUP);
                            int match_id = c.getInt(TAG_MATCHID);

                            // The parsed Date is not kept; text not matching yyyy-MM-dd HH:mm:ss
                            // only prints a stack trace, and the row is stored with the original
                            // matchdatetime text.
                            SimpleDateFormat dateFormat = new SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm:ss");
                            try {
                                dateFormat.parse(matchdatetime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // A separate try per object means a failing insert is logged and the
                            // loop continues with the next object.
                            try {
                                // These two lookups are closed at once and nothing is read from
                                // them; the insert below does not use them.
                                wmfreunde
                                        .rawQuery(
                                                "SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
                                                        + temp_home_id, null
                                        ).close();

                                // awayTeam
                                wmfreunde
                                        .rawQuery(
                                                "SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
                                                        + temp_away_id, null
                                        ).close();

                                // Insert Match into DB
                                wmfreunde
                                        .execSQL("insert or replace into "
                                                + "schedule_comp"

                                                + " (_id, matchdatetime, matchday, runde, gruppe, gruppe_id, home_id, away_id, home_goals, away_goals, home_goals_half, away_goals_half, venue_id, referee_id, kindofend, tv, status, attendance, manofthematch, url_de, url_en, hashtag, livestream, match_id) VALUES ("
                                                + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); ",
                                                new Object[] {
                                                        _id,
                                                        matchdatetime,
                                                        matchday,
                                                        runde,
                                                        gruppe,
                                                        gruppe_id,
                                                        temp_home_id,
                                                        temp_away_id,
                                                        home_goals,
                                                        away_goals,
                                                        home_halftime,
                                                        away_halftime,
                                                        venue_id,
                                                        referee_id,
                                                        matchend,
                                                        tv,
                                                        matchstatus,
                                                        attendance,
                                                        manofthematch,
                                                        url_de,
                                                        url_en,
                                                        hashtag,
                                                        livestream, match_id });

                            } catch (Exception e) {
                                // Any database error for this object is logged with a fixed
                                // message and the loop moves on.
                                Log.e("schedule Cursor",
                                        "CursorWindowAllcoatino caught");
                            }

                        }

                    } catch (final JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    // Nothing is written on a null reply, so the list later shows only what the
                    // table already held.
                    Log.e("ServiceHandler", "Couldn't get any data from the url");
                }

                // Lese Items fuer Schedule Liste aus

                try {

                    // This query only positions and closes its cursor; the list itself is rebuilt
                    // from a fresh query in onPostExecute on the UI thread.
                    scheduleCursor = wmfreunde
                            .rawQuery(
                                    "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Halbfinale'",
                                    null);
                    scheduleCursor.moveToFirst();
                    scheduleCursor.close();

                } catch (Exception e) {
                    Log.e("schedule Cursor", "CursorWindowAllcoatino caught");
                }

            } catch (NullPointerException e) {
                Log.e("ServiceHandler", "NullPointerException caught");
            }

            // The task has no result value; onPostExecute reads the table directly instead.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // A failure anywhere in this block is swallowed by the empty catch, leaving the list
            // as it was at that point.
            try {

                // Runs first so the progress bar is hidden and the menu restored even if the query
                // below throws.
                setLoading(false);

                // Lese Items fuer Schedule Liste aus
                scheduleCursor = wmfreunde
                        .rawQuery(
                                "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Halbfinale'",
                                null);

                // getScheduleWM needs the cursor on its first row before it is called.
                scheduleCursor.moveToFirst();

                // Save list's focus state in order to refresh list and keep
                // pre-refresh state (scroll-position)
                Parcelable state = listSchedule.onSaveInstanceState();

                // Verbinde Adapter
                listSchedule.setAdapter(new MainListAdapter(
                        ScheduleHalbfinaleActivity.this,
                        getScheduleWM(scheduleCursor)));
                // getScheduleWM has already copied the rows into items, so the cursor is no longer
                // needed.
                scheduleCursor.close();

                // re-apply list's previous focus state using saveInstanceState
                // before refresh
                listSchedule.onRestoreInstanceState(state);

                // Clears the swipe spinner if the 3000 ms timer has not already done so.
                swipeLayout.setRefreshing(false);

            } catch (Exception e) {

            }

        }

    }

    @Override
    protected void onResume() {
        // Only logs, at error level; data is loaded in onCreate and on each refresh, not here.
        super.onResume();
        Log.e("On Resume", "Load data");
    }

    // Check for Connectivity
    private boolean isNetworkAvailable() {
        // Returns true whenever getActiveNetworkInfo returns a network, storing it in
        // activeNetworkInfo; it does not test whether that network is actually connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(
                CONNECTIVITY_SERVICE
        );
        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    // Options Menu
    private void setLoading(boolean isLoading) {
        // invalidateOptionsMenu makes the framework call onCreateOptionsMenu again, which reads
        // the isLoading value set here to show or drop the menu items.
        this.isLoading = isLoading;
        if (isLoading) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // While loading nothing is inflated, removing the refresh action; returning true keeps the
        // menu enabled.
        if (!isLoading) {
            getMenuInflater().inflate(R.menu.fb_comments, menu);
        }
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the action bar's home or up button, handled here like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_refresh) {
            // Starts a new download and then falls through, so the superclass's return value is
            // what this call returns.
            new GetResults().execute();
        }
        return super.onOptionsItemSelected(item);

    }

}
