/*
 * Lists the schedule_comp rows whose runde is 'Viertelfinale', first from the local SQLite
 * database and then again after a server refresh. onCreate shows the cached rows at once through
 * getScheduleWM and then starts GetResults. GetResults fetches a JSON array of matches on a
 * background thread, writes each match into schedule_comp, and then, on the UI thread, queries the
 * table again and replaces the list adapter while keeping the scroll position. getScheduleWM turns
 * each schedule row into a ScheduleGroupItem by looking up the home and away team in team_comp,
 * using name columns chosen by the device language. The database handle, the scheduleCursor field
 * and the isLoading flag are shared by these steps; isLoading decides whether the options menu,
 * with its refresh item, is inflated.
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
import android.widget.ListAdapter;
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
 * A ListActivity whose list is filled from schedule_comp through MainListAdapter. The click and
 * item-click listener methods it implements are empty, so tapping a row or a view does nothing.
 */
public class ScheduleViertelfinaleActivity extends ListActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Hidden in onCreate and shown only while setLoading(true) is in effect, that is, from
     * onPreExecute until onPostExecute of GetResults.
     */
    private ProgressBar progressBar;
    /**
     * Written by isNetworkAvailable with the system's currently active network, or null when there
     * is none.
     */
    private NetworkInfo activeNetworkInfo;

    //URL for the List View
    private static String url;

    //Vars for the data list
    public static final String TRACER = "tracer";
    /**
     * The activity's own ListView from getListView; setAdapter replaces its adapter both at
     * startup and after each refresh.
     */
    private ListView listSchedule;
    /**
     * Replaced by a new list on every call to getScheduleWM, so the adapter that received the
     * previous list keeps its own items.
     */
    private List<Item> scheduleList;

    //Vars for Database Data
    private SQLiteDatabase wmfreunde;
    /**
     * Never assigned in the code shown here.
     */
    private Cursor scheduleCursorFromWeb;
    /**
     * Shared by onCreate, doInBackground and onPostExecute; each of them opens a new query into
     * this field and closes it itself.
     */
    private Cursor scheduleCursor;
    private Cursor nextMatchCursor;
    /**
     * Per-row team lookups in getScheduleWM, opened for each schedule row and closed at the end of
     * that row's iteration.
     */
    private Cursor homeCursor, awayCursor;

    /**
     * JSON keys read from every match object in doInBackground; getInt and getString throw
     * JSONException when a key is missing or has the wrong type.
     */
    private static final String TAG_GROUP_ID = "group_id";
    /**
     * Has the same value, "group_id", as TAG_GROUP_ID; doInBackground reads the group id through
     * this constant.
     */
    private static final String TAG_GRUPPE_ID = "group_id";
    private static final String TAG_ID_SCHEDULE = "_id";
    private static final String TAG_HOME_ID = "home_id";
    private static final String TAG_AWAY_ID = "away_id";
    private static final String TAG_VENUE_ID = "venue_id";
    private static final String TAG_REF_ID = "referee_id";
    private static final String TAG_HOME_GOALS = "home_goals";
    private static final String TAG_AWAY_GOALS = "away_goals";
    private static final String TAG_HOME_HALFTIME = "home_halftime";
    private static final String TAG_AWAY_HALFTIME = "away_halftime";
    private static final String TAG_MATCHDAY = "matchday";
    private static final String TAG_MATCHDATETIME = "matchdatetime";
    private static final String TAG_MATCHEND = "matchend_id";
    private static final String TAG_MATCHSTATUS = "status_id";
    private static final String TAG_GRUPPE = "gruppe";
    private static final String TAG_RUNDE = "runde";
    private static final String TAG_ATTENDANCE = "audience";
    private static final String TAG_TV = "tv";
    private static final String TAG_MANOFTHEMATCH = "manofthematch";
    private static final String TAG_URL_DE = "url_de";
    private static final String TAG_URL_EN = "url_en";
    private static final String TAG_HASHTAG = "hashtag";
    private static final String TAG_LIVESTREAM = "livestream";
    private static final String TAG_REFNAME = "referee_name";
    private static final String TAG_REFLASTNAME = "referee_lastname";
    private static final String TAG_LINEUP = "lineup";
    /**
     * Key for the match_id value, which is stored in schedule_comp and later passed as the first
     * ScheduleGroupItem argument.
     */
    private static final String TAG_MATCHID = "match_id";

    //Locale-Var
    private String location;

    //Var for passed extra from other activity
    private String comp;
    /**
     * comp and round_id come from the intent extras in onCreate and stay null when the intent has
     * no extras.
     */
    private String round_id;

    //Progress Indicator
    boolean isLoading;

    //Swiperefresh for refreshing the whole activity
    public SwipeRefreshLayout swipeLayout;
    /**
     * Declared next to swipeLayout, but only swipeLayout is looked up and used in this class.
     */
    private SwipeRefreshLayout swiperefresh;

    //Result
    List<Item> result;

    //Date Vars
    private int mYear, mMonth, mDay;

    /**
     * Startup order: layout and views, database, cached rows into the adapter, listeners, and then
     * the first server refresh. The cached list therefore appears before any network result.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The URL formed on the next lines is the get_matches_by_comp string resource followed by
        // "1"; GetResults reads it from the static field on its worker thread.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_groupstage);

        //Set URL for List View
        url = this.getString(R.string.get_matches_by_comp) + "1";

        // The bar stays hidden until GetResults calls setLoading(true).
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        //Init Swipelayout
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_layout);

        // ListActivity's getListView requires the schedule_groupstage layout to contain a ListView
        // with the id android.R.id.list.
        listSchedule = getListView();


        //Connect to database
        WMFreundeDatabaseHelper wmdb = new WMFreundeDatabaseHelper(this);
        // The writable handle is kept for the life of the activity and used from both the UI
        // thread and the GetResults worker thread.
        wmfreunde = wmdb.getWritableDatabase();

        //Get competition and round from Bundle
        Bundle extras = getIntent().getExtras();

        // If the activity starts without extras, both values stay null.
        if (extras != null) {
            comp = extras.getString("comp");
            round_id = extras.getString("round_id");

        }

        //Load list stored in the database
        try {
            // The column order matters because getScheduleWM reads by index: 0 _id, 1
            // matchdatetime, 2 runde, 3 gruppe, 4 gruppe_id, 5 home_id, 6 home_goals, 7 away_id, 8
            // away_goals, 9 matchday, 10 venue_id, 11 kindofend, 12 status, 13 match_id.
            scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id " +
                    "FROM schedule_comp " +
                    "WHERE runde='Viertelfinale'", null);
            // getScheduleWM reads from the cursor's current position until isAfterLast, so the
            // cursor must be on its first row first. With zero rows, moveToFirst leaves the cursor
            // after the last row and the list comes back empty.
            scheduleCursor.moveToFirst();

            // getScheduleWM copies every value into items before the cursor is closed two lines
            // below, so closing it does not empty the adapter.
            ListAdapter adapter = new MainListAdapter(ScheduleViertelfinaleActivity.this, getScheduleWM(scheduleCursor));
            listSchedule.setAdapter(adapter);
            scheduleCursor.close();
        } catch (Exception ex) {
            // Any failure while building the cached list is only logged. The list then has no
            // adapter until onPostExecute sets one.
            Log.e("schedule Cursor", "CursorWindowAllcoatino caught");
        }

        //Listen if an item in the list view was clicked and do something
        listSchedule.setOnItemClickListener(this);

        //Update data from the server
        new GetResults().execute();

        // Implement SwipeRefreshLayout
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Each swipe starts a new, separate GetResults, so repeated swipes can run several
            // downloads at once. The spinner is cleared after 3000 ms by the handler below, or
            // earlier by onPostExecute.
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(true);
                new GetResults().execute();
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
     * Precondition: the cursor is on its first row and uses the column order of the schedule
     * query. Each row makes two team_comp queries and one ScheduleGroupItem, so a cursor with 4
     * rows gives 4 items. A NullPointerException stops the loop and returns the items built so
     * far.
     */
    public List<Item> getScheduleWM(Cursor scheduleCursorFromDB) {
        scheduleList = new ArrayList<>();
        try {
            while (!scheduleCursorFromDB.isAfterLast()) {

                // Columns 5 and 7 are home_id and away_id, and column 13 is match_id; they are the
                // keys for the team lookups and the item.
                int home_id = scheduleCursorFromDB.getInt(5);
                int away_id = scheduleCursorFromDB.getInt(7);

                int match_id = scheduleCursorFromDB.getInt(13);


                // The device language is read again for each row and picks which placeholder
                // column becomes the team's display name.
                location = Locale.getDefault().getLanguage();

                // Each language branch reads placeholder_<code> together with name_de and
                // shortname_de. Only columns 1 (placeholder), 2 (show_team) and 6 (flag) are read
                // later, so the name columns do not affect the item.
                if (location.equals("de")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("pl")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("pt")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("es")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("bs")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("cs")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("da")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("el")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("et")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("fi")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("fr")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("hr")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("hu")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("is")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("it")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("lt")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("lv")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("nb")) {
                    // The language code "nb" maps to the placeholder_no column, not to one named
                    // after "nb".
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("nl")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("ro")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("sk")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("sl")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("sr")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("sv")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("tr")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("uk")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else if (location.equals("bg")) {
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                } else {
                    // Fallback for any language not listed above, for example "en": it uses the
                    // plain placeholder, name and shortname columns.
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name, shortname, flag FROM team_comp WHERE _id=" + home_id, null);
                    homeCursor.moveToFirst();
                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name, shortname, flag  FROM team_comp WHERE _id=" + away_id, null);
                    awayCursor.moveToFirst();

                }

                // show_team is compared as the string "1". An SQL NULL here makes equals throw a
                // NullPointerException, which the handler below catches, ending the list at this
                // row. If a team id has no team_comp row, the read throws a cursor exception
                // instead, which reaches the caller's catch.
                String show_home_team = homeCursor.getString(2);
                String show_away_team = awayCursor.getString(2);

                int home_flag;
                int away_flag;

                if (show_home_team.equals("1")) {
                    // Looks up a drawable whose resource name is the team's flag column;
                    // getIdentifier returns 0 when no drawable with that name exists.
                    home_flag = getResources().getIdentifier(homeCursor.getString(6), "drawable", getPackageName());
                } else {
                    // Any show_team value other than "1" gets the no_flag drawable, whatever the
                    // flag column holds.
                    home_flag = getResources().getIdentifier("no_flag", "drawable", getPackageName());
                }

                if (show_away_team.equals("1")) {
                    away_flag = getResources().getIdentifier(awayCursor.getString(6), "drawable", getPackageName());
                } else {
                    away_flag = getResources().getIdentifier("no_flag", "drawable", getPackageName());
                }

                // Argument order: match_id, matchdatetime, runde, gruppe, gruppe_id, home
                // placeholder, home_goals, away placeholder, away_goals, matchday, venue_id,
                // kindofend, status, home flag, away flag. Team names come from column 1 of the
                // team lookups, not from the schedule row.
                scheduleList.add(new ScheduleGroupItem(match_id, scheduleCursorFromDB.getString(1), scheduleCursorFromDB.getString(2), scheduleCursorFromDB.getString(3), scheduleCursorFromDB.getInt(4), homeCursor.getString(1), scheduleCursorFromDB.getInt(6), awayCursor.getString(1), scheduleCursorFromDB.getInt(8), scheduleCursorFromDB.getString(9), scheduleCursorFromDB.getString(10), scheduleCursorFromDB.getInt(11), scheduleCursorFromDB.getInt(12), home_flag, away_flag));
                // Both team cursors are closed before the next row, so open cursors do not build
                // up over a long schedule.
                homeCursor.close();
                awayCursor.close();
                scheduleCursorFromDB.moveToNext();
            }
        } catch (NullPointerException e) {
            // Only NullPointerException is handled here; other exceptions go to the caller.
            Log.e("ServiceHandler", "NullPointerException caught");
        }

        return scheduleList;
    }

    //Click. Action on the item
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
    }

    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Required by View.OnClickListener; it does nothing.
     */
    public void onClick(View view) {

    }

    /**
     * Only writes a log line. The list is loaded in onCreate and refreshed by GetResults, not
     * here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("On Resume", "Load data");
    }

    /**
     * A three-step refresh. onPreExecute shows the progress bar on the UI thread, doInBackground
     * downloads the matches and writes them into schedule_comp on a worker thread, and
     * onPostExecute rebuilds the list from the table on the UI thread.
     */
    private class GetResults extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Also hides the options menu through setLoading, so the refresh item cannot be chosen
            // while this task is loading.
            setLoading(true);


        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // The response is read as a string; a null result takes the "Couldn't get any data"
            // branch below.
            HttpHandler sh = new HttpHandler();

            try {

                // The result field is reset to an empty list at the start of each run.
                result = new ArrayList<Item>();

                String jsonStr = sh.makeServiceCall(url);

                Log.d("Response: ", "> " + jsonStr);

                if (jsonStr != null) {
                    try {
                        // The response must be a top-level JSON array of match objects. A
                        // JSONException in any element, such as a missing key, ends the whole
                        // loop; matches already written to the table stay there.
                        JSONArray scheduleArray = new JSONArray(jsonStr);

                        for (int i = 0; i < scheduleArray.length(); i++) {
                            JSONObject c = scheduleArray.getJSONObject(i);

                            int _id = c.getInt(TAG_ID_SCHEDULE);
                            String matchdatetime = c.getString(TAG_MATCHDATETIME);
                            String runde = c.getString(TAG_RUNDE);
                            String gruppe = c.getString(TAG_GRUPPE);
                            int gruppe_id = c.getInt(TAG_GRUPPE_ID);
                            int temp_home_id = c.getInt(TAG_HOME_ID);
                            int home_goals = c.getInt(TAG_HOME_GOALS);
                            int away_goals = c.getInt(TAG_AWAY_GOALS);
                            int temp_away_id = c.getInt(TAG_AWAY_ID);
                            String venue_id = c.getString(TAG_VENUE_ID);
                            String referee_id = c.getString(TAG_REF_ID);
                            String matchday = c.getString(TAG_MATCHDAY);
                            String tv = c.getString(TAG_TV);
                            int home_halftime = c.getInt(TAG_HOME_HALFTIME);
                            int away_halftime = c.getInt(TAG_AWAY_HALFTIME);
                            int matchstatus = c.getInt(TAG_MATCHSTATUS);
                            int matchend = c.getInt(TAG_MATCHEND);
                            String attendance = c.getString(TAG_ATTENDANCE);
                            String manofthematch = c.getString(TAG_MANOFTHEMATCH);
                            String url_de = c.getString(TAG_URL_DE);
                            String url_en = c.getString(TAG_URL_EN);
                            String hashtag = c.getString(TAG_HASHTAG);
                            String livestream = c.getString(TAG_LIVESTREAM);
                            String refname = c.getString(TAG_REFNAME);
                            String reflastname = c.getString(TAG_REFLASTNAME);
                            // The lineup value is read but not stored. The call still throws
                            // JSONException if the key is missing or not an integer, which ends
                            // the loop.
                            c.getInt(TAG_LINEUP);
                            int match_id = c.getInt(TAG_MATCHID);

                            // The value is only checked against the yyyy-MM-dd HH:mm:ss pattern. A
                            // ParseException prints a stack trace, and the original string is
                            // still stored unchanged.
                            SimpleDateFormat sdfDB = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                sdfDB.parse(matchdatetime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // Each match gets its own try, so a database failure skips only that
                            // match. The insert or replace overwrites any existing row that
                            // conflicts on a unique key. Note the name mapping: matchend goes to
                            // kindofend, matchstatus to status, and the halftime values to
                            // home_goals_half and away_goals_half.
                            try {
                                Cursor temp_home_cursor;
                                Cursor temp_away_cursor;

                                // Both lookup cursors are opened and then closed straight away,
                                // without their values being read.
                                temp_home_cursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id=" + temp_home_id, null);
                                temp_home_cursor.moveToFirst();
                                temp_away_cursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id=" + temp_away_id, null);
                                temp_away_cursor.moveToFirst();
                                temp_home_cursor.close();
                                temp_away_cursor.close();


                                // Server values are bound as arguments, not concatenated into the SQL
                                wmfreunde.execSQL("insert or replace into schedule_comp (_id, matchdatetime, matchday, runde, gruppe, gruppe_id, home_id, away_id, home_goals, away_goals, home_goals_half, away_goals_half, venue_id, referee_id, kindofend, tv, status, attendance, manofthematch, url_de, url_en, hashtag, livestream, match_id) " +
                                        "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                        new Object[]{_id, matchdatetime, matchday, runde, gruppe, gruppe_id, temp_home_id, temp_away_id, home_goals, away_goals, home_halftime, away_halftime, venue_id, referee_id, matchend, tv, matchstatus, attendance, manofthematch, url_de, url_en, hashtag, livestream, match_id});
                            } catch (Exception ex) {
                                // The error is logged and the loop continues with the next array
                                // element.
                                Log.e("schedule Cursor", "CursorWindowAllcoatino caught");
                            }

                        }

                    } catch (final JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no response the table is left as it was, and onPostExecute still
                    // rebuilds the list from the cached rows.
                    Log.e("ServiceHandler", "Couldn't get any data from the url");
                }
                // The cursor is opened and closed here without any rows being read; the list
                // itself is rebuilt in onPostExecute.
                try {

                    scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id " +
                            "FROM schedule_comp " +
                            "WHERE runde='Viertelfinale'", null);
                    scheduleCursor.moveToFirst();
                    scheduleCursor.close();

                } catch (Exception ex) {
                    Log.e("schedule Cursor", "CursorWindowAllcoatino caught");
                }

            } catch (NullPointerException e) {
                // A NullPointerException anywhere in the download or write steps ends the
                // background work; onPostExecute still runs afterwards.
                Log.e("ServiceHandler", "NullPointerException caught");
            }

            return null;
        }

        /**
         * Runs on the UI thread after doInBackground, whether or not the download succeeded.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // setLoading(false) runs first, so the progress bar is hidden even if a later step
            // fails. Any exception after that is swallowed, and the previous adapter stays in
            // place.
            try {
                setLoading(false);

                // Same query and column order as in onCreate, since getScheduleWM reads by column
                // index.
                scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id " +
                        "FROM schedule_comp " +
                        "WHERE runde='Viertelfinale'", null);
                scheduleCursor.moveToFirst();

                // The scroll state is saved before the adapter is replaced and restored
                // afterwards, so the list stays at the same position after a refresh.
                Parcelable state = listSchedule.onSaveInstanceState();

                ListAdapter adapter = new MainListAdapter(ScheduleViertelfinaleActivity.this, getScheduleWM(scheduleCursor));
                listSchedule.setAdapter(adapter);
                scheduleCursor.close();
                listSchedule.onRestoreInstanceState(state);
                // Stops the swipe spinner as soon as the data is shown, which can be before the
                // 3000 ms timer set in onRefresh.
                swipeLayout.setRefreshing(false);
            } catch (Exception ex) {

            }

        }
    }

    /**
     * Checks the current network settings
     */
    private boolean isNetworkAvailable() {
        // Returns true when the system reports any active network, and stores that network's info
        // in activeNetworkInfo.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Toggles the UI depending on the progress of the data loading process
     */
    private void setLoading(boolean isLoading) {
        // The flag is stored before the menu is rebuilt, because onCreateOptionsMenu reads
        // isLoading to decide whether to inflate the menu.
        this.isLoading = isLoading;
        if (isLoading) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        invalidateOptionsMenu(); // calls onCreateOptionsMenu()
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // While loading, nothing is inflated, so the refresh item is gone until setLoading(false).
        // Returning true still lets the menu be displayed.
        if (!isLoading) {
            getMenuInflater().inflate(R.menu.fb_comments, menu); // add the menu file to the menu
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is consumed here. The refresh item starts a new GetResults but leaves
        // eventConsumed false, so the return value then comes from super.onOptionsItemSelected.
        boolean eventConsumed = false;

        if (item.getItemId() == android.R.id.home) {
            // The home icon acts like the back button and closes this activity.
            onBackPressed(); // this action is received when home icon is pressed
            eventConsumed = true;
        } else if (item.getItemId() == R.id.action_refresh) {
            // refresh item was pressed
            new GetResults().execute();
        }
        return eventConsumed || super.onOptionsItemSelected(item);
    }


}
