/*
 * Shows the matches of the third matchday from a local SQLite table in a list, and refreshes that
 * table from a web service in the background. onCreate opens the database, queries schedule_comp
 * and passes the cursor to getScheduleWM. getScheduleWM looks up both teams of each row in the
 * device's language and turns the row into a list item. onCreate then scrolls near the first match
 * dated today or later and starts a GetResults task. GetResults downloads a JSON array of matches,
 * writes each one into schedule_comp, and on the UI thread re-queries and rebuilds the list. The
 * database handle, the cursor fields and the loading flag are shared by the activity and every
 * task it starts.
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
 * A ListActivity that registers itself as the list's item-click listener and also implements
 * View.OnClickListener. Its click handlers have empty bodies, so the screen only displays and
 * refreshes data. The layout set in onCreate has to contain the list view that getListView
 * returns, plus views with the ids progressBar and swipe_layout.
 */
public class ScheduleMatchday3Activity extends ListActivity implements AdapterView.OnItemClickListener, View.OnClickListener{
	
	/**
	 * The web service address for the match download. onCreate sets it and doInBackground reads
	 * it. It is static, so every instance of this activity shares one value, and each onCreate
	 * overwrites it.
	 */
	private static String url;

	/**
	 * JSON keys read from each downloaded match object in doInBackground. Every key read there
	 * must be present in each object, because JSONObject.getInt and getString throw JSONException
	 * when a key is missing.
	 */
	private static final String TAG_ID_SCHEDULE = "_id";
	private static final String TAG_MATCHDATETIME = "matchdatetime";
	private static final String TAG_RUNDE = "runde";
	private static final String TAG_GRUPPE = "gruppe";
	private static final String TAG_GROUP_ID = "group_id";
	private static final String TAG_HOME_ID = "home_id";
	private static final String TAG_AWAY_ID = "away_id";
	private static final String TAG_HOME_GOALS = "home_goals";
	private static final String TAG_AWAY_GOALS = "away_goals";
	private static final String TAG_VENUE_ID = "venue_id";
	private static final String TAG_REF_ID = "referee_id";
	private static final String TAG_MATCHDAY = "matchday";
	private static final String TAG_TV = "tv";
	private static final String TAG_HOME_HALFTIME = "home_halftime";
	private static final String TAG_AWAY_HALFTIME = "away_halftime";
	private static final String TAG_MATCHSTATUS = "status_id";
	private static final String TAG_MATCHEND = "matchend_id";
	private static final String TAG_ATTENDANCE = "audience";
	private static final String TAG_MANOFTHEMATCH = "manofthematch";
	private static final String TAG_URL_DE = "url_de";
	private static final String TAG_URL_EN = "url_en";
	private static final String TAG_HASHTAG = "hashtag";
	private static final String TAG_LIVESTREAM = "livestream";
	private static final String TAG_REFNAME = "referee_name";
	private static final String TAG_REFLASTNAME = "referee_lastname";
	private static final String TAG_LINEUP = "lineup";
	private static final String TAG_MATCHID = "match_id";

	private static final String TAG_GRUPPE_ID = "group_id";
	
	/**
	 * Holds whichever schedule query was run last. onCreate, doInBackground and onPostExecute all
	 * reassign it, and each of them closes it after use. doInBackground runs off the UI thread, so
	 * the field is written from two threads.
	 */
	private Cursor scheduleCursor;
	private Cursor scheduleCursorFromWeb;
	/**
	 * Lookup cursors for the two teams of the row that getScheduleWM is currently building. Each
	 * row reassigns them and closes them before moving to the next row.
	 */
	private Cursor homeCursor;
	private Cursor awayCursor;
	/**
	 * Finds the first match dated today or later so onCreate can scroll near it. It is closed in
	 * onCreate as soon as the selection is set.
	 */
	private Cursor nextMatchCursor;
	private SwipeRefreshLayout swipeLayout;
    private ListView listSchedule;

	/**
	 * getScheduleWM replaces this with a new list on every call and returns it to the adapter that
	 * the caller builds.
	 */
	private List<Item> scheduleList;
    List<Item> result;
    /**
     * One writable database handle, opened in onCreate. The initial load, the background insert
     * and the UI-thread reload all use it.
     */
    private SQLiteDatabase wmfreunde;

    /**
     * Selects which schedule query runs: 1 is the group stage, 2 to 4 are matchdays 1 to 3, and 5
     * to 9 are single runde values. Any other value loads every row. onCreate sets it to 4, so
     * each query in this file takes the matchday 3 branch.
     */
    private int schedule_option;
    

