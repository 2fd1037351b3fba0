/*
 * Shows one group's matches and standings table from a local SQLite database, then refreshes both
 * from JSON web services. onCreate reads group_id from the intent and builds the two URLs. It
 * queries schedule_comp and standingswm and turns the rows into list items with getScheduleFromDB
 * and getStandingsFromDB. Both methods look up team names and flags in team_comp by device
 * language, and the items are bound to two ListViews before GetScheduleFromWeb starts. That task
 * upserts matches and ends in loadSchedule; the refresh menu also runs GetLiveStandings, which
 * updates standingswm and ends in loadList. The wmfreunde handle is shared by main-thread reads
 * and background writes, and scheduleCursorFromDB stays open so onItemClick can read the tapped
 * row.
 */
package com.lanroro.footballschedulestandings;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanroro.footballschedulestandings.adapter.MainListAdapter;
import com.lanroro.footballschedulestandings.database.WMFreundeDatabaseHelper;
import com.lanroro.footballschedulestandings.items.Item;
import com.lanroro.footballschedulestandings.items.ScheduleGroupItem;
import com.lanroro.footballschedulestandings.items.StandingItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the item click listener of the match list. onItemClick checks the parent view, so
 * clicks coming from any other list are ignored.
 */
public class GroupScheduleActivity extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener{

    // Log tag
    private String TAG = GroupScheduleActivity.class.getSimpleName();

    // URL to get JSON Array
    private static String url = null;
    /**
     * Static, like url, and reassigned in every onCreate by appending "1" to a string resource.
     * GetLiveStandings passes it to makeServiceCall.
     */
    private static String standings_url = null;

    /**
     * JSON key of a match's own id. It is written to schedule_comp._id, which is the key the
     * insert-or-replace matches on.
     */
    private static final String TAG_ID_SCHEDULE = "_id";

    /**
     * The TAG_ constants are JSON field names read from each element of the downloaded arrays.
     * Match keys feed the insert into schedule_comp, and standings keys feed the UPDATE of
     * standingswm.
     */
    private static final String TAG_MATCHDATETIME = "matchdatetime";
    /**
     * Read as text and stored in the gruppe column. The group filter in the queries uses
     * gruppe_id, not this value.
     */
    private static final String TAG_GRUPPE = "gruppe";
    private static final String TAG_RUNDE = "runde";
    /**
     * Home and away ids are team_comp row ids. getScheduleFromDB later uses them to look up names
     * and flags.
     */
    private static final String TAG_HOME_ID = "home_id";
    private static final String TAG_HOME_GOALS = "home_goals";
    private static final String TAG_AWAY_ID = "away_id";
    private static final String TAG_AWAY_GOALS = "away_goals";
    /**
     * Read with getString, so a numeric matchday in the JSON is stored in its text form.
     */
    private static final String TAG_MATCHDAY = "matchday";
    private static final String TAG_VENUE_ID = "venue_id";
    private static final String TAG_REF_ID = "referee_id";
    /**
     * Its value goes into the kindofend column, which getScheduleFromDB reads back as column 11.
     */
    private static final String TAG_MATCHEND = "matchend_id";
    /**
     * The halftime scores are stored in home_goals_half and away_goals_half. The list queries in
     * this class do not select those columns.
     */
    private static final String TAG_HOME_HALFTIME = "home_halftime";
    private static final String TAG_AWAY_HALFTIME = "away_halftime";
    /**
     * The same "_id" key as TAG_ID_SCHEDULE, but in the standings response it is taken as a team
     * id and matched against standingswm.team_id.
     */
    private static final String TAG_TEAM_ID = "_id";
    /**
     * Same key text as TAG_STATUS_ID. This one is used for match elements and lands in
     * schedule_comp.status.
     */
    private static final String TAG_MATCHSTATUS = "status_id";
    private static final String TAG_TV = "tv";
    private static final String TAG_ATTENDANCE = "audience";
    private static final String TAG_MANOFTHEMATCH = "manofthematch";
    private static final String TAG_URL_DE = "url_de";
    private static final String TAG_URL_EN = "url_en";
    private static final String TAG_HASHTAG = "hashtag";
    private static final String TAG_LIVESTREAM = "livestream";
    /**
     * First and last name are joined with a single space into referee_name. For example "X" and
     * "Y" become "X Y".
     */
    private static final String TAG_REFNAME = "referee_name";
    private static final String TAG_REFLASTNAME = "referee_lastname";
    private static final String TAG_LINEUP= "lineup";
    /**
     * Read from standings elements. The WHERE clause of the standings query filters on this
     * column.
     */
    private static final String TAG_GROUPS = "groups";
    private static final String TAG_RANK = "rank";
    /**
     * rank_b and rank_c are tie-break ranks. The standings query sorts by rank, then rank_b, then
     * points, difference and goals, with rank_c last.
     */
    private static final String TAG_rank_b = "rank_b";
    private static final String TAG_rank_c = "rank_c";
    private static final String TAG_PLAYED = "played";
    private static final String TAG_SCORED_GOALS = "goals";
    private static final String TAG_GOALS_AGAINST = "goals_against";
    /**
     * Goal difference. Its sort order is descending, after points.
     */
    private static final String TAG_DIFFERENCE = "difference";
    private static final String TAG_POINTS = "points";
    /**
     * Used for standings elements and written to standingswm.status_id. It is the same key text as
     * TAG_MATCHSTATUS.
     */
    private static final String TAG_STATUS_ID = "status_id";
    /**
     * Parsed into gruppe_id for each match. That column is what both schedule queries filter on to
     * keep one group's matches.
     */
    private static final String TAG_GROUP_ID = "group_id";
    /**
     * Stored as schedule_comp.match_id and read back at column 13 for each ScheduleGroupItem.
     */
    private static final String TAG_MATCHID = "match_id";
    private static final String TAG_GRUPPE_ID = "group_id";

