/*
 * Builds the app's start screen: a navigation drawer, eight tappable group tiles, links to social
 * pages and a rate tile, a banner ad, and a short list of up to five matches read from the local
 * SQLite tables schedule_comp and team_comp. onCreate wires the views, opens the database, builds
 * that list through getScheduleWM and sizes its container to fit the rows. It then starts GetTeam
 * and GetSchedule, which download team and match JSON and write each parsed entry into the same
 * two tables through the shared wmfreunde handle. Because the list is read before the downloads
 * start and neither onPostExecute rebuilds it, newly stored rows appear only the next time
 * onCreate runs. Click and drawer handlers open other screens with an int extra, or hand a URL to
 * the system once an active network is found.
 */
package com.lanroro.footballschedulestandings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanroro.footballschedulestandings.adapter.MainListAdapter;
import com.lanroro.footballschedulestandings.database.WMFreundeDatabaseHelper;
import com.lanroro.footballschedulestandings.items.Item;
import com.lanroro.footballschedulestandings.items.ScheduleGroupItem;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//Main display with main matches
//Matchgames are displayed
//RateBox
//Facebook Connection

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener{
    private ViewGroup.LayoutParams params;

    private static final float GESTURE_THRESHOLD_DP = 16.0f;

    // schedule
    private String TAG = MainActivity.class.getSimpleName();
    /**
     * Static, so it is shared by every instance of this activity; onCreate reassigns it each time
     * with competition id 1 appended to the base URL resource, and GetSchedule reads it on its
     * worker thread.
     */
    private static String url_schedule;
    /**
     * Team-list endpoint for competition 1, set in onCreate before GetTeam starts and read only
     * inside that task's doInBackground.
     */
    private String url_teams;
    List<Item> match, scheduleList;
    /**
     * Holds at most five rows with status '1' from schedule_comp for the start list. It is moved
     * to its first row before getScheduleWM reads it and is closed at the end of onCreate, once
     * the list items have copied its values.
     */
    private Cursor scheduleCursor;
    private Cursor scheduleCursorFromDB;
    /**
     * homeCursor and awayCursor are reassigned for every match inside getScheduleWM, one team_comp
     * lookup per side, and are closed before the next match replaces them.
     */
    private Cursor homeCursor, awayCursor, teamCursor, winnerCursor;

    /**
     * ListView for the cached matches; it gets an adapter only when the onCreate query returned at
     * least one row.
     */
    private ListView listSchedule;

    /**
     * JSON keys read from each downloaded team or match object. JSONObject.getInt and getString
     * throw JSONException when a key is missing, and that exception aborts the rest of the
     * download it occurs in.
     */
    private static final String TAG_ID = "_id";
    private static final String TAG_MATCHDATETIME = "matchdatetime";
    private static final String TAG_SHOW_TEAM = "show_team";
    private static final String TAG_RUNDE = "runde";
    private static final String TAG_GRUPPE = "gruppe";
    private static final String TAG_GROUP_ID = "group_id";
    private static final String TAG_HOME_ID = "home_id";
    private static final String TAG_HOME_GOALS = "home_goals";
    private static final String TAG_AWAY_GOALS = "away_goals";
    private static final String TAG_AWAY_ID = "away_id";
    private static final String TAG_MATCHID = "match_id";
    private static final String TAG_FLAG = "flag";
    private static final String TAG_COACH_ID = "coach_id";
    private static final String TAG_FIFA_CODE = "fifa_code";
    private static final String TAG_GROUPS = "groups";
    private static final String TAG_MATCHDAY = "matchday";
    private static final String TAG_VENUE_ID = "venue_id";
    private static final String TAG_MATCHEND = "matchend_id";
    private static final String TAG_TV = "tv";
    private static final String TAG_MATCHSTATUS = "status_id";
    private static final String TAG_TEAM_ID = "team_id";
    private static final String TAG_NAME = "name";
    private static final String TAG_SHORTNAME = "shortname";
    private static final String TAG_NAME_DE = "name_de";
    private static final String TAG_SHORTNAME_DE = "shortname_de";
    private static final String TAG_PLACEHOLDER = "placeholder";
    private static final String TAG_PLACEHOLDER_DE = "placeholder_de";
    /**
     * Per-language placeholder keys from the team JSON; GetTeam copies each into the matching
     * placeholder_* column of team_comp, with pl_ch stored in placeholder_zh.
     */
    private static final String TAG_PL_FR = "pl_fr";
    private static final String TAG_PL_IT = "pl_it";
    private static final String TAG_PL_ES = "pl_es";
    private static final String TAG_PL_PL = "pl_pl";
    private static final String TAG_PL_PT = "pl_pt";
    private static final String TAG_PL_DA = "pl_da";
    private static final String TAG_PL_NL = "pl_nl";
    private static final String TAG_PL_TR = "pl_tr";
    private static final String TAG_PL_SV = "pl_sv";
    private static final String TAG_PL_NO = "pl_no";
    private static final String TAG_PL_RU = "pl_ru";
    private static final String TAG_PL_CH = "pl_ch";
    private static final String TAG_HOME_HALFTIME = "home_halftime";
    private static final String TAG_AWAY_HALFTIME = "away_halftime";
    private static final String TAG_ATTENDANCE = "audience";
    private static final String TAG_REF_ID = "referee_id";
    private static final String TAG_MANOFTHEMATCH = "manofthematch";
    private static final String TAG_ID_SCHEDULE = "_id";
    private static final String TAG_GRUPPE_ID = "group_id";
    private static final String TAG_HASHTAG = "hashtag";
    private static final String TAG_LIVESTREAM = "livestream";
    private static final String TAG_URL_DE = "url_de";
    private static final String TAG_URL_EN = "url_en";

    /**
     * Writable database shared by the UI thread (getScheduleWM) and both background tasks. It is
     * opened in onCreate before either task starts, so the tasks can use it without a null check.
     */
    private SQLiteDatabase wmfreunde;

    /**
     * Two-letter language code of the default locale, captured once in onCreate; getScheduleWM
     * uses it to choose which placeholder column supplies the team name, falling back to the plain
     * placeholder column for codes it does not list.
     */
    private String location;

    private ProgressBar progressBar;

    private LinearLayout lay_played, lay_timer;
    private LinearLayout lay_groupa, lay_groupb, lay_groupc, lay_groupd, lay_groupe ,lay_groupf, lay_groupg, lay_grouph;
    private LinearLayout lay_rate;

    private ImageButton btn_facebook, btn_instagram, btn_twitter, btn_youtube, btn_google;

    boolean isLoading;
    private TextView group_a;
    private Button btn_copyright;
    private int goals,red,yellow,all_matches,yelred;

    private TextView txt_h, txt_d, txt_m, txt_s;
    private ImageButton home;

    private TextView go_to_wmfreunde;
    private TextView home_text_fav_matches;

    /**
     * Written only by isNetworkAvailable; every online-only action calls that method first and
     * then tests this field for null instead of using the method's return value.
     */
    private NetworkInfo activeNetworkInfo;

    private String rating;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Banner view loaded in onCreate; onPause, onResume and onDestroy forward the activity
     * lifecycle to it so it stops and releases its work with the screen.
     */
    private AdView mAdView;

    private NumberFormat mNumberFormat = NumberFormat.getInstance();

    /**
     * Set-up order matters here: views and listeners first, then the database is opened, the
     * cached list is built and its container sized, and only then are the two download tasks
     * started. The list therefore shows what was stored before this launch, never rows written by
     * the tasks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first; called earlier they
        // would return null and the listener calls would throw.
        setContentView(R.layout.activity_main);



        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, which the drawer toggle below and onCreateOptionsMenu
        // both rely on.
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer and swaps its icon as the
        // drawer opens and closes; it must be added as a drawer listener to see those changes.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.addDrawerListener(toggle);
        // syncState sets the toggle icon to match the drawer's current state, which after creation
        // is closed.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Drawer item taps go to onNavigationItemSelected in this class.
        navigationView.setNavigationItemSelectedListener(this);
        // Passing null turns off icon tinting, so the menu icons keep their own colours.
        navigationView.setItemIconTintList(null);


        // Display density in pixels per dp, for example 2.0 on a 320-dpi screen; used below to
        // turn a dp row height into pixels.
        final float scale = getResources().getDisplayMetrics().density;

        // URLs to get teams and matches JSON
        url_teams = getString(R.string.get_teams_by_comp) + "1";
        // Both endpoints take the competition id as a suffix, fixed at 1 here for both teams and
        // matches.
        url_schedule = getString(R.string.get_matches_by_comp) + "1";

        // Read once here, so a locale change while the activity is alive has no effect until
        // onCreate runs again.
        location = Locale.getDefault().getLanguage();

        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        // The progress bar starts hidden and is not shown again by anything in this class.
        progressBar.setVisibility(View.GONE);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Rate tile: onClick sends it to the store page and records the rating in preferences.
        lay_rate=(LinearLayout)findViewById(R.id.lay_rate);
        lay_rate.setOnClickListener(this);

        // Eight group tiles, all handled by onClick; in order A to H they map to group_id 1 to 8.
        lay_groupa = (LinearLayout)findViewById(R.id.lay_groupa);
        lay_groupa.setOnClickListener(this);
        lay_groupb = (LinearLayout)findViewById(R.id.lay_groupb);
        lay_groupb.setOnClickListener(this);
        lay_groupc = (LinearLayout)findViewById(R.id.lay_groupc);
        lay_groupc.setOnClickListener(this);
        lay_groupd = (LinearLayout)findViewById(R.id.lay_groupd);
        lay_groupd.setOnClickListener(this);
        lay_groupe = (LinearLayout)findViewById(R.id.lay_groupe);
        lay_groupe.setOnClickListener(this);
        lay_groupf = (LinearLayout)findViewById(R.id.lay_groupf);
        lay_groupf.setOnClickListener(this);
        lay_groupg = (LinearLayout)findViewById(R.id.lay_groupg);
        lay_groupg.setOnClickListener(this);
        lay_grouph = (LinearLayout)findViewById(R.id.lay_grouph);
        lay_grouph.setOnClickListener(this);

        // Link buttons, each opening a URL taken from a string resource after a network check in
        // onClick.
        btn_facebook = (ImageButton)findViewById(R.id.btn_fb);
        btn_google = (ImageButton)findViewById(R.id.btn_go);
        btn_twitter = (ImageButton)findViewById(R.id.btn_tw);
        btn_youtube = (ImageButton)findViewById(R.id.btn_you);
        btn_instagram = (ImageButton)findViewById(R.id.btn_inst);

        go_to_wmfreunde = (TextView)findViewById(R.id.go_to_wmfreunde);
        // Opens WMFreundeActivity through onClick, the same screen as the intro_yeah drawer entry.
        go_to_wmfreunde.setOnClickListener(this);

        mAdView = (AdView)findViewById(R.id.adView);
        // A default ad request with no targeting extras is built and sent as soon as the view is
        // found.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        btn_facebook.setOnClickListener(this);
        btn_google.setOnClickListener(this);
        btn_twitter.setOnClickListener(this);
        btn_youtube.setOnClickListener(this);
        btn_instagram.setOnClickListener(this);



        // getWritableDatabase creates or upgrades the database through the helper on first use, so
        // this runs on the UI thread before any query below.
        WMFreundeDatabaseHelper wmdb = new WMFreundeDatabaseHelper(this);
        wmfreunde = wmdb.getWritableDatabase();

        // Any failure in the query leaves scheduleCursor null or unread, and the null checks below
        // then treat the list as empty instead of crashing.
        try{
            // Only rows whose status text is '1' are taken, at most five, in whatever order SQLite
            // returns them since there is no ORDER BY. getScheduleWM reads these columns by
            // position (5 home_id, 7 away_id, 13 match_id and others), so adding or reordering
            // columns here must be mirrored there.
            scheduleCursor  = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id " +
                    "FROM schedule_comp WHERE status='1' LIMIT 5", null);
            // getScheduleWM loops until isAfterLast without moving to the first row itself, so the
            // cursor must already sit there; on an empty result moveToFirst returns false and the
            // count checks below skip the list.
            scheduleCursor.moveToFirst();
        }
        catch (Exception e) {
            //CursorWindowAllocationException is caught here
        }




        // Looked up before the adapter is set; it stays without an adapter, and so empty, when no
        // cached rows exist.
        listSchedule = (ListView) findViewById(R.id.list_matches);


        // With zero rows there is nothing to adapt, so no adapter is attached and getScheduleWM is
        // not called.
        if (scheduleCursor != null && scheduleCursor.getCount() != 0 ) {
                // getScheduleWM copies every needed value out of the cursor, so the adapter holds
                // plain Item objects and does not depend on the cursor staying open.
                MainListAdapter adapter = new MainListAdapter(MainActivity.this, getScheduleWM(scheduleCursor));
                listSchedule.setAdapter(adapter);

        }



        int gestureThreshold = (int) (GESTURE_THRESHOLD_DP * scale + 0.5f);

        Display display = getWindowManager().getDefaultDisplay();
        LinearLayout list_matches = (LinearLayout)findViewById(R.id.lay_list_matches);

        // The container's height is set in pixels from the row count so it is tall enough for
        // every row instead of relying on the layout's own height.
        if (scheduleCursor != null && scheduleCursor.getCount() != 0 ) {

            //get amount of rows.
            int length = scheduleCursor.getCount();
            // Each row is given 85 dp converted to pixels plus a flat 30 that is added after
            // scaling, so that part is in pixels, not dp.
            final float hight_dp = 85;
            final float GESTURE_THRESHOLD_DP_2 = 30;
            // Worked example at density 2.0: (int)(85 * 2.0 + 0.5 + 30) = (int)200.5 = 200 pixels
            // per row; with the query's limit of five rows the height becomes 1000 pixels.
            final int hight =(int)(hight_dp * scale + 0.5f+GESTURE_THRESHOLD_DP_2);
            length = length*hight;
            // Width is the full display width in pixels, so the container spans the screen; the
            // height from above sets how tall it is.
            final int GETSCREENWIDTH = display.getWidth();


            LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(GETSCREENWIDTH, length);
            list_matches.setLayoutParams(parms);
        }
        if (scheduleCursor != null) {
            // Closed here because the list items already hold copies of every value; leaving it
            // open would keep a cursor window held for the activity's lifetime.
            scheduleCursor.close();
        }



        // SQLiteOpenHelper caches its open database, so this second call returns the same open
        // connection that the tasks below write through.
        wmfreunde = wmdb.getWritableDatabase();
        // Both tasks are started with execute(), which on the default serial executor runs them
        // one after another in start order, so team rows are written before the match download
        // begins.
        new GetTeam().execute();
        new GetSchedule().execute();




    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is already closed does it leave
        // the activity as usual.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Turns each row of a schedule cursor into a ScheduleGroupItem, looking up both teams in
     * team_comp for a display name and a flag drawable. The cursor must already be on its first
     * row and follow the column layout of the onCreate query. The new list replaces scheduleList
     * and is also returned; if any step throws, the loop stops and the items built so far are
     * returned, so one bad row cuts the list short instead of failing.
     */
    public List<Item> getScheduleWM(Cursor cursor) {
        scheduleList = new ArrayList<>();

        int home_id = 0;
        int away_id = 0;
        String show_home_team, show_away_team;
        int home_flag, away_flag;


        try {
        while (!cursor.isAfterLast()) {

            // Indices follow the onCreate query: 5 is home_id, 7 is away_id and 13 is match_id;
            // team ids match the _id column of team_comp.
            home_id = cursor.getInt(5);
            away_id = cursor.getInt(7);
            int match_id = cursor.getInt(13);

            // Each language branch runs the same two team_comp lookups and differs only in which
            // placeholder column lands at index 1, the name shown for the team. The nb code reads
            // placeholder_no; any code not listed reaches the last branch and the plain
            // placeholder column.
            if (location.equals("de"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("pl"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("pt"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("es"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("bs"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("cs"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("da"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("el"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("et"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("fi"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("fr"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("hr"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("hu"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("is"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("it"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("lt"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("lv"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("nb"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("nl"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("ro"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("sk"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("sl"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("sr"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("sv"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("tr"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("uk"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else if (location.equals("bg"))
            {
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }
            else
            {
                // Fallback for every language without its own branch, reading the plain
                // placeholder column.
                homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag " +
                        "FROM team_comp WHERE _id="+ home_id, null);
                homeCursor.moveToFirst();

                awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag  " +
                        "FROM team_comp WHERE _id="+ away_id, null);
                awayCursor.moveToFirst();
            }


            // If a team id has no team_comp row, its cursor is empty and getString throws; the
            // outer catch then ends the loop and returns the items built so far.
            show_home_team = homeCursor.getString(2);
            show_away_team = awayCursor.getString(2);

            // Only the exact text '1' in show_team selects the drawable named in the flag column;
            // any other value shows the no_flag drawable. getIdentifier returns 0 when no drawable
            // has the given name.
            if (show_home_team.equals("1"))
            {
                home_flag = getResources().getIdentifier(homeCursor.getString(6), "drawable", getPackageName());
            }
            else
            {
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


            // The team names come from index 1 of each team cursor, the language-specific
            // placeholder, while ids, scores, matchday, venue, kind of end and status come from
            // the schedule cursor by position.
            scheduleList.add(new ScheduleGroupItem(
                    match_id,
                    cursor.getString(1), // matchdatetime
                    cursor.getString(2), // runde
                    cursor.getString(3), // group
                    cursor.getInt(4), // group_id
                    homeCursor.getString(1), // home
                    cursor.getInt(6), // home_goals
                    awayCursor.getString(1), // away
                    cursor.getInt(8), // away_goals
                    cursor.getString(9), // matchday
                    cursor.getString(10), // venue_id
                    cursor.getInt(11), // kindofend
                    cursor.getInt(12), // status
                    home_flag,
                    away_flag
            ));
            // Both team cursors are closed before the next iteration reassigns these fields.
            homeCursor.close();
            awayCursor.close();


            // Advances to the next match; past the last row isAfterLast becomes true and the loop
            // ends.
            cursor.moveToNext();
        }
        }
        catch (Exception e) {
            //CursorWindowAllocationException is caught here
        }

        // Returns an empty list when the first row already fails, since scheduleList was replaced
        // with a new list at the start.
        return scheduleList;
    }



    /**
     * One listener for every tappable view; the clicked view is compared by identity against the
     * stored fields and the first match decides the action. Views that match no field do nothing.
     */
    @Override
    public void onClick(View v) {


        if (v == group_a) {
            Intent i = new Intent(this, GroupScheduleActivity.class);
            int group_id = 1;
            i.putExtra("group_id", group_id);
            startActivityForResult(i, 0);
        }

        else if (v == go_to_wmfreunde)
        {
            // Opens the WMFreunde screen with no extras, the same target as the intro_yeah drawer
            // entry.
            Intent i = new Intent(this, WMFreundeActivity.class);
            startActivityForResult(i, 0);
        }

        else if (v == lay_groupa)
        {
            // group_id tells GroupScheduleActivity which group to show; the tiles map A to H onto
            // 1 to 8. Every launch here uses request code 0, and this class defines no
            // onActivityResult.
            Intent i = new Intent(this, GroupScheduleActivity.class);
            int group_id = 1;
            i.putExtra("group_id", group_id);
            startActivityForResult(i, 0);
        }

        else if (v == lay_groupb)
        {
            Intent i = new Intent(this, GroupScheduleActivity.class);
            int group_id = 2;
            i.putExtra("group_id", group_id);
            startActivityForResult(i, 0);
        }

        else if (v == lay_groupc)
        {
            Intent i = new Intent(this, GroupScheduleActivity.class);
            int group_id = 3;
            i.putExtra("group_id", group_id);
            startActivityForResult(i, 0);
        }

        else if (v == lay_groupd)
        {
            Intent i = new Intent(this, GroupScheduleActivity.class);
            int group_id = 4;
            i.putExtra("group_id", group_id);
            startActivityForResult(i, 0);
        }

        else if (v == lay_groupe)
        {
            Intent i = new Intent(this, GroupScheduleActivity.class);
            int group_id = 5;
            i.putExtra("group_id", group_id);
            startActivityForResult(i, 0);
        }

        else if (v == lay_groupf)
        {
            Intent i = new Intent(this, GroupScheduleActivity.class);
            int group_id = 6;
            i.putExtra("group_id", group_id);
            startActivityForResult(i, 0);
        }

        else if (v == lay_groupg)
        {
            Intent i = new Intent(this, GroupScheduleActivity.class);
            int group_id = 7;
            i.putExtra("group_id", group_id);
            startActivityForResult(i, 0);
        }

        else if (v == lay_grouph)
        {
            Intent i = new Intent(this, GroupScheduleActivity.class);
            int group_id = 8;
            i.putExtra("group_id", group_id);
            startActivityForResult(i, 0);
        }

        else if (v == btn_copyright)
        {
            isNetworkAvailable();
            if (activeNetworkInfo != null)
            {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);

                // set title
                alertDialogBuilder.setTitle("CC-Lizenz");
                // set dialog message

                alertDialogBuilder
                        .setMessage("Sie gelangen nun auf eine externe Website, die die Lizenz zu diesem Foto enth‰lt.")
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse("https://en.wikipedia.org/wiki/2018_FIFA_World_Cup#/media/File:RUS-2016-Aerial-SPB-Krestovsky_Stadium_01.jpg"));
                                startActivity(i);

                            }
                        }).setNegativeButton(R.string.cancel,new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.cancel();
                    }
                });

                AlertDialog alertDialog = alertDialogBuilder.create();
                // show it
                alertDialog.show();

            }
            else {
                AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
                alert.setMessage(R.string.no_internet);

                alert.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                            }
                        });
                alert.show();
            }
        }

        else if (v == btn_facebook)
        {
            // isNetworkAvailable only reports whether an active network exists, not whether it can
            // reach the internet. With none, an alert whose OK button does nothing is shown
            // instead of opening the page.
            isNetworkAvailable();
            if (activeNetworkInfo != null)
            {
                // ACTION_VIEW with an http URL lets the system choose the app or browser that
                // handles it.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getString(R.string.facebook_url)));
                startActivity(i);
            }
            else {
                AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
                alert.setMessage(R.string.no_internet);

                alert.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                            }
                        });
                alert.show();
            }
        }

        else if (v == btn_google)
        {
            // Same check-then-open pattern as the previous button, with the address from a
            // different string resource.
            isNetworkAvailable();
            if (activeNetworkInfo != null)
            {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getString(R.string.google_url)));
                startActivity(i);
            }
            else {
                AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
                alert.setMessage(R.string.no_internet);

                alert.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                            }
                        });
                alert.show();
            }
        }

        else if (v == btn_twitter)
        {
            // Same pattern again; only the string resource holding the address differs.
            isNetworkAvailable();
            if (activeNetworkInfo != null)
            {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getString(R.string.twitter_url)));
                startActivity(i);
            }
            else {
                AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
                alert.setMessage(R.string.no_internet);

                alert.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                            }
                        });
                alert.show();
            }
        }

        else if (v == btn_youtube)
        {
            // Same pattern; the address comes from its own string resource.
            isNetworkAvailable();
            if (activeNetworkInfo != null)
            {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getString(R.string.youtube_url)));
                startActivity(i);
            }
            else {
                AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
                alert.setMessage(R.string.no_internet);

                alert.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                            }
                        });
                alert.show();
            }
        }

        else if (v == btn_instagram)
        {
            // Last link button, following the same network check and alert fallback.
            isNetworkAvailable();
            if (activeNetworkInfo != null)
            {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getString(R.string.instagram_url)));
                startActivity(i);
            }
            else {
                AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
                alert.setMessage(R.string.no_internet);

                alert.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                            }
                        });
                alert.show();
            }
        }


        else if (v == lay_rate)
        {

            // Rate tile: needs an active network, otherwise it shows the same no-internet alert as
            // the link buttons.
            isNetworkAvailable();
            if (activeNetworkInfo != null)
            {

                // The market scheme is handled by an installed store app; if none is present,
                // startActivity throws ActivityNotFoundException and the catch below opens the web
                // address in app_url instead.
                Uri uri = Uri.parse("market://details?id=com.lanroro.footballschedulestandings");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store page out of the back stack once the user leaves it,
                // and NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own rather than on
                // top of this activity.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);


                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.app_url))));
                }

                // Records the rating by writing '1' under ratingKey in the private preferences
                // file named Favorite (mode 0 is private). commit writes synchronously on the UI
                // thread, and the value is stored whichever of the two pages was opened.
                String Rating = "ratingKey";
                SharedPreferences pref = getApplicationContext().getSharedPreferences("Favorite", 0);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(Rating, "1");
                editor.commit();
            }
            else {
                AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
                alert.setMessage(R.string.no_internet);

                alert.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                            }
                        });
                alert.show();
            }

        }


    }

    /**
     * Stores the current active network, or null, in activeNetworkInfo and reports whether one
     * exists; callers here ignore the return and read the stored field. getActiveNetworkInfo needs
     * the ACCESS_NETWORK_STATE permission.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Adds the fb_comments menu to the toolbar; returning true makes the menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.fb_comments, menu);
        return true;
    }

    /**
     * The settings item is consumed with no action; every other item falls through to the default
     * handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Drawer handler: each entry opens a schedule, standings or info screen, or an external page.
     * The schedule_option extra picks what the target shows: 1 opens the full schedule by
     * matchday, and 5 to 9 open round of 16, quarter-finals, semi-finals, third place and final.
     * The drawer is closed and true returned for every item, so the tapped item is shown as
     * selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_group_complete) {
            Intent i = new Intent(this, ScheduleMatchdayActivity.class);
            int schedule_option = 1;
            i.putExtra("schedule_option", schedule_option);
            startActivityForResult(i, 0);
        } else if (id == R.id.nav_standings) {
            // Standings screen opened with no extras.
            Intent i = new Intent(this, GroupActivity.class);
            startActivityForResult(i, 0);

        } else if (id == R.id.nav_roundof16) {

            Intent i = new Intent(this, ScheduleMainActivity.class);
            int schedule_option = 5;
            i.putExtra("schedule_option", schedule_option);
            startActivityForResult(i, 0);

        } else if (id == R.id.nav_quarterfinals) {

            Intent i = new Intent(this, ScheduleMainActivity.class);
            int schedule_option = 6;
            i.putExtra("schedule_option", schedule_option);
            startActivityForResult(i, 0);

        } else if (id == R.id.nav_semifinals) {

            Intent i = new Intent(this, ScheduleMainActivity.class);
            int schedule_option = 7;
            i.putExtra("schedule_option", schedule_option);
            startActivityForResult(i, 0);

        } else if (id == R.id.nav_place3) {

            Intent i = new Intent(this, ScheduleMainActivity.class);
            int schedule_option = 8;
            i.putExtra("schedule_option", schedule_option);
            startActivityForResult(i, 0);

        } else if (id == R.id.nav_final) {

            Intent i = new Intent(this, ScheduleMainActivity.class);
            int schedule_option = 9;
            i.putExtra("schedule_option", schedule_option);
            startActivityForResult(i, 0);

        } else if (id == R.id.intro_yeah) {

            Intent i = new Intent(this, WMFreundeActivity.class);
            startActivityForResult(i, 0);

        } else if (id == R.id.download_yeah) {
            // Opens the yeah_url page when a network is active, otherwise shows the no-internet
            // alert.
            isNetworkAvailable();
            if (activeNetworkInfo != null)
            {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getString(R.string.yeah_url)));
                startActivity(i);
            }
            else {
                AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
                alert.setMessage(R.string.no_internet);

                alert.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                            }
                        });
                alert.show();
            }

        } else if (id == R.id.rate) {
            // Same store-then-web fallback and preference write as the rate tile in onClick; with
            // no network this entry only closes the drawer, where the tile shows an alert.
            isNetworkAvailable();
            if (activeNetworkInfo != null)
            {
                Uri uri = Uri.parse("market://details?id=com.lanroro.footballschedulestandings");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);


                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.app_url))));
                }

                String Rating = "ratingKey";
                SharedPreferences pref = getApplicationContext().getSharedPreferences("Favorite", 0);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(Rating, "1");
                editor.commit();
            }
        }

        // Closing here runs after every branch, including ones that start another activity or show
        // an alert.
        DrawerLayout drawer = (DrawerLayout)findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // The ad is paused before the activity itself pauses, and resumed only after it has
        // resumed below.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called when closing the activity */
    @Override
    public void onDestroy() {
        // The ad is destroyed before super.onDestroy so it releases its resources while the
        // activity is still valid.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Async task class to get json by making HTTP call
     * */
    private class GetTeam extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Runs off the UI thread: downloads the team list for competition 1 and writes each entry
         * into team_comp. Nothing is returned and onPostExecute does no work, so the screen is not
         * told when it finishes.
         */
        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(url_teams);

            // The full response body is logged at error level on every run, whether or not it
            // parses.
            Log.e(TAG, "Response from url: " + jsonStr);

            // When makeServiceCall returns null, nothing is written and only a log line is left.
            if (jsonStr != null) {
                try {
                    // The body must be a JSON array at top level; an object or malformed text
                    // throws JSONException, caught below, and then no rows are written.
                    JSONArray teamsArray = new JSONArray(jsonStr);

                    // looping through all teams
                    for (int i = 0; i < teamsArray.length(); i++) {
                        // A missing or wrongly typed key in any object throws and ends the loop at
                        // that team; rows stored for earlier teams stay.
                        JSONObject c = teamsArray.getJSONObject(i);

                        int _id = c.getInt(TAG_ID);
                        String placeholder = c.getString(TAG_PLACEHOLDER);
                        String placeholder_de = c.getString(TAG_PLACEHOLDER_DE);

                        String pl_fr = c.getString(TAG_PL_FR);
                        String pl_it = c.getString(TAG_PL_IT);
                        String pl_es = c.getString(TAG_PL_ES);
                        String pl_pl = c.getString(TAG_PL_PL);
                        String pl_pt = c.getString(TAG_PL_PT);
                        String pl_da = c.getString(TAG_PL_DA);
                        String pl_nl = c.getString(TAG_PL_NL);
                        String pl_tr = c.getString(TAG_PL_TR);
                        String pl_sv = c.getString(TAG_PL_SV);
                        String pl_no = c.getString(TAG_PL_NO);
                        String pl_ru = c.getString(TAG_PL_RU);
                        String pl_ch = c.getString(TAG_PL_CH);

                        String show_team = c.getString(TAG_SHOW_TEAM);
                        int team_id = c.getInt(TAG_TEAM_ID);
                        String name = c.getString(TAG_NAME);
                        String shortname = c.getString(TAG_SHORTNAME);
                        String name_de = c.getString(TAG_NAME_DE);
                        String shortname_de = c.getString(TAG_SHORTNAME_DE);
                        String fifa_code = c.getString(TAG_FIFA_CODE);
                        String groups = c.getString(TAG_GROUPS);
                        String coach_id = c.getString(TAG_COACH_ID);
                        String flag = c.getString(TAG_FLAG);

                        // Database errors are caught per team, so one failed insert skips only
                        // that team and the loop continues.
                        try{

                            // INSERT OR REPLACE deletes any existing row that conflicts on a
                            // unique key and then inserts, so repeating the download overwrites
                            // team rows instead of duplicating them; columns not listed here are
                            // reset to their defaults in the replaced row. The 25 placeholders
                            // match the 25 listed columns in order, and pl_ch is bound to
                            // placeholder_zh.
                            String create_wmfreunde_update = "insert or replace into team_comp " +
                                    "(_id, " +
                                    "placeholder, " +
                                    "placeholder_de, " +
                                    "placeholder_fr, " +
                                    "placeholder_it, " +
                                    "placeholder_es, " +
                                    "placeholder_pl, " +
                                    "placeholder_pt, " +
                                    "placeholder_da, " +
                                    "placeholder_nl, " +
                                    "placeholder_tr, " +
                                    "placeholder_sv, " +
                                    "placeholder_no, " +
                                    "placeholder_ru, " +
                                    "placeholder_zh, " +
                                    "show_team, " +
                                    "team_id, " +
                                    "name, " +
                                    "shortname, " +
                                    "name_de, " +
                                    "shortname_de, " +
                                    "fifa_code, " +
                                    "groups, " +
                                    "coach_id, " +
                                    "flag" +
                                    ") " +
                                    "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

                            // values are bound as text, like the quoted literals they replace
                            wmfreunde.execSQL(create_wmfreunde_update, new Object[] {
                                    String.valueOf(_id),
                                    placeholder,
                                    placeholder_de,
                                    pl_fr,
                                    pl_it,
                                    pl_es,
                                    pl_pl,
                                    pl_pt,
                                    pl_da,
                                    pl_nl,
                                    pl_tr,
                                    pl_sv,
                                    pl_no,
                                    pl_ru,
                                    pl_ch,
                                    show_team,
                                    String.valueOf(team_id),
                                    name,
                                    shortname,
                                    name_de,
                                    shortname_de,
                                    fifa_code,
                                    groups,
                                    coach_id,
                                    flag
                            });
                        }
                        catch (Exception e) {
                            //CursorWindowAllocationException is caught here
                        }

                    }
                } catch (final JSONException e) {
                    // A parse error only logs here; unlike GetSchedule, no toast is shown.
                    Log.e(TAG, "Json parsing error: " + e.getMessage());

                }

            } else {
                // Failed downloads leave team_comp as it was, so getScheduleWM keeps using the
                // last stored teams.
                Log.e(TAG, "Couldn't get json from server.");

            }

            // Void result; there is nothing for onPostExecute to receive.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

        }

    }


    /**
     * Async task class to get json by making HTTP call
     * */
    private class GetSchedule extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs off the UI thread: downloads every match of competition 1 and writes each into
         * schedule_comp with INSERT OR REPLACE, so a repeated download overwrites rows instead of
         * adding copies. With the serial executor it starts after GetTeam has finished.
         */
        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            // Clear the old list.
            if (match != null && match.size() > 0) {
                match.clear();
            }

            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(url_schedule);

            // As in GetTeam, the whole response is logged at error level on every run.
            Log.e(TAG, "Response from url: " + jsonStr);

            // A null response skips all parsing and leaves schedule_comp unchanged.
            if (jsonStr != null) {
                try {
                    // The body must be a top-level JSON array; anything else throws JSONException
                    // and shows the toast below.
                    JSONArray articleArray = new JSONArray(jsonStr);

                    // looping through All Matches
                    for (int i = 0; i < articleArray.length(); i++) {
                        // Each match object must carry every key read below, or the loop stops at
                        // this match and later matches are not stored.
                        JSONObject c = articleArray.getJSONObject(i);

                        // Ids, group id, goals, halftime goals, status and end type are read with
                        // getInt, so a value that is not a number also throws JSONException and
                        // ends the loop.
                        int _id = c.getInt(TAG_ID);
                        String matchdatetime = c.getString(TAG_MATCHDATETIME);
                        String runde = c.getString(TAG_RUNDE);
                        String gruppe = c.getString(TAG_GRUPPE);
                        int gruppe_id = c.getInt(TAG_GROUP_ID);
                        int temp_home_id = c.getInt(TAG_HOME_ID);
                        int home_goals = c.getInt(TAG_HOME_GOALS);
                        int away_goals = c.getInt(TAG_AWAY_GOALS);
                        int temp_away_id = c.getInt(TAG_AWAY_ID);
                        String venue_id = c.getString(TAG_VENUE_ID);
                        String referee_id = c.getString(TAG_REF_ID);
                        String matchday = c.getString(TAG_MATCHDAY);
                        c.getString(TAG_GROUP_ID);
                        String tv = c.getString(TAG_TV);
                        int home_halftime = c.getInt(TAG_HOME_HALFTIME);
                        int away_halftime = c.getInt(TAG_AWAY_HALFTIME);
                        // The value under status_id becomes the status column, which the onCreate
                        // query filters on with status='1'.
                        int matchstatus = c.getInt(TAG_MATCHSTATUS);
                        int matchend = c.getInt(TAG_MATCHEND);
                        String attendance = c.getString(TAG_ATTENDANCE);
                        String manofthematch = c.getString(TAG_MANOFTHEMATCH);
                        String url_de = c.getString(TAG_URL_DE);
                        String url_en = c.getString(TAG_URL_EN);
                        String hashtag = c.getString(TAG_HASHTAG);
                        String livestream = c.getString(TAG_LIVESTREAM);
                        int match_id = c.getInt(TAG_MATCHID);





                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            dateFormat.parse(matchdatetime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        //Getting the teams, then storing the match
                        try {

                            Cursor homeCursor  = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag " +
                                    "FROM team_comp WHERE _id="+ temp_home_id, null);
                            homeCursor.moveToFirst();

                            Cursor awayCursor  = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag  " +
                                    "FROM team_comp WHERE _id="+ temp_away_id, null);
                            awayCursor.moveToFirst();
                            homeCursor.close();
                            awayCursor.close();

                                // The 24 placeholders line up one to one with the 24 listed
                                // columns. The JSON keys status_id and matchend_id are stored in
                                // the status and kindofend columns, and the halftime values in
                                // home_goals_half and away_goals_half.
                                String create_wmfreunde_update = "insert or replace into schedule_comp " +
                                        "(_id, " +
                                        "matchdatetime, " +
                                        "matchday, " +
                                        "runde," +
                                        "gruppe," +
                                        "gruppe_id," +
                                        "home_id," +
                                        "away_id," +
                                        "home_goals," +
                                        "away_goals," +
                                        "home_goals_half," +
                                        "away_goals_half," +
                                        "venue_id," +
                                        "referee_id," +
                                        "kindofend," +
                                        "tv," +
                                        "status," +
                                        "attendance," +
                                        "manofthematch," +
                                        "url_de," +
                                        "url_en," +
                                        "hashtag," +
                                        "livestream," +
                                        "match_id) " +
                                        "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

                                // values are bound as text, like the quoted literals they replace
                                wmfreunde.execSQL(create_wmfreunde_update, new Object[] {
                                        String.valueOf(_id),
                                        matchdatetime,
                                        matchday,
                                        runde,
                                        gruppe,
                                        String.valueOf(gruppe_id),
                                        String.valueOf(temp_home_id),
                                        String.valueOf(temp_away_id),
                                        String.valueOf(home_goals),
                                        String.valueOf(away_goals),
                                        String.valueOf(home_halftime),
                                        String.valueOf(away_halftime),
                                        venue_id,
                                        referee_id,
                                        String.valueOf(matchend),
                                        tv,
                                        String.valueOf(matchstatus),
                                        attendance,
                                        manofthematch,
                                        url_de,
                                        url_en,
                                        hashtag,
                                        livestream,
                                        String.valueOf(match_id)
                                });

                        }
                        catch (Exception e) {
                            // A database error for one match is logged and skipped; the loop goes
                            // on with the next match.
                            Log.e("schedule Cursor", "CursorWindowAllcoatino caught");
                        }

                    }
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    // doInBackground runs on a worker thread and a toast must be shown from the UI
                    // thread, so it is posted with runOnUiThread; the message carries the parser's
                    // error text.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Json parsing error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    });

                }

            } else {
                // Only a log line records the failed download; the posted runnable below shows
                // nothing.
                Log.e(TAG, "Couldn't get json from server.");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

            }

            // Void result; onPostExecute only calls the base method, so the list on screen stays
            // as onCreate built it.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);


        }

    }
}