    /**
     * The ISO language code of the default locale, such as "de" or "fr". It decides which
     * team_comp placeholder column supplies team names.
     */
    private String location;

    private int mYear, mMonth, mDay;
    /**
     * Keeps a reference to the first GetResults task started in onCreate. Tasks started later by
     * swipe or by the menu are not stored.
     */
    private AsyncTask getScheduleTask;
    private SwipeRefreshLayout swiperefresh;
	private String comp;

    /**
     * Spinner shown while a GetResults task runs. setLoading turns it on and off.
     */
    private ProgressBar progressBar;
    /**
     * Read by onCreateOptionsMenu. While true, no menu is inflated, so the refresh action is
     * hidden during a download. It is a single flag, not a count, so the first task to finish
     * clears it.
     */
    boolean isLoading;

    private String round_id;
    /**
     * Set by isNetworkAvailable as a side effect of checking connectivity.
     */
    private NetworkInfo activeNetworkInfo;
    /**
     * Builds the screen from local data first, so something appears before any network reply. Then
     * it starts the first download and wires up the swipe-to-refresh gesture. The order is:
     * layout, database, query, adapter, scroll position, background task, refresh listener.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.schedule_groupstage);

        // The address is the get_matches_by_comp string resource with "1" appended. The resource
        // value is not shown here.
        url = getString(R.string.get_matches_by_comp)+"1";

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Starts hidden; onPreExecute of the first task makes it visible a few lines later.
        progressBar.setVisibility(View.GONE);

		swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_layout);
		
		
		listSchedule = getListView();
		

		Parcelable state = listSchedule.onSaveInstanceState();
		listSchedule.onRestoreInstanceState(state);


		// A writable handle is needed because GetResults inserts downloaded matches through this
		// same handle.
		WMFreundeDatabaseHelper wmdb = new WMFreundeDatabaseHelper(this);
		wmfreunde = wmdb.getWritableDatabase();
        
	    Bundle extras  =  getIntent().getExtras();
        // A schedule_option passed in the intent is read here, but the assignment that follows
        // replaces it.
        if(extras != null){
            schedule_option = extras.getInt("schedule_option");
        }
        // This screen always shows matchday 3
        schedule_option = 4;
	    // Each branch runs the same column list with a different WHERE clause. Each branch moves
	    // the cursor to its first row, because getScheduleWM reads from the current position until
	    // isAfterLast and would throw if still positioned before the first row.
	    try{
            if (schedule_option == 1){
                // Column order is part of the contract with getScheduleWM, which reads by index: 1
                // matchdatetime, 5 home_id, 7 away_id, 11 kindofend, 12 status, 13 match_id.
                // Adding or moving a column here shifts every later index.
                String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Gruppenphase'";
                scheduleCursor = wmfreunde.rawQuery(selectQuery, null);

                if (scheduleCursor != null) {
                    scheduleCursor.moveToFirst();
                }
            }
            else if (schedule_option ==2){
                String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='1'";
                scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                if (scheduleCursor != null) {
                    scheduleCursor.moveToFirst();
                }
            }
            else if (schedule_option ==3){
                String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='2'";
                scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                if (scheduleCursor != null) {
                    scheduleCursor.moveToFirst();
                }
            }
            else if (schedule_option ==4){
                // This is the branch that actually runs, because schedule_option is 4. matchday is
                // compared as the text '3'.
                String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='3'";
                scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                if (scheduleCursor != null) {
                    scheduleCursor.moveToFirst();
                }
            }
            else if (schedule_option ==5){
                String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Achtelfinale'";
                scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                if (scheduleCursor != null) {
                    scheduleCursor.moveToFirst();
                }
            }
            else if (schedule_option ==6){
                String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Viertelfinale'";
                scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                if (scheduleCursor != null) {
                    scheduleCursor.moveToFirst();
                }
            }
            else if (schedule_option ==7){
                String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Halbfinale'";
                scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                if (scheduleCursor != null) {
                    scheduleCursor.moveToFirst();
                }
            }
            else if (schedule_option ==8){
                String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Platz3'";
                scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                if (scheduleCursor != null) {
                    scheduleCursor.moveToFirst();
                }
            }
            else if (schedule_option ==9){
                String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Finale'";
                scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                if (scheduleCursor != null) {
                    scheduleCursor.moveToFirst();
                }
            }
            else{
                // Fallback for unmatched option values: no WHERE clause, so every stored match is
                // listed.
                String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp ";
                scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                if (scheduleCursor != null) {
                    scheduleCursor.moveToFirst();
                }
            }

			// getScheduleWM copies every value it needs into the items, so the cursor can be
			// closed right after the adapter is built.
			listSchedule.setAdapter(new MainListAdapter(this, getScheduleWM(scheduleCursor)));
			scheduleCursor.close();

	    }catch(Exception e){scheduleCursor.close();}

        // Compares only the date part of matchdatetime with SQLite's date('now'), which is
        // computed in UTC. A match today therefore counts as upcoming all day. A matchdatetime
        // that strftime cannot parse yields NULL, and that row is excluded. Only column 0, the
        // _id, is read below.
        nextMatchCursor = wmfreunde.rawQuery("SELECT schedule_comp._id, schedule_comp.matchdatetime, strftime('%Y', schedule_comp.matchdatetime), strftime('%d',  schedule_comp.matchdatetime), strftime('%m',  schedule_comp.matchdatetime), strftime('%H', schedule_comp.matchdatetime), strftime('%M', schedule_comp.matchdatetime) FROM schedule_comp" +
                " WHERE strftime('%Y-%m-%d', schedule_comp.matchdatetime) >= date('now')  ", null);
        nextMatchCursor.moveToFirst();

        // Registers the activity as the item-click listener. onItemClick has an empty body, so
        // taps have no effect.
        listSchedule.setOnItemClickListener(this);

        // With an upcoming match, the list scrolls to five positions before that match's _id, so a
        // few earlier rows stay visible. For example, _id 40 selects position 35. With no upcoming
        // match, position 48 is selected.
        if (nextMatchCursor.getCount() != 0){
            nextMatchCursor.moveToFirst();
            int get_match_id = nextMatchCursor.getInt(0);
            listSchedule.setSelection(get_match_id-5);
        }
        else{
            listSchedule.setSelection(48);
        }
        nextMatchCursor.close();

        // Started after the local list is shown, so cached matches are visible while the download
        // runs. The task's onPostExecute rebuilds the list when the download is done.
        getScheduleTask = new GetResults().execute();

        // A swipe starts a fresh GetResults task each time. It does not wait for a running one.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
			@Override
			public void onRefresh() {

				swipeLayout.setRefreshing(true);
				
				new GetResults().execute();
			    // The spinner is cleared after 3000 ms whether or not the download has finished.
			    // onPostExecute also clears it when the task completes, so whichever happens first
			    // stops it.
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
		 * Turns schedule rows into list items, reading from the cursor's current position to its
		 * end. The cursor must already be on its first row, and its columns must follow the SELECT
		 * order used in this file. For each row it runs two team_comp queries, one per team, picks
		 * a flag drawable for each, and adds one ScheduleGroupItem. A null or empty cursor returns
		 * an empty list. A NullPointerException is logged and the items built so far are returned.
		 */
		public List<Item> getScheduleWM(Cursor c){
			
			scheduleList = new ArrayList<Item>();
			try{
			if (c !=null){
				if (c.getCount() > 0) {
					while (c.isAfterLast() == false) {
					// Indexes follow the SELECT: 5 is home_id, 7 is away_id and 13 is match_id. A
					// query without a fourteenth column would fail on getInt(13).
					int home_id = c.getInt(5);
					int away_id = c.getInt(7);
                    int match_id = c.getInt(13);
  						// The locale is read again for each row, so every row of one pass gets the
  						// same language unless the locale changes mid-loop.
  						location = Locale.getDefault().getLanguage();

						// Each language branch reads the placeholder column for that language as
						// the team name, while name and shortname stay the _de columns. For
						// example, "fr" reads placeholder_fr, and "nb" reads placeholder_no. A
						// language not listed here, such as "ja", falls through to the default
						// branch. Only columns 1 (placeholder), 2 (show_team) and 6 (flag) are
						// used below.
						if (location.equals("de")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("pl")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("pt")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("es")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("bs")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("cs")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("da")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("el")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("et")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("fi")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("fr")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("hr")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("hu")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("is")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("it")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("lt")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("lv")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("nb")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("nl")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("ro")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("sk")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("sl")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("sr")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("sv")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("tr")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
						else if (location.equals("uk")){
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}
                        else if (location.equals("bg")){
                            homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
                            homeCursor.moveToFirst();
                            awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
                            awayCursor.moveToFirst();
                        }
						// Any other language uses the default team placeholder
						else{
							// The default branch reads the unsuffixed placeholder, name and
							// shortname columns, unlike the language branches, which use the _de
							// name columns.
							homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name, shortname, flag FROM team_comp WHERE _id="+home_id, null);
							homeCursor.moveToFirst();
							awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name, shortname, flag  FROM team_comp WHERE _id="+away_id, null);
							awayCursor.moveToFirst();
						}

                    // show_team is compared as the string "1". Any other value, such as "0", gives
                    // the team the no_flag drawable instead of its own flag.
                    String show_home_team = homeCursor.getString(2);
                    String show_away_team = awayCursor.getString(2);


                        int home_flag;

                        if (show_home_team.equals("1")){
                            // The team row's flag column is used as a drawable resource name.
                            // getIdentifier returns 0 when no drawable of that name exists in this
                            // package.
                            home_flag = getResources().getIdentifier(homeCursor.getString(6), "drawable", getPackageName());
                        }
                        else {
                            home_flag = getResources().getIdentifier("no_flag", "drawable", getPackageName());
                        }

                        int away_flag;

                        if (show_away_team.equals("1")){
                            away_flag = getResources().getIdentifier(awayCursor.getString(6), "drawable", getPackageName());
                        }
                        else {
                            away_flag = getResources().getIdentifier("no_flag", "drawable", getPackageName());
                        }


                      // Team names passed to the item are the placeholder column (index 1) of each
                      // team row, in the locale's language. The other values come straight from
                      // the schedule row by index: 1 matchdatetime, 2 runde, 3 gruppe, 4
                      // gruppe_id, 6 and 8 the goals, 9 matchday, 10 venue_id, 11 kindofend, 12
                      // status.
                      scheduleList.add(
                              new ScheduleGroupItem(
                                      match_id,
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
                                      home_flag,
                                      away_flag
                      ));
                      // Both team cursors are closed for every row. Otherwise each row would leave
                      // two open cursors behind, because the fields are reassigned on the next
                      // row.
                      homeCursor.close();
                      awayCursor.close();

						//Move to next row
						c.moveToNext();
					}
				}
		        }
		}catch(NullPointerException e){Log.e("ServiceHandler", "NullPointerException caught");}
		
			// The same list object is also kept in scheduleList until the next call replaces it.
			return scheduleList;

	    }
	    
		/**
		 * Receives taps on list rows, because onCreate registers the activity as the item-click
		 * listener. The body is empty, so a tap changes nothing.
		 */
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        }

		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,	long arg3) {
		}

		public void onNothingSelected(AdapterView<?> arg0) {
		}

		@Override
		public void onClick(View v) {

		}

        /**
         * Only writes a log line. Loading happens in onCreate and in GetResults, not on resume.
         */
        @Override
        protected void onResume() {
        	super.onResume();

        	Log.e("On Resume", "Load data");


        }

        /**
         * Returns true when the ConnectivityManager reports any active network. It stores that
         * network's info in activeNetworkInfo as a side effect.
         */
        private boolean isNetworkAvailable() {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null;
        }

        /**
         * One download-and-store cycle. onPreExecute and onPostExecute run on the UI thread and
         * doInBackground runs on a worker thread. Each refresh creates a new instance, because an
         * AsyncTask can be executed only once.
         */
        private class GetResults extends AsyncTask<Void, Void, Void> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Shows the spinner and, through invalidateOptionsMenu, removes the menu until the
                // task ends.
                setLoading(true);
            }

            @Override
            protected Void doInBackground(Void... params) {
                // makeServiceCall is expected to return the response body as text. A null result
                // is treated as "no data", and no JSON parsing is attempted.
                HttpHandler sh = new HttpHandler();

                try {
                    // Reset to an empty list on every run.
                    result = new ArrayList<>();
                    // Making a request to url and getting response
                    String jsonStr = sh.makeServiceCall(url);

                    Log.e("Response: ", "> " + jsonStr);

                    // When the download gives nothing, the existing rows in schedule_comp are left
                    // untouched, and onPostExecute still reloads the list from them.
                    if (jsonStr != null) {
                        try {
                            // The response must be a top-level JSON array of match objects. A
                            // missing key or wrong type in any object throws JSONException, which
                            // ends the loop. Matches already written stay stored and the remaining
                            // ones are skipped.
                            JSONArray scheduleArray = new JSONArray(jsonStr);

                            // looping through All Games
                            for (int i = 0; i < scheduleArray.length(); i++) {
                                JSONObject c = scheduleArray.getJSONObject(i);

                                int _id = c.getInt(TAG_ID_SCHEDULE);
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

                                String referee = refname + " " +reflastname;


                                // The parsed Date is not kept. A matchdatetime in another format
                                // only prints a stack trace, and the raw string is still stored as
                                // it is.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	        					try {
	        						dateFormat.parse(matchdatetime);
	        					} catch (ParseException e) {
	        						e.printStackTrace();
	        					}
	        				
	    						// insert or replace overwrites any existing row that conflicts on
	    						// a unique key of schedule_comp, so refreshing again updates
	    						// matches instead of failing. Some JSON fields go to columns with
	    						// other names: status_id to status, matchend_id to kindofend,
	    						// home_halftime to home_goals_half, audience to attendance. The
	    						// column list, the placeholders and the value array must stay in
	    						// the same order and count.
	    						try{
	    			   			wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+temp_home_id, null).close();
	    						wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+temp_away_id, null).close();

	    							// Values are bound as text, like the quoted literals they replace
	    							wmfreunde.execSQL("insert or replace into schedule_comp ("+
	    				        			"_id, "+
	    				        			"matchdatetime, "+
    				        				"matchday, "+
	    				        			"runde, "+
	    				        			"gruppe, "+
	    				        			"gruppe_id, "+
	    									"home_id, "+
    				        				"away_id, "+
    				        				"home_goals, "+
    				        				"away_goals, "+
    				        				"home_goals_half, "+
    				        				"away_goals_half, "+
    				        				"venue_id, "+
    				        				"referee_id, "+
    				        				"kindofend, "+
    				        				"tv, "+
    				        				"status, "+
    				        				"attendance, "+
    				        				"manofthematch, "+
    				        				"url_de, "+
    				        				"url_en, "+
    				        				"hashtag, "+
    				        				"livestream, "+
    				        				"match_id"+
    				        				") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); ",
    				        				new Object[]{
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
	    						} catch(RuntimeException e){
	      			        	  // The catch wraps one match at a time, so a failed insert is
	      			        	  // logged and the loop carries on with the next match.
	      			        	  Log.e("schedule Cursor", "CursorWindowAllcoatino caught");
	      			        	  
	      			        	}}
                        } catch (JSONException e) {
                            // Reached when the body is not a JSON array or an object lacks a key.
                            // The stack trace is printed and the rest of the download is skipped.
                            e.printStackTrace();
                        }
                    } else {
                        Log.e("ServiceHandler", "Couldn't get any data from the url");
                    }

                    try{
                        if (schedule_option == 1){
                            String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Gruppenphase'";
                            scheduleCursor = wmfreunde.rawQuery(selectQuery, null);

                            if (scheduleCursor != null) {
                                scheduleCursor.moveToFirst();
                            }
                        }
                        else if (schedule_option ==2){
                            String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE matchday='1'";
                            scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                            if (scheduleCursor != null) {
                                scheduleCursor.moveToFirst();
                            }
                        }
                        else if (schedule_option ==3){
                            String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE matchday='2'";
                            scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                            if (scheduleCursor != null) {
                                scheduleCursor.moveToFirst();
                            }
                        }
                        else if (schedule_option ==4){
                            String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE matchday='3'";
                            scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                            if (scheduleCursor != null) {
                                scheduleCursor.moveToFirst();
                            }
                        }
                        else if (schedule_option ==5){
                            String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Achtelfinale'";
                            scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                            if (scheduleCursor != null) {
                                scheduleCursor.moveToFirst();
                            }
                        }
                        else if (schedule_option ==6){
                            String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Viertelfinale'";
                            scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                            if (scheduleCursor != null) {
                                scheduleCursor.moveToFirst();
                            }
                        }
                        else if (schedule_option ==7){
                            String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Halbfinale'";
                            scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                            if (scheduleCursor != null) {
                                scheduleCursor.moveToFirst();
                            }
                        }
                        else if (schedule_option ==8){
                            String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Platz3'";
                            scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                            if (scheduleCursor != null) {
                                scheduleCursor.moveToFirst();
                            }
                        }
                        else if (schedule_option ==9){
                            String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Finale'";
                            scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                            if (scheduleCursor != null) {
                                scheduleCursor.moveToFirst();
                            }
                        }
                        else{
                            String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status FROM schedule_comp ";
                            scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                            if (scheduleCursor != null) {
                                scheduleCursor.moveToFirst();
                            }
                        }
                        scheduleCursor.close();

                    }catch(Exception e){
                        Log.e("schedule Cursor", "CursorWindowAllcoatino caught");
                    }

                } catch(NullPointerException e){Log.e("ServiceHandler", "NullPointerException caught");}

                // Nothing is passed on; onPostExecute reads the stored rows itself.
                return null;
            }

            /**
             * Runs on the UI thread after doInBackground. It reloads the chosen matchday from
             * schedule_comp and rebuilds the adapter. The list's saved state is taken before the
             * adapter is replaced and restored afterwards, so the user's scroll position survives
             * the refresh instead of jumping back to the top.
             */
            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);

                try{

                    // Hide the progress bar
                    setLoading(false);

                    if (schedule_option == 1){
                        String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Gruppenphase'";
                        scheduleCursor = wmfreunde.rawQuery(selectQuery, null);

                        if (scheduleCursor != null) {
                            scheduleCursor.moveToFirst();
                        }
                    }
                    else if (schedule_option ==2){
                        String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='1'";
                        scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                        if (scheduleCursor != null) {
                            scheduleCursor.moveToFirst();
                        }
                    }
                    else if (schedule_option ==3){
                        String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='2'";
                        scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                        if (scheduleCursor != null) {
                            scheduleCursor.moveToFirst();
                        }
                    }
                    else if (schedule_option ==4){
                        // The branch taken, because schedule_option is 4. It selects the same
                        // columns as onCreate, including match_id at index 13, which getScheduleWM
                        // requires.
                        String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='3'";
                        scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                        if (scheduleCursor != null) {
                            scheduleCursor.moveToFirst();
                        }
                    }
                    else if (schedule_option ==5){
                        String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Achtelfinale'";
                        scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                        if (scheduleCursor != null) {
                            scheduleCursor.moveToFirst();
                        }
                    }
                    else if (schedule_option ==6){
                        String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Viertelfinale'";
                        scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                        if (scheduleCursor != null) {
                            scheduleCursor.moveToFirst();
                        }
                    }
                    else if (schedule_option ==7){
                        String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Halbfinale'";
                        scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                        if (scheduleCursor != null) {
                            scheduleCursor.moveToFirst();
                        }
                    }
                    else if (schedule_option ==8){
                        String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Platz3'";
                        scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                        if (scheduleCursor != null) {
                            scheduleCursor.moveToFirst();
                        }
                    }
                    else if (schedule_option ==9){
                        String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Finale'";
                        scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                        if (scheduleCursor != null) {
                            scheduleCursor.moveToFirst();
                        }
                    }
                    else{
                        String selectQuery = "SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp ";
                        scheduleCursor = wmfreunde.rawQuery(selectQuery, null);
                        if (scheduleCursor != null) {
                            scheduleCursor.moveToFirst();
                        }
                    }

                    // Stops the swipe spinner as soon as data is back, which can be before the
                    // 3000 ms timer set in onRefresh.
                    swipeLayout.setRefreshing(false);

                    Parcelable state = listSchedule.onSaveInstanceState();


                    // getScheduleWM runs its two team lookups per match here on the UI thread.
                    listSchedule.setAdapter(new MainListAdapter(ScheduleMatchday3Activity.this, getScheduleWM(scheduleCursor)));
                    // Closed after the items are built; the adapter keeps only the item list.
                    scheduleCursor.close();
                    listSchedule.onRestoreInstanceState(state);

                }catch(Exception e){}

            }

        }

        // Show or hide the progress bar
        private void setLoading(boolean loading) {
            isLoading = loading;
            if (isLoading) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);

            }
            invalidateOptionsMenu();
        }

        /**
         * While a task is loading, the menu resource is not inflated, so its items, including the
         * refresh action, are absent. The method returns true either way, so the menu itself stays
         * enabled.
         */
        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            if (!isLoading) {
                getMenuInflater().inflate(R.menu.fb_comments, menu);
            }
            return true;
        }

        /**
         * The home button goes back like the Back key and reports the event as handled. The
         * refresh item starts a new GetResults task and then still passes the event to the
         * superclass, whose return value is returned.
         */
        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            boolean toReturn;
            // android.R.id.home is the id the action bar gives its home or up button.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                toReturn = true;
            } else {
                if (item.getItemId() == R.id.action_refresh) {
                    // Starts another download even if one is already running. A running task hides
                    // the menu through setLoading, so this item is normally only shown when no
                    // task is running.
                    new GetResults().execute();
                }

                toReturn = super.onOptionsItemSelected(item);
            }

            return toReturn;
        }
	  
	}