    /**
     * onClick compares the clicked view to this field and to home by reference.
     */
    private Button group_a;
    /**
     * listMatches holds ScheduleGroupItem rows and listStanding holds StandingItem rows.
     * onItemClick tells them apart by reference.
     */
    private ListView listMatches, listStanding;
    /**
     * scheduleList is replaced with a new list on each getScheduleFromDB call. standingList is
     * recreated before each standings build. match is created in onCreate and cleared by the
     * download task.
     */
    List<Item> scheduleList, standingList, match;
    /**
     * Written only through setLoading.
     */
    boolean isLoading;
    /**
     * Language code of the default Locale, re-read for each row while building items. It selects
     * which placeholder column supplies team names.
     */
    private String location;
    /**
     * group_id comes from the "group_id" extra and picks the group for both queries and the
     * toolbar title. comp_id is used in the standings filter.
     */
    private int mDay, mMonth, mYear, comp_id, group_id;
    /**
     * Paused, resumed and destroyed together with the activity in the lifecycle methods below.
     */
    private AdView mAdView;

    // BottomBar variables
    private ImageButton back, home;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * A single writable database opened in onCreate. The main thread reads it while building
     * lists, and both AsyncTasks write to it on worker threads.
     */
    private SQLiteDatabase wmfreunde;
    /**
     * scheduleCursorFromDB stays open after its rows become items, because onItemClick repositions
     * it. homeCursor and awayCursor are reassigned per row and closed once that row's item is
     * built. GroupCursor is not assigned in this class.
     */
    private Cursor scheduleCursorFromDB, standingCursorFromDB, homeCursor, awayCursor, GroupCursor;
    private ImageView img_flag, homeflag, awayflag;

    /**
     * Hidden on start. It is shown for a fixed three seconds after a manual refresh.
     */
    private ProgressBar progressBar;

    private String identifier;

    /**
     * Order matters here. setContentView must run before any findViewById; the URLs and group_id
     * must be set before the queries and the download task use them; and wmfreunde must be opened
     * before the first query.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.group_matches);

        // Setting up toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The Up arrow arrives in onOptionsItemSelected as android.R.id.home, which calls
        // onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both service URLs are a string resource with the fixed suffix "1" appended, the same
        // literal that comp_id is set to below.
        url = this.getString(R.string.get_matches_by_comp) + "1";
        standings_url = this.getString(R.string.get_standings_by_comp) + "1";

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Kept hidden here. Only the refresh action makes it visible.
        progressBar.setVisibility(View.GONE);

        mAdView = (AdView) findViewById(R.id.adView);
        // A default ad request with no extra targeting. onPause, onResume and onDestroy forward
        // the lifecycle to mAdView.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        Bundle extras = getIntent().getExtras();
        // With no extras both ids stay at their default 0. No title branch below then matches, and
        // the schedule query filters on gruppe_id '0'.
        if (extras != null) {
            group_id = extras.getInt("group_id");
            comp_id = extras.getInt("comp_id");
        }

        // Created before GetScheduleFromWeb starts, so its doInBackground finds a list to clear.
        match = new ArrayList<Item>();

        // Runs after the extras are read, so the standings query always uses comp_id 1 whatever
        // "comp_id" held.
        comp_id = 1; // TODO find better way to set comp id


        mFirebaseAnalytics  = FirebaseAnalytics.getInstance(this);

    /*
        setting up fields
    */

