/*
 * Shows the matches stored under the round value 'Spiel um Platz 3' and refreshes them from the
 * network. onCreate opens the writable SQLite database, fills the ListView at once from the cached
 * schedule_comp rows through getScheduleWM, and starts a GetResults task. That task downloads the
 * competition's match list as JSON off the UI thread and upserts each match into schedule_comp.
 * Back on the UI thread it queries the table again and rebuilds the adapter. getScheduleWM joins
 * each schedule row with two team_comp lookups, choosing the placeholder column by device
 * language. The database handle, the cursor fields and the isLoading flag are shared between the
 * activity and the task, and isLoading decides whether the options menu is inflated.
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
 * A ListActivity that also registers itself as the row click listener; the handler bodies shown
 * here are empty, so tapping a row does nothing in this class.
 */
public class SchedulePlatzDreiActivity extends ListActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
	/**
	 * Opened once in onCreate and used from both the UI thread and the GetResults background
	 * thread, which writes to it.
	 */
	private SQLiteDatabase wmfreunde;
	private ProgressBar progressBar;
	private ListView listSchedule;
	/**
	 * Static, so every instance shares it; each onCreate overwrites it before starting a download,
	 * and doInBackground reads it.
	 */
	private static String url;

	/**
	 * Set only through setLoading; onCreateOptionsMenu reads it to hide the menu while a download
	 * is running.
	 */
	boolean isLoading;

	/**
	 * Replaced by a new list on each getScheduleWM call; the same object is returned and handed to
	 * the adapter.
	 */
	private List<Item> scheduleList;

	/**
	 * Written by isNetworkAvailable as a side effect of its check.
	 */
	private NetworkInfo activeNetworkInfo;

	// JSON Node names

	private static final String TAG_GRUPPE_ID ="group_id";
	/**
	 * Key names of the fields read from each JSON match object in doInBackground; TAG_GRUPPE_ID
	 * and TAG_GROUP_ID hold the same key.
	 */
	private static final String TAG_ID_SCHEDULE = "_id";
	private static final String TAG_MATCHDATETIME = "matchdatetime";
	private static final String TAG_RUNDE = "runde";
	private static final String TAG_GRUPPE = "gruppe";
	private static final String TAG_HOME_ID = "home_id";
	private static final String TAG_AWAY_ID = "away_id";
	private static final String TAG_HOME_GOALS = "home_goals";
	private static final String TAG_AWAY_GOALS = "away_goals";
	private static final String TAG_AWAY_HALFTIME = "away_halftime";
	private static final String TAG_HOME_HALFTIME = "home_halftime";
	private static final String TAG_MATCHDAY = "matchday";
	private static final String TAG_VENUE_ID = "venue_id";
	private static final String TAG_REF_ID = "referee_id";
	private static final String TAG_MATCHEND = "matchend_id";
	private static final String TAG_GROUP_ID = "group_id";
	private static final String TAG_TV = "tv";
	private static final String TAG_MATCHSTATUS= "status_id";
	private static final String TAG_LINEUP = "lineup";
	private static final String TAG_MATCHID = "match_id";

	/**
	 * The key "audience" is stored in the attendance column, and TAG_MATCHEND's "matchend_id" is
	 * stored in kindofend, so JSON keys and column names differ.
	 */
	private static final String TAG_ATTENDANCE = "audience";
	private static final String TAG_REFNAME = "referee_name";
	private static final String TAG_REFLASTNAME = "referee_lastname";
	private static final String TAG_MANOFTHEMATCH = "manofthematch";
	private static final String TAG_HASHTAG = "hashtag";
	private static final String TAG_LIVESTREAM = "livestream";
	private static final String TAG_URL_DE = "url_de";
	private static final String TAG_URL_EN = "url_en";

	/**
	 * Holds the language code from the most recent getScheduleWM row; it is overwritten on every
	 * row.
	 */
	private String location;
	private String comp;
	private SwipeRefreshLayout swipeLayout;

	/**
	 * Taken from the intent extra "round_id", together with comp from "comp"; both stay null when
	 * the intent has no extras.
	 */
	private String round_id;

	/**
	 * Reassigned by onCreate, doInBackground and onPostExecute; each of them closes it after use.
	 */
	private Cursor scheduleCursor;

	/**
	 * Per-row team lookups in getScheduleWM, opened and closed within each loop pass.
	 */
	private Cursor homeCursor;

	private Cursor awayCursor;

	private Cursor scheduleCursorFromWeb;

	private Cursor nextMatchCursor;

	List<Item> result;

	private int mYear=0;
	private int mMonth=0;
	private int mDay=0;

	/**
	 * Sets up the views and the database, shows cached rows straight away, then starts a download
	 * and wires up pull-to-refresh.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ListActivity's getListView needs this layout to contain a ListView with the id
		// android:id/list; the progressBar and swipe_layout ids must be there too.
		setContentView(R.layout.schedule_groupstage);
		// The endpoint is a string resource with "1" appended; this must be set before any
		// GetResults runs, because doInBackground reads the static field.
		url = this.getString(R.string.get_matches_by_comp)+"1";
		this.progressBar=(ProgressBar)this.findViewById(R.id.progressBar);
		// Kept hidden until setLoading(true) runs in the task's onPreExecute.
		progressBar.setVisibility(View.GONE);
		this.swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_layout);
		listSchedule=this.getListView();

		WMFreundeDatabaseHelper wmdb= new WMFreundeDatabaseHelper(this);
		// A writable handle is needed because GetResults inserts rows through this same object.
		wmfreunde=wmdb.getWritableDatabase();

		Bundle extras = getIntent().getExtras();
		// With no extras, comp and round_id keep their null defaults.
		if (extras!=null){
			comp=extras.getString("comp");
			round_id = extras.getString("round_id");

		}

		// show the schedule stored in the database
		try {
			// The SELECT's column order fixes the indexes that getScheduleWM reads (0 _id through
			// 13 match_id), so a new column must go at the end or the indexes must change.
			scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Spiel um Platz 3'", null);
			// getScheduleWM reads from the current position and does not rewind. On an empty
			// result moveToFirst returns false and isAfterLast is true, so the list comes back
			// empty.
			scheduleCursor.moveToFirst();
			this.listSchedule.setAdapter(new MainListAdapter(this, this.getScheduleWM(scheduleCursor)));
			// Closing is possible here because getScheduleWM has already copied every value into
			// Item objects.
			scheduleCursor.close();
		}
		catch(Exception e){
			Log.e("schedule Cursor", "CursorWindowAllcoatino caught");
		}

		listSchedule.setOnItemClickListener(this);

		// Each creation of the activity starts a download, so rotating the device fetches the data
		// again.
		new GetResults().execute();

		// A pull starts another GetResults. The spinner is cleared by the delayed runnable after
		// 3000 ms or by onPostExecute, whichever comes first.
		swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				swipeLayout.setRefreshing(true);
				new GetResults().execute();
				// The Handler is created on the UI thread, so the runnable runs there and may
				// safely touch the view.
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
	 * Turns schedule rows into list items. Starting at the cursor's current position and running
	 * until it is after the last row, it looks up the home and away team rows by id, resolves
	 * their flag drawables and builds a ScheduleGroupItem. The caller must position the cursor
	 * first and close it afterwards. This method closes only its own team cursors.
	 */
	public List<Item> getScheduleWM(Cursor c){

		scheduleList = new ArrayList<Item>();
		try{
			// The loop only ends because moveToNext is called at the bottom of each pass.
			while(!c.isAfterLast())
			{
				// Columns 5, 7 and 13 are home_id, away_id and match_id in both schedule queries
				// of this activity.
				int home_id = c.getInt(5);
				int away_id = c.getInt(7);
				int match_id = c.getInt(13);

				// The device language picks the placeholder column. For example, with locale "pt"
				// the queries read placeholder_pt, while name and shortname stay on the _de
				// columns.
				location = Locale.getDefault().getLanguage();
				// Each branch below differs only in the placeholder column. The team cursors'
				// column 1 is that placeholder and column 6 the flag name.
				if (location.equals("de")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("pl")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("pt")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("es")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("bs")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("cs")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("da")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("el")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("et")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("fi")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("fr")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("hr")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("hu")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("is")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("it")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("lt")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("lv")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("nb")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("nl")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("ro")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("sk")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("sl")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("sr")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("sv")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("tr")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("uk")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else if(location.equals("bg")){
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}
				else{
					this.homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name, shortname, flag FROM team_comp WHERE _id="+home_id, null);
					this.homeCursor.moveToFirst();
					this.awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name, shortname, flag  FROM team_comp WHERE _id="+away_id, null);
					this.awayCursor.moveToFirst();
				}

				// If a team id has no matching row, moveToFirst fails and getString throws
				// CursorIndexOutOfBoundsException. That is not caught here, so it reaches the
				// caller's catch in onCreate or onPostExecute. A null show_team value raises
				// NullPointerException instead, which is caught below.
				String show_home_team = homeCursor.getString(2);
				String show_away_team =awayCursor.getString(2);

				int home_flag;
				// Column 6 holds a drawable name; getIdentifier returns 0 when no drawable has
				// that name.
				if(show_home_team.equals("1")){
					home_flag = getResources().getIdentifier(homeCursor.getString(6) , "drawable", getPackageName());}
				else{
					// A team whose show_team value is anything other than "1" gets the no_flag
					// drawable instead of its own flag.
					home_flag = getResources().getIdentifier("no_flag" , "drawable", getPackageName());	
				}

				int away_flag;
				if(show_away_team.equals("1")){
					away_flag = getResources().getIdentifier(awayCursor.getString(6) , "drawable", getPackageName());}
				else{
					away_flag = getResources().getIdentifier("no_flag" , "drawable", getPackageName());	
				}

				// Indices refer to the schedule query: 1 matchdatetime, 2 runde, 3 gruppe, 4
				// gruppe_id, 6 home_goals, 8 away_goals, 9 matchday, 10 venue_id, 11 kindofend, 12
				// status; column 1 of each team cursor is the language-specific placeholder.
				scheduleList.add(new ScheduleGroupItem(match_id, c.getString(1), c.getString(2), c.getString(3), c.getInt(4), homeCursor.getString(1),
						c.getInt(6), awayCursor.getString(1), c.getInt(8), c.getString(9), c.getString(10), c.getInt(11), c.getInt(12), home_flag, away_flag));
				// Closed on every pass, so after the loop the fields refer to closed cursors.
				homeCursor.close();
				awayCursor.close();

				c.moveToNext();
			}
		}
		catch(NullPointerException e){
			Log.e("ServiceHandler","NullPointerException caught");
		}
		return scheduleList;
	}

	// An item was selected. You can retrieve the selected item using
	// parent.getItemAtPosition(pos)

	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	}


	public void onNothingSelected(AdapterView<?> arg0) {
	}

	/**
	 * This is registered in onCreate as the list's listener; with an empty body, row taps have no
	 * effect.
	 */
	@Override
	public void onItemClick(AdapterView<?> v, View arg1, int arg2, long arg3) {

	}


	public void onClick(View arg0) {
	}

	/**
	 * Only logs. The data is not reloaded on resume; reloading happens in onCreate, on a swipe and
	 * from the refresh menu item.
	 */
	@Override
	protected void onResume() {

		super.onResume();
		Log.e("On Resume", "Load data");
	}

	/**
	 * Downloads the match list and updates the local table. onPreExecute and onPostExecute run on
	 * the UI thread and doInBackground on a worker thread. onCreate, a swipe and the refresh menu
	 * item can each start an instance. With plain execute() on API 11 and later, these run one
	 * after another.
	 */
	private class GetResults extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute(){

			super.onPreExecute();
			// Setting isLoading through setLoading also hides the options menu until the task
			// ends.
			setLoading(true);
		}

		@Override
		protected Void doInBackground(Void... arg0) {

			HttpHandler sh = new HttpHandler();
			try{
				result = new ArrayList<Item>();
				// A null response is treated as "no data": parsing is skipped, and onPostExecute
				// still redraws from whatever the table already holds.
				String jsonStr = sh.makeServiceCall(url);

				Log.d("Response: ", "> " + jsonStr);
				if (jsonStr != null) {
					try {
						// The body must be a top-level JSON array. A malformed body throws
						// JSONException, which lands in the catch below.
						JSONArray scheduleArray = new JSONArray(jsonStr);

						// looping through All Schedule
						for (int i = 0; i < scheduleArray.length(); i++) {
							JSONObject c = scheduleArray.getJSONObject(i);

							// Any missing key makes getInt or getString throw JSONException, which
							// leaves the whole for loop. Rows already written by earlier passes
							// stay in the table.
							int _id = c.getInt(TAG_ID_SCHEDULE);
							String matchdatetime = c.getString(TAG_MATCHDATETIME);
							String runde = c.getString(TAG_RUNDE);
							String gruppe = c.getString(TAG_GRUPPE);
							int gruppe_id = c.getInt(TAG_GRUPPE_ID);
							int temp_home_id = c.getInt(TAG_HOME_ID);
							int home_goals = c.getInt(TAG_HOME_GOALS);
							int away_goals = c.getInt(TAG_AWAY_GOALS);
							int temp_away_id = c.getInt(TAG_AWAY_ID);
							String venue_id =c.getString(TAG_VENUE_ID);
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


							String referee = refname + " " + reflastname;

							SimpleDateFormat readDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
							try {
								readDate.parse(matchdatetime);
							} catch (ParseException e) {
								e.printStackTrace();
							}

							try {
								Cursor homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+temp_home_id, null);
								homeCursor.moveToFirst();
								Cursor awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+temp_away_id, null);
								awayCursor.moveToFirst();
								homeCursor.close();
								awayCursor.close();

								// values are bound as text, as they were stored quoted before
								wmfreunde.execSQL("insert or replace into schedule_comp (_id, matchdatetime, matchday, runde, gruppe, gruppe_id, home_id, away_id, home_goals, away_goals, home_goals_half, away_goals_half, venue_id, referee_id, kindofend, tv, status, attendance, manofthematch, url_de, url_en, hashtag, livestream, match_id)" +
										" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
										new Object[]{String.valueOf(_id), matchdatetime, matchday, runde, gruppe, String.valueOf(gruppe_id), String.valueOf(temp_home_id), String.valueOf(temp_away_id), String.valueOf(home_goals), String.valueOf(away_goals), String.valueOf(home_halftime), String.valueOf(away_halftime), venue_id, referee_id, String.valueOf(matchend), tv, String.valueOf(matchstatus), attendance, manofthematch, url_de, url_en, hashtag, livestream, String.valueOf(match_id)});
							}
							catch(Exception e){
								Log.e("schedule Cursor", "CursorWindowAllcoatino caught");
							}


						}
					} catch (JSONException e) {
						e.printStackTrace();
					}

				} else {
					Log.e("ServiceHandler", "Couldn't get any data from the url");
				}

				try{
					scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Spiel um Platz 3'", null);
					scheduleCursor.moveToFirst();
					scheduleCursor.close();
				}
				catch(Exception e){
					Log.e("schedule Cursor", "CursorWindowAllcoatino caught");
				}

			}
			catch(NullPointerException e){
				Log.e("ServiceHandler","NullPointerException caught");
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			try{
				// Clearing the flag first restores the menu even if the redraw below throws.
				setLoading(false);

				//list the db content
				scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Spiel um Platz 3'", null);
				scheduleCursor.moveToFirst();

				/**
				 * Updating parsed JSON data into ListView
				 * */
				Parcelable state = listSchedule.onSaveInstanceState();
				listSchedule.setAdapter(new MainListAdapter(SchedulePlatzDreiActivity.this, getScheduleWM(scheduleCursor)));
				scheduleCursor.close();

				listSchedule.onRestoreInstanceState(state);
				// Stops the swipe spinner as soon as data is shown, without waiting for the 3000
				// ms timer.
				swipeLayout.setRefreshing(false);

			}
			catch(Exception e){

			}
		}

	}

	/**
	 * Records the loading state, shows or hides the progress bar, and asks the system to rebuild
	 * the options menu from isLoading.
	 */
	private void setLoading(boolean loading) {
		isLoading=loading;
		if(loading==true){
			progressBar.setVisibility(View.VISIBLE);
		}
		else{
			progressBar.setVisibility(View.GONE);

		}
		invalidateOptionsMenu();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// While loading, no menu is inflated, so the refresh item cannot start a second download
		// from the menu during a running task.
		if(!isLoading) {
			getMenuInflater().inflate(R.menu.fb_comments, menu);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

			// The action bar's home button behaves like the back key.
			case android.R.id.home:
				onBackPressed();
				return true;

			// After starting the task, control breaks out of the switch and goes on to the
			// superclass call at the end.
			case R.id.action_refresh:
				new GetResults().execute();
				break;

			default:
				return super.onOptionsItemSelected(item);
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Returns true when the ConnectivityManager reports any active network; the result is also
	 * kept in activeNetworkInfo.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager
		=(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

		return activeNetworkInfo !=null;

	}
}
