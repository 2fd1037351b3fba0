/*
 * Shows the final-round matches of a competition as a list, read from a local SQLite table and
 * refreshed from a web service. onCreate opens the writable database and fills the list at once
 * from schedule_comp rows whose runde is 'Finale'. It then starts GetResults, which the swipe
 * gesture and the refresh menu item also start. GetResults fetches a JSON array in the background
 * and writes each match into schedule_comp. Back on the UI thread it re-queries the table and
 * rebuilds the adapter through getScheduleWM, which joins each schedule row with two team_comp
 * lookups whose name column depends on the device language. setLoading toggles the progress bar
 * and rebuilds the options menu, which is inflated only while no load is running.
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
 * A ListActivity whose list view holds ScheduleGroupItem rows built by getScheduleWM; the activity
 * registers itself as the list's item click listener.
 */
public class ScheduleFinaleActivity extends ListActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

	/**
	 * Replaced with a new list on every getScheduleWM call, and that same list is what the method
	 * returns to the adapter.
	 */
	private List<Item> scheduleList;

	/**
	 * Static, so it is shared by every instance of this activity; onCreate sets it and GetResults
	 * reads it on its background thread.
	 */
	private static String url;
	/**
	 * Holds whatever the most recent isNetworkAvailable call got from the ConnectivityManager.
	 */
	private NetworkInfo activeNetworkInfo;

	//database
	private SQLiteDatabase wmfreunde;
	/**
	 * homeCursor and awayCursor are reused for every row in getScheduleWM and closed at the end of
	 * each row; doInBackground declares local cursors of the same names that hide these fields.
	 */
	private Cursor nextMatchCursor, scheduleCursor, homeCursor, awayCursor, scheduleCursorFromWeb;
	private ProgressBar progressBar;
	private ListView listSchedule;
	private String round_id, location, comp;
	private int mYear, mMonth, mDay;
	private SwipeRefreshLayout swipeLayout;
	/**
	 * Read by onCreateOptionsMenu after setLoading calls invalidateOptionsMenu, so the menu
	 * matches the loading state.
	 */
	boolean isLoading;

	List<Item> result;
	
	private SwipeRefreshLayout swiperefresh;

	// Keys in Response JSON
	private static final String TAG_ID_SCHEDULE = "_id";
	/**
	 * JSON keys read in doInBackground; getInt and getString throw JSONException when a key is
	 * missing, and that exception is caught outside the loop, so one incomplete entry stops
	 * processing of all later entries.
	 */
	private static final String TAG_MATCHDATETIME = "matchdatetime";
	private static final String TAG_RUNDE = "runde";
	private static final String TAG_GROUP_ID = "group_id";
	/**
	 * Holds the same key as TAG_GROUP_ID, so gruppe_id is read from the "group_id" field of each
	 * JSON object.
	 */
	private static final String TAG_GRUPPE_ID = "group_id";
	private static final String TAG_GRUPPE = "gruppe";
	private static final String TAG_HOME_ID = "home_id";
	private static final String TAG_HOME_GOALS = "home_goals";
	private static final String TAG_HOME_HALFTIME = "home_halftime";
	private static final String TAG_AWAY_ID = "away_id";
	private static final String TAG_AWAY_GOALS = "away_goals";
	private static final String TAG_AWAY_HALFTIME = "away_halftime";
	/**
	 * The value under "audience" is stored in the attendance column of schedule_comp.
	 */
	private static final String TAG_ATTENDANCE = "audience";
	private static final String TAG_VENUE_ID = "venue_id";
	private static final String TAG_REF_ID = "referee_id";
	private static final String TAG_REFNAME = "referee_name";
	private static final String TAG_REFLASTNAME = "referee_lastname";
	private static final String TAG_MATCHEND = "matchend_id";
	private static final String TAG_MATCHDAY = "matchday";
	private static final String TAG_TV = "tv";
	private static final String TAG_MATCHSTATUS = "status_id";
	private static final String TAG_MANOFTHEMATCH = "manofthematch";
	private static final String TAG_LINEUP = "lineup";
	private static final String TAG_URL_DE = "url_de";
	private static final String TAG_URL_EN = "url_en";
	private static final String TAG_HASHTAG = "hashtag";
	private static final String TAG_MATCHID = "match_id";
	private static final String TAG_LIVESTREAM = "livestream";

	/**
	 * Builds the screen, shows cached data first and then starts a network refresh; the list and
	 * progress bar must be looked up before any task runs, because GetResults uses both.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.schedule_groupstage);
		
		// The request URL is the string resource with "1" appended to its end.
		url = getString(R.string.get_matches_by_comp)+"1";
		//deactivate progress Bar
		progressBar = (ProgressBar)findViewById(R.id.progressBar);
		// Stays hidden until GetResults.onPreExecute calls setLoading(true).
		progressBar.setVisibility(View.GONE);


		//swipeToRefresh Layout
		swipeLayout = (SwipeRefreshLayout)findViewById(R.id.swipe_layout);
		
		listSchedule = getListView();


		WMFreundeDatabaseHelper wmdb = new WMFreundeDatabaseHelper(ScheduleFinaleActivity.this);
		// One writable database handle is kept for the life of the activity and used from both the
		// UI thread and the GetResults background thread.
		wmfreunde = wmdb.getWritableDatabase();


		Bundle extras = getIntent().getExtras();
		// With no extras, comp and round_id stay null.
		if (extras != null) {
			comp = extras.getString("comp");
			round_id = extras.getString("round_id");
		}

		// Fills the list from data already on the device so something shows before the network
		// answers; any exception here is swallowed and the list stays empty until GetResults
		// finishes.
		try {
			scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, " +
					"home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Finale'", null);

			// getScheduleWM reads from the cursor's current position, so the cursor must be placed
			// on the first row first; on an empty result moveToFirst leaves it after the last row
			// and no items are built.
			scheduleCursor.moveToFirst();

			listSchedule.setAdapter(new MainListAdapter(ScheduleFinaleActivity.this, getScheduleWM(scheduleCursor)));
			// Safe to close here because getScheduleWM has already copied every value it needs
			// into item objects.
			scheduleCursor.close();
		} catch (Exception e) {
		}
		listSchedule.setOnItemClickListener(this);



		// On API 11 and later AsyncTask.execute runs tasks one after another on a shared serial
		// executor, so a refresh started while this one runs waits for it to finish.
		new GetResults().execute();

		swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Shows the spinner right away, since the listener starts a new task and does not
				// wait for the current one.
				swipeLayout.setRefreshing(true);
				new GetResults().execute();

				// Clears the spinner after 3000 ms whether or not the task has finished;
				// onPostExecute also clears it if the task ends sooner.
				new Handler().postDelayed(new Runnable() {
					public void run() {
						// stop the refresh animation after 3s
						swipeLayout.setRefreshing(false);
					}
				}, 3000);
			}
		});


	}

	/**
	 * Turns each schedule row into a ScheduleGroupItem, from the cursor's current position to the
	 * end. The column numbers are positions in the schedule SELECT: 5 is home_id, 7 is away_id and
	 * 13 is match_id. Each row costs two extra team_comp queries.
	 */
	public List<Item> getScheduleWM(Cursor scheduleCursorFromDB){
		scheduleList = new ArrayList<Item>();
		try {
			// The loop works on the caller's cursor and moves it; the caller positions it
			// beforehand and closes it afterwards.
			for(Cursor c = scheduleCursorFromDB; c.isAfterLast() == false; c.moveToNext()){
				int home_id = c.getInt(5);
				int away_id = c.getInt(7);
				int match_id = c.getInt(13);


				// The two-letter language code of the default locale, read again for every row; it
				// chooses which placeholder column the team queries return.
				location = Locale.getDefault().getLanguage();       
				// Each listed language selects placeholder_<code> together with name_de and
				// shortname_de; only column 1 (placeholder), 2 (show_team) and 6 (flag) are read
				// later, so the placeholder column alone decides the displayed team name.
				if (location.equals("de")) {
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("pl")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("pt")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("es")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("bs")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("cs")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("da")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("el")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("et")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("fi")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("fr")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("hr")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("hu")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("is")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("it")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("lt")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("lv")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				}  else if (location.equals("nb")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("nl")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("ro")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("sk")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("sl")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("sr")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("sv")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("tr")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("uk")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("bg")){
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				} else {
					homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name, shortname, flag " +
							"FROM team_comp WHERE _id="+home_id, null);
					homeCursor.moveToFirst();
					awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name, shortname, flag  " +
							"FROM team_comp WHERE _id="+away_id, null);
					awayCursor.moveToFirst();
				}
				int home_flag, away_flag;
				// show_team is read as text and compared with "1"; a NULL value makes equals throw
				// a NullPointerException, which ends the loop and returns the items built so far.
				String show_home_team = homeCursor.getString(2);
				String show_away_team = awayCursor.getString(2);
				// getIdentifier looks up a drawable named by the flag column and returns 0 when no
				// drawable has that name.
				if (show_home_team.equals("1")){
					home_flag = getResources().getIdentifier(homeCursor.getString(6), "drawable", getPackageName());
				} else {
					// Teams whose show_team is anything other than "1", for example "0", get the
					// drawable named no_flag.
					home_flag = getResources().getIdentifier("no_flag", "drawable", getPackageName());
				}
				if (show_away_team.equals("1")){
					away_flag = getResources().getIdentifier(awayCursor.getString(6), "drawable", getPackageName());
				} else {
					away_flag = getResources().getIdentifier("no_flag", "drawable", getPackageName());
				}

				// Arguments are read by position from the schedule query: 1 matchdatetime, 2
				// runde, 3 gruppe, 4 gruppe_id, 6 home_goals, 8 away_goals, 9 matchday, 10
				// venue_id, 11 kindofend, 12 status. Team names come from column 1 of the team
				// cursors, which is the placeholder column picked for the language. Reordering the
				// SELECT list shifts every one of these.
				scheduleList.add(new ScheduleGroupItem(match_id, c.getString(1), c.getString(2), c.getString(3) , c.getInt(4), homeCursor.getString(1), c.getInt(6), 
						awayCursor.getString(1), c.getInt(8), c.getString(9), c.getString(10), c.getInt(11), c.getInt(12), home_flag, away_flag));
				// Closing both team cursors on each row keeps no more than one pair open at any
				// time.
				homeCursor.close();
				awayCursor.close();

			}
		} catch (NullPointerException e) {
			// Logs and falls through, so the caller receives the partial list instead of an
			// exception.
			Log.e("ServiceHandler", "NullPointerException caught");
		}

		return scheduleList;
	}

	/**
	 * Click Events
	 */
	public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

		
	}

	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

	}

	public void onNothingSelected(AdapterView<?> parent) {

	}

	public void onClick(View view) {

	}

	/**
	 * Returns true whenever the ConnectivityManager reports an active network, and stores that
	 * NetworkInfo in activeNetworkInfo.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager 
		= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}
	/**
	 * Async task class to get json by making HTTP call
	 * */
	private class GetResults extends AsyncTask<Void, Void, Void> {
		/**
		 * Runs on the UI thread before the download, showing the progress bar and emptying the
		 * options menu through setLoading.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			setLoading(true);
		}

		/**
		 * Runs off the UI thread: downloads the match list, then writes it into schedule_comp. It
		 * returns nothing, because onPostExecute reads the results back from the database.
		 */
		@Override
		protected Void doInBackground(Void... arg0) {
			HttpHandler sh = new HttpHandler();
			try {
				// The shared result field gets a new empty list on every run.
				result = new ArrayList<Item>();
				// Making a request to url and getting response
				String jsonStr = sh.makeServiceCall(url);

				Log.e("Response: ", "> " + jsonStr);
				// A null response is only logged; the database keeps its earlier rows and
				// onPostExecute still redraws from them.
				if (jsonStr != null) {
					try {
						// The whole response must be a top-level JSON array; anything else throws
						// JSONException and no match is written.
						JSONArray schedule = new JSONArray(jsonStr);

						// looping through All schedules
						for (int i = 0; i < schedule.length(); i++) {
							JSONObject c = schedule.getJSONObject(i);

							// Every key is required: getInt also throws when the value cannot be
							// read as a number, which ends the loop as described for the keys.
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
							int lineup = c.getInt(TAG_LINEUP);
							int match_id = c.getInt(TAG_MATCHID);

							String refereename = refname+" "+reflastname;


							// The parse only checks the "yyyy-MM-dd HH:mm:ss" format; a
							// ParseException is printed and the original string is still stored
							// unchanged.
							SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
							try {
								dateFormat.parse(matchdatetime);
							} catch (ParseException e) {
								e.printStackTrace();
							}


							// insert or replace the match in the database
							Cursor homeCursor, awayCursor;
							
							try {
								homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag " +
										"FROM team_comp WHERE _id="+temp_home_id, null);
								homeCursor.moveToFirst();

								awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag  " +
										"FROM team_comp WHERE _id="+temp_away_id, null);
								awayCursor.moveToFirst();
								homeCursor.close();
								awayCursor.close();

								// Binds 24 values to 24 placeholders in the order of the column
								// list. Note the renames: matchend goes into kindofend,
								// matchstatus into status, and the halftime scores into
								// home_goals_half and away_goals_half. With OR REPLACE, SQLite
								// deletes any existing row that conflicts on a unique key before
								// inserting this one.
								wmfreunde.execSQL("insert or replace into schedule_comp (_id, matchdatetime, matchday, runde, gruppe, gruppe_id, home_id, away_id, home_goals, away_goals, home_goals_half, away_goals_half, venue_id, referee_id, kindofend, tv, status, attendance, manofthematch, url_de, url_en, hashtag, livestream, match_id) VALUES (" +
										"?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); ",
										new String[]{String.valueOf(_id), matchdatetime, matchday, runde, gruppe, String.valueOf(gruppe_id),
												String.valueOf(temp_home_id), String.valueOf(temp_away_id), String.valueOf(home_goals), String.valueOf(away_goals),
												String.valueOf(home_halftime), String.valueOf(away_halftime), venue_id, referee_id, String.valueOf(matchend),
												tv, String.valueOf(matchstatus), attendance, manofthematch, url_de, url_en, hashtag, livestream,
												String.valueOf(match_id)});
							} catch (Exception e) {
								// A failure for one match is logged and the loop goes on to the
								// next entry.
								Log.e("schedule Cursor", "CursorWindowAllcoatino caught");
							}
							
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					Log.e("ServiceHandler", "Couldn't get any data from the url");
				}
				try {
					scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, " +
							"home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Finale'", null);

					scheduleCursor.moveToFirst();
					scheduleCursor.close();
				} catch (Exception e) {
					Log.e("schedule Cursor", "CursorWindowAllcoatino caught");
				}
				
				
			} catch (NullPointerException e) {
				// Logs and ends the background work; onPostExecute still runs afterwards.
				Log.e("ServiceHandler", "NullPointerException caught");
			}
			return null;
		}

		/**
		 * Runs on the UI thread after the background writes, so the re-query below sees the
		 * matches just stored.
		 */
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			/**
			 * Updating parsed JSON data into ListView
			 * */
			try {
				// Cleared first, so the progress bar and menu come back even if the rebuild below
				// throws and is swallowed.
				setLoading(false);

				scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, " +
						"home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Finale'", null);

				scheduleCursor.moveToFirst();
				// Saving the list state before swapping the adapter and restoring it afterwards
				// keeps the scroll position across a refresh.
				Parcelable state = listSchedule.onSaveInstanceState();
				listSchedule.setAdapter(new MainListAdapter(ScheduleFinaleActivity.this, getScheduleWM(scheduleCursor)));
				scheduleCursor.close();
				listSchedule.onRestoreInstanceState(state);
				// Ends the swipe spinner as soon as the data is shown, before the 3000 ms timer in
				// onCreate fires.
				swipeLayout.setRefreshing(false);
			} catch (Exception e) {
			}


		}

	}

	/**
	 * Called from onPreExecute and onPostExecute, both on the UI thread, so the view changes here
	 * happen on the thread that owns them.
	 */
	private void setLoading(boolean loading) {
		isLoading = loading;
		if (isLoading) {
			progressBar.setVisibility(View.VISIBLE);
		} else {
			progressBar.setVisibility(View.GONE);
		}

		invalidateOptionsMenu(); // rebuilds the options menu for the new loading state
	}

	/**
	 * Only logs; the data is loaded in onCreate and by refreshes, not here.
	 */
	protected void onResume() {
		super.onResume();
		Log.e("On Resume", "Load data");
		
	}


	// menu
	public boolean onCreateOptionsMenu(Menu menu) {
		// While a load is running the menu stays empty, so the refresh item cannot be tapped
		// during a load; returning true still lets the menu be shown.
		if (!isLoading) {
			getMenuInflater().inflate(R.menu.fb_comments, menu);
		}
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		// The action bar's up button behaves like the back key.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		switch (item.getItemId()) {
		case R.id.action_refresh:
			// Starts another download and update, then passes the item on to the superclass for
			// its default handling.
			new GetResults().execute();
			result = super.onOptionsItemSelected(item);
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;

	}




}