        listStanding = (ListView) findViewById(R.id.listGroups);

        // Generic heading that stays only when group_id falls outside 1 to 8.
        toolbar.setTitle(R.string.head_groups);
        TextView rg_ranking = (TextView) findViewById(R.id.rg_ranking);
        TextView rg_country = (TextView) findViewById(R.id.rg_country);
        TextView rg_games = (TextView) findViewById(R.id.rg_games);
        TextView rg_difference = (TextView) findViewById(R.id.rg_difference);
        TextView rg_points = (TextView) findViewById(R.id.rg_points);
        TextView rg_dp = (TextView) findViewById(R.id.rg_dp);
        TextView rg_goals_shot = (TextView) findViewById(R.id.rg_goals_shot);
        TextView rg_goals_taken = (TextView) findViewById(R.id.rg_goals_taken);
        final TextView txt_kindofmatch = (TextView) findViewById(R.id.txt_kindofmatch);

        // Maps group_id to a title: 1 gives group_a, 2 group_b, and so on up to 8 giving group_h.
        // Any other value keeps head_groups.
        if (group_id == 1) {
            toolbar.setTitle(R.string.group_a);
        } else if (group_id == 2) {
            toolbar.setTitle(R.string.group_b);
        } else if (group_id == 3) {
            toolbar.setTitle(R.string.group_c);
        } else if (group_id == 4) {
            toolbar.setTitle(R.string.group_d);
        } else if (group_id == 5) {
            toolbar.setTitle(R.string.group_e);
        } else if (group_id == 6) {
            toolbar.setTitle(R.string.group_f);
        } else if (group_id == 7) {
            toolbar.setTitle(R.string.group_g);
        } else if (group_id == 8) {
            toolbar.setTitle(R.string.group_h);
        }

        // Its adapter is set from the database below and set again by loadSchedule after each web
        // sync.
        listMatches = (ListView) findViewById(R.id.listMatches); // scheduleList View


    /*
        Get Schedule from local database
     */
        wmfreunde = new WMFreundeDatabaseHelper(GroupScheduleActivity.this).getWritableDatabase();

        //getting data from database beginning with the earliest match
        try {
            // The column order is fixed because getScheduleFromDB reads by index: 1 matchdatetime,
            // 2 runde, 3 gruppe, 4 gruppe_id, 5 home_id, 6 home_goals, 7 away_id, 8 away_goals, 9
            // matchday, 10 venue_id, 11 kindofend, 12 status, 13 match_id. onItemClick reads
            // column 0. Sorting by the text matchdatetime gives time order for "yyyy-MM-dd
            // HH:mm:ss" values.
            scheduleCursorFromDB = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, " +
                    "home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, " +
                    "match_id FROM schedule_comp " +
                    "WHERE gruppe_id= '" + group_id + "' ORDER BY matchdatetime ASC ", null);
            // getScheduleFromDB loops from the current position until isAfterLast, so the cursor
            // must start on the first row. With zero rows isAfterLast is already true and the list
            // comes out empty.
            scheduleCursorFromDB.moveToFirst();
        } catch (Exception e) {
        }

        try {
            // Each cursor row adds one item in cursor order, so adapter position n matches cursor
            // row n. onItemClick depends on this. A null cursor makes getScheduleFromDB return an
            // empty list, because its own try catches the failure.
            listMatches.setAdapter(new MainListAdapter(this, getScheduleFromDB(scheduleCursorFromDB)));
            // Only the match list gets a click listener, so standings rows do nothing when tapped.
            listMatches.setOnItemClickListener(this);
        } catch (Exception e) {
        }
    /*
        Get and display standings
     */
        try {
            // getStandingsFromDB reads columns by index: 1 team_id, 2 groups, 3 goals, 4
            // goals_against, 5 difference, 6 points, 8 rank_b, 9 rank_c, 10 played, 11 status_id.
            // Column 7 (rank) is only used for sorting. For example, two teams tied on rank and
            // rank_b with 6 and 4 points list the 6-point team first.
            standingCursorFromDB = wmfreunde.rawQuery("SELECT standingswm._id, standingswm.team_id, " +
                    "standingswm.groups, standingswm.goals, standingswm.goals_against, " +
                    "standingswm.difference, standingswm.points, standingswm.rank, " +
                    "standingswm.rank_b, standingswm.rank_c, " +
                    "standingswm.played, standingswm.status_id " +
                    " FROM standingswm " +
                    "WHERE groups = '" + group_id + "' AND comp_id='" + comp_id + "' " +
                    " ORDER BY rank ASC, rank_b ASC, points DESC, difference DESC, goals DESC, rank_c ASC ", null);
            // Positions the cursor on the first row for the isAfterLast loop in
            // getStandingsFromDB.
            standingCursorFromDB.moveToFirst();
        } catch (Exception e) {
        }

        // Passed in as the target list. getStandingsFromDB appends to it and returns the same
        // object.
        standingList = new ArrayList<Item>();

        try {
            listStanding.setAdapter(new MainListAdapter(this, getStandingsFromDB(standingCursorFromDB, standingList)));
            // Closed right after the items are built because no later code reads the standings
            // cursor. Items keep copied ints and strings, not cursor references.
            standingCursorFromDB.close();
        } catch (Exception e) {
        }

    /*
        Update Schedule from web
     */
        new GetScheduleFromWeb().execute();


        final Handler handler = new Handler();

    }

    /**
     * This re-queries the schedule and rebinds the list after a web sync. It also closes and
     * replaces scheduleCursorFromDB, which onItemClick reads, so the cursor and the adapter stay
     * built from the same rows.
     */
    private void loadSchedule() {
        try {
            // Releases the previous cursor before the field is reassigned. The list still shows
            // the old items until the adapter is replaced, because items hold copied values.
            if (scheduleCursorFromDB != null) {
                scheduleCursorFromDB.close();
            }
            // Same columns in the same order as the query in onCreate, so the index reads in
            // getScheduleFromDB and onItemClick stay valid.
            scheduleCursorFromDB = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, " +
                    "gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, " +
                    "match_id FROM schedule_comp WHERE gruppe_id= '" + group_id + "' ORDER BY matchdatetime ASC ", null);
            scheduleCursorFromDB.moveToFirst();

            // The scroll position is saved before the adapter swap and restored afterwards, so a
            // background sync does not jump the list back to the top.
            Parcelable state = listMatches.onSaveInstanceState();

            if (scheduleCursorFromDB != null || scheduleCursorFromDB.getCount() != 0) {
                listMatches.setAdapter(new MainListAdapter(this, getScheduleFromDB (scheduleCursorFromDB)));
            }

            listMatches.onRestoreInstanceState(state);

        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds the standings list after GetLiveStandings has updated standingswm. It uses the same
     * query and column order as onCreate, and its exceptions are swallowed so a failed reload
     * leaves the current list shown.
     */
    private void loadList() {
        try {
            standingCursorFromDB = wmfreunde.rawQuery("SELECT standingswm._id, standingswm.team_id, " +
                    "standingswm.groups, standingswm.goals, standingswm.goals_against, " +
                    "standingswm.difference, standingswm.points, standingswm.rank, standingswm.rank_b, standingswm.rank_c, " +
                    "standingswm.played, standingswm.status_id " +
                    " FROM standingswm " +
                    "WHERE groups = '" + group_id + "' AND comp_id='" + comp_id + "' " +
                    " ORDER BY rank ASC, rank_b ASC, points DESC, difference DESC, goals DESC, rank_c ASC ", null);
            standingCursorFromDB.moveToFirst();
            // A new list is needed because getStandingsFromDB appends to what it is given. Reusing
            // the old list would show every team twice after each refresh.
            standingList = new ArrayList<Item>();
            listStanding.setAdapter(new MainListAdapter(this, getStandingsFromDB(standingCursorFromDB, standingList)));
            standingCursorFromDB.close();

        } catch (Exception e) {
        }
    }


    /**
     * Turns each remaining row of c into a StandingItem, with team name and flag taken from
     * team_comp, and appends it to l. The rank passed to each item is the row's display position,
     * not the stored rank column. Any exception ends the loop and l keeps the items added so far.
     */
    List<Item> getStandingsFromDB(Cursor c, List<Item> l) {
        try {
            // Display position counter. With four rows in query order the items get ranks 1, 2, 3
            // and 4.
            int rank = 1;
            while (!c.isAfterLast()) {
                // These indexes follow the standings SELECT in onCreate and loadList. Changing
                // that column list means changing these reads too.
                int team_id = c.getInt(1);
                String groups = c.getString(2);
                int goals = c.getInt(3);
                int goals_against = c.getInt(4);
                int difference = c.getInt(5);
                int points = c.getInt(6);
                int rank_b = c.getInt(8);
                int rank_c = c.getInt(9);
                int played = c.getInt(10);
                int status_id = c.getInt(11);

                // Read per row, so every row of one build uses the same language unless the
                // default Locale changes during the loop.
                location = Locale.getDefault().getLanguage();

                // Each branch selects the same five columns in the same order: 0 _id, 1 flag, 2 a
                // language-specific placeholder column, 3 a name column, 4 show_team. So the reads
                // below work for every language. Languages not listed fall to the last branch,
                // which uses placeholder and name.
                if (location.equals("de")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_de, name_de, show_team" +
                            " FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("da")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_da, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("en")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("es")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_es, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("fr")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_fr, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("it")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_it, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("nl")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_nl, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("no")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_no, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("pl")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_pl, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("pt")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_pt, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("ru")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_ru, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("sv")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_sv, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("tr")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_tr, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("bs")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_bs, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("cs")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_cs, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("el")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_el, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("fi")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_fi, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("hr")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_hr, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("hu")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_hu, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("is")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_is, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("lt")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_lt, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("lv")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_lv, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("ro")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_ro, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("sk")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_sk, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("sl")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_sl, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("sr")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_sr, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else if (location.equals("uk")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_uk, name_de, " +
                            "show_team FROM team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                } else {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder, name, show_team FROM " +
                            "team_comp WHERE _id="
                            + team_id, null);
                    homeCursor.moveToFirst();
                }

                // team_id must exist in team_comp. With no matching row, moveToFirst finds
                // nothing, getString throws, and the outer catch ends the whole build with the
                // items added so far.
                String show_team = homeCursor.getString(4);

                int flagID;
                // Only the text "1" shows the team's own flag. Any other value, such as "0", uses
                // the no_flag drawable.
                if (show_team.equals("1")) {
                    // getIdentifier turns the drawable name stored in column 1 into a resource id.
                    // It returns 0 when the package has no drawable of that name.
                    flagID = getResources().getIdentifier(
                            homeCursor.getString(1), "drawable", getPackageName());
                } else {
                    flagID = getResources().getIdentifier(
                            "no_flag", "drawable", getPackageName());
                }

                // create "items" and add items to standing-arraylist
                l.add(new StandingItem(team_id, rank, rank_c, rank_b, played, goals, goals_against, difference, points, groups, flagID, homeCursor.getString(2), status_id));
                // Closed on every pass because the next row reassigns homeCursor.
                homeCursor.close();

                rank++;
                // Moving past the last row makes isAfterLast true and ends the loop.
                c.moveToNext();
            }
        } catch (Exception e) {
        }
        // On empty input, or a null cursor caught above, this returns l unchanged.
        return l;
    }


    // Create ArrayList to fill it with matchdetails
    public List<Item> getScheduleFromDB(Cursor c) {
        // A new list on each call, so the field points at the list behind the latest adapter. The
        // earlier adapter keeps its own list.
        scheduleList = new ArrayList<>();

        try {
            // Starts at the cursor's current position, which both callers set with moveToFirst.
            while (!c.isAfterLast()) {
                // Indexes follow the schedule SELECT: 5 home_id, 7 away_id, 13 match_id.
                int home_id = c.getInt(5);
                int away_id = c.getInt(7);
                int match_id = c.getInt(13);

                // Device language selects which placeholder column names both teams.
                location = Locale.getDefault().getLanguage();

                // Both team lookups in each branch select the same seven columns: 0 _id, 1
                // placeholder column, 2 show_team, 3 team_id, 4 name, 5 shortname, 6 flag. Only 1,
                // 2 and 6 are read. This chain lists its own set of languages, different from the
                // one in getStandingsFromDB, and any other language takes the final branch.
                if (location.equals("de")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("pl")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("pt")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("es")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("bs")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("cs")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("da")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("el")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("et")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("fi")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("fr")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("hr")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("hu")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("is")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("it")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("lt")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("lv")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("nb")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("nl")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("ro")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("sk")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("sl")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("sr")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("sv")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("tr")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("uk")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else if (location.equals("bg")) {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                } else {
                    // get teamcomp fra databasen for navnet på landet
                    homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name, shortname, flag " +
                            "FROM team_comp " +
                            "WHERE _id="
                            + home_id, null);
                    homeCursor.moveToFirst();

                    awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name, shortname, flag " +
                            " FROM team_comp " +
                            "WHERE _id="
                            + away_id, null);
                    awayCursor.moveToFirst();
                }

                // show_team is read as text from column 2 of each lookup. A missing team_comp row
                // makes this throw, which ends the list with the items built so far.
                String show_home_team = homeCursor.getString(2);
                String show_away_team = awayCursor.getString(2);

                int home_flag;
                // "1" resolves the stored flag name from column 6. Any other value falls back to
                // the no_flag drawable.
                if (show_home_team.equals("1")) {
                    home_flag = getResources().getIdentifier(
                            homeCursor.getString(6), "drawable", getPackageName());
                } else {
                    home_flag = getResources().getIdentifier(
                            "no_flag", "drawable", getPackageName());
                }

                int away_flag;
                // Same rule for the away team, decided independently. For example, a known home
                // team and a not-yet-decided away team give one real flag and one no_flag.
                if (show_away_team.equals("1")) {
                    away_flag = getResources().getIdentifier(
                            awayCursor.getString(6), "drawable", getPackageName());
                } else {
                    away_flag = getResources().getIdentifier(
                            "no_flag", "drawable", getPackageName());
                }



                // Arguments in order: match_id, datetime, runde, gruppe, gruppe_id, home name,
                // home goals, away name, away goals, matchday, venue, kindofend, status, then the
                // two flag resource ids. The team names are column 1 of the language lookups.
                scheduleList.add(new ScheduleGroupItem(
                        match_id, c.getString(1), c.getString(2), c.getString(3),
                        c.getInt(4), homeCursor.getString(1), c.getInt(6),
                        awayCursor.getString(1), c.getInt(8), c.getString(9),
                        c.getString(10), c.getInt(11), c.getInt(12),
                        home_flag, away_flag));
                // Both lookup cursors are closed each pass because the next row reassigns them.
                homeCursor.close();
                awayCursor.close();

                c.moveToNext();
            }
        } catch (Exception e) {
        }
        // Returns whatever was built. A failure partway through gives a shorter list, which shifts
        // the position-to-row match used by onItemClick for later rows.
        return scheduleList;
    }


/*
    Asynch Task to get Schedule from Web
 */
    private class GetScheduleFromWeb extends AsyncTask<Void, Void, Void> {
        /**
         * onPreExecute only calls super. doInBackground runs on a worker thread, and onPostExecute
         * then calls loadSchedule on the main thread.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Downloads url, parses it as a JSON array of matches and upserts each element into
         * schedule_comp. It writes through the same wmfreunde connection that the main thread
         * reads.
         */
        @Override
        protected Void doInBackground(Void... arg0) {

            //Creating service handler class instance
            HttpHandler sh = new HttpHandler();

            // Empties the shared match list before each download. This list is not read later in
            // this class.
            if (match != null && match.size() > 0) {
                match.clear();
            }

            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(url);

            // Logs the whole response body at error level on every run.
            Log.e(TAG, "Response from url: " + jsonStr);

            // A null body only logs at the else branch. onPostExecute still reloads the list from
            // whatever the database already holds.
            if (jsonStr != null) {
                try {
                    // The body must be a top-level array. Anything else throws JSONException,
                    // caught below. Elements already written before a failure stay in the table.
                    JSONArray articleArray = new JSONArray(jsonStr);

                    // looping through all articles
                    for (int i = 0; i < articleArray.length(); i++) {
                        JSONObject c = articleArray.getJSONObject(i);

                        // getInt and getString throw JSONException when a key is missing or has
                        // the wrong type. That aborts the whole loop at this element, not just
                        // this match.
                        int _id = c.getInt(TAG_ID_SCHEDULE);

                        String matchdatetime = c.getString(TAG_MATCHDATETIME);
                        String runde = c.getString(TAG_RUNDE);

                        String gruppe = c.getString(TAG_GRUPPE);
                        // Read from the "group_id" key and stored as gruppe_id, the column both
                        // schedule queries filter on.
                        int gruppe_id = c.getInt(TAG_GROUP_ID);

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
                        int lineup = c.getInt(TAG_LINEUP);
                        int match_id = c.getInt(TAG_MATCHID);
                        // Stored in the referee_name column. For example "X" and "Y" become "X Y".
                        String ref_name = refname + " " + reflastname;

                        // The raw matchdatetime text is what gets stored. Text that does not fit
                        // this pattern only prints a stack trace, and the row is still written.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            dateFormat.parse(matchdatetime);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                        // get teamcomp fra databasen for billeder-id
                        Cursor homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, " +
                                "team_id, name_de, shortname_de, flag " +
                                "FROM team_comp " +
                                "WHERE _id="
                                + temp_home_id, null);
                        homeCursor.moveToFirst();

                        // get teamcomp fra databasen for billeder-id
                        Cursor awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder, " +
                                "show_team, team_id, name_de, shortname_de, flag " +
                                " FROM team_comp " +
                                "WHERE _id="
                                + temp_away_id, null);
                        awayCursor.moveToFirst();
                        homeCursor.close();
                        awayCursor.close();

                        // store the match, replacing an existing row
                        try {
                            // SQLite's INSERT OR REPLACE deletes a row whose key conflicts and
                            // inserts the new one, so repeated downloads update matches instead of
                            // adding duplicates. The column list, the placeholders and the values
                            // array are matched by position, so a new column must go into all
                            // three at the same place. A failing insert skips only this element.
                            wmfreunde.execSQL("insert or replace into schedule_comp (" +
                                    "_id, " +
                                    "matchdatetime, " +
                                    "matchday, " +
                                    "runde, " +
                                    "gruppe, " +
                                    "gruppe_id, " +
                                    "home_id, " +
                                    "away_id, " +
                                    "home_goals, " +
                                    "away_goals, " +
                                    "home_goals_half, " +
                                    "away_goals_half, " +
                                    "venue_id, " +
                                    "referee_id, " +
                                    "kindofend, " +
                                    "tv, " +
                                    "status, " +
                                    "attendance, " +
                                    "manofthematch, " +
                                    "url_de, " +
                                    "url_en, " +
                                    "hashtag, " +
                                    "livestream, " +
                                    "lineup, " +
                                    "referee_name, " +
                                    "match_id) " +
                                    "VALUES " +
                                    "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);",
                                    new Object[]{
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
                                            livestream,
                                            lineup,
                                            ref_name,
                                            match_id}
                            );
                        } catch (Exception e) {
                        }
                    }
                } catch (final JSONException e) {
                    // A parse error stops processing of the rest of the array. Matches stored
                    // before it remain.
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                }
            } else {
                Log.e(TAG, "Couldn't get json from server.");
            }
            return null;
        }

        /**
         * Runs on the main thread, which loadSchedule needs because it replaces the ListView
         * adapter.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            loadSchedule();
        }
    }

    @Override
    public void onClick(View v) {

        // Views are matched by reference. A view that is neither field does nothing.
        if (v == group_a) {
            Intent i = new Intent(this, GroupScheduleActivity.class);
            String identifier = "A";
            i.putExtra("identifier", identifier);
            startActivityForResult(i, 0);
        } else if (v == home) {
            Intent myIntent = new Intent(v.getContext(), MainActivity.class);
            startActivityForResult(myIntent, 0);
            // finish removes this screen, so going back from MainActivity does not return to it.
            finish();
        }
    }

    /**
     * Moves the shared schedule cursor to the tapped position and sends that row's column 0 (_id)
     * as "match_id" to MainActivity. This depends on adapter position n being cursor row n, which
     * holds while loadSchedule replaces cursor and adapter together. A closed cursor or bad
     * position throws into the empty catch, so the tap does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            if (parent == listMatches) {
                scheduleCursorFromDB.moveToPosition(position);

                Intent i = new Intent(this, MainActivity.class);

                int match_id = scheduleCursorFromDB.getInt(0);
                int activity_id = 4;
                String comp = "wm2018";
                // Logs the current group id at error level on each tap.
                Log.e("Gruppe - Spielplan", String.valueOf(group_id));

                // The extras carry a fixed activity_id, the literal "first", the group id and a
                // fixed competition string alongside the match id.
                i.putExtra("activity_id", activity_id);
                i.putExtra("match_id", match_id);
                i.putExtra("activity", "first");
                i.putExtra("group", group_id);
                i.putExtra("comp", comp);

                startActivityForResult(i, 0);
            }
        } catch (Exception e) {
        }
    }


    /**
     * The ad is paused before super.onPause here, while onResume resumes it after super.onResume.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * The ad view is destroyed before the activity itself.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    private void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Inflates the fb_comments menu. It must contain action_refresh for the refresh branch below
     * to be reachable, and returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.fb_comments, menu);
        return true;
    }

    /**
     * Up calls onBackPressed and consumes the event. Refresh starts both downloads and falls
     * through to super, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (item.getItemId() == R.id.action_refresh) {

            // Shown before the tasks start and hidden by the timer below, independent of when the
            // downloads finish.
            progressBar.setVisibility(View.VISIBLE);

            // AsyncTask.execute runs tasks one at a time in start order on current platforms, so
            // standings are fetched before the schedule.
            new GetLiveStandings().execute();
            new GetScheduleFromWeb().execute();

            final Handler handler = new Handler();
            // The bar is hidden 3000 ms after the tap, whether the downloads have finished or not.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    progressBar.setVisibility(View.GONE);
                }
            }, 3000);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches standings_url and updates existing standingswm rows by team id, then rebuilds the
     * standings list in onPostExecute. Only rows already present change, because an UPDATE that
     * matches no team_id affects nothing.
     */
    private class GetLiveStandings extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {


            // New handler per run. Only its makeServiceCall result is used.
            HttpHandler sh = new HttpHandler();


            // Making a request to url and getting response
            try {
                final String jsonStr = sh.makeServiceCall(standings_url);

                // Logs the raw response at debug level before parsing.
                Log.d("Response: ", "> " + jsonStr);

                if (jsonStr != null) {
                    try {
                        // Expects a top-level JSON array. A JSONException at any element stops the
                        // loop, and earlier UPDATEs stay committed.
                        JSONArray standingsArray = new JSONArray(jsonStr);

                        // looping through all standings
                        for (int i = 0; i < standingsArray.length(); i++) {
                            JSONObject c = standingsArray.getJSONObject(i);

                            // The standings "_id" key is taken as the team id for the WHERE
                            // clause.
                            int team_id = c.getInt(TAG_TEAM_ID);
                            int rank = c.getInt(TAG_RANK);
                            int rank_c = c.getInt(TAG_rank_c);
                            int rank_b = c.getInt(TAG_rank_b);
                            int played = c.getInt(TAG_PLAYED);
                            int goals = c.getInt(TAG_SCORED_GOALS);
                            int goals_against = c.getInt(TAG_GOALS_AGAINST);
                            int difference = c.getInt(TAG_DIFFERENCE);
                            int points = c.getInt(TAG_POINTS);
                            String groups = c.getString(TAG_GROUPS);
                            int status_id = c.getInt(TAG_STATUS_ID);

                            // Builds one UPDATE per team with the values as quoted literals. For
                            // example team_id 7 with 4 points gives "... points='4' ... WHERE
                            // team_id=7". Each statement commits on its own, and it changes every
                            // row with that team_id regardless of comp_id.
                            wmfreunde.execSQL("UPDATE standingswm SET rank='" + rank + "', " +
                                    "rank_b='" + rank_b + "', " +
                                    "played='" + played + "', " +
                                    "goals='" + goals + "', " +
                                    "goals_against='" + goals_against + "', " +
                                    "difference='" + difference + "', " +
                                    "points='" + points + "', " +
                                    "status_id='" + status_id + "' " +
                                    "WHERE team_id=" + team_id);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A null response changes no rows. onPostExecute still reloads the list from
                    // the database.
                    Log.e("ServiceHandler", "Couldn't get any data from the url");
                }
            } catch (NullPointerException e) {
                Log.e("ServiceHandler", "NullPointerException caught");
            }
            return null;
        }

        /**
         * Runs on the main thread after doInBackground returns, which loadList needs because it
         * sets the ListView adapter.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            loadList();
        }
    }
}
