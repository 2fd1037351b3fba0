/*
 * Shows the round-of-16 matches ('Achtelfinale') stored in the local SQLite table schedule_comp as
 * a list, looking up each side's label and flag in team_comp, and refreshes that table from a web
 * service. onCreate builds the list from the database at once, then starts a GetResults task;
 * swipe-to-refresh and the refresh menu action start further tasks. A task shows the progress bar
 * and hides the menu, fetches a JSON array of matches in the background and writes each match with
 * insert or replace, then re-queries and rebuilds the adapter on the UI thread. The database
 * handle, the scheduleCursor field and the static url are shared by the activity and its tasks.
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
import android.view.MenuInflater;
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
 * Lists the round-of-16 matches from the local database and refreshes them
 * from the web.
 */
public class ScheduleAchtelfinaleActivity extends ListActivity implements
		AdapterView.OnItemClickListener, View.OnClickListener {

	/**
	 * Set in onCreate and read by GetResults on a background thread; being static, the most
	 * recently created instance's value is the one every task sees.
	 */
	private static String url;

	// JSON Node names
	private static final String TAG_ID_SCHEDULE = "_id";
	/**
	 * Keys read from each JSON match object. getInt and getString throw JSONException when a key
	 * is missing, and that exception is caught outside the match loop, so every key listed here
	 * must be present in every object.
	 */
	private static final String TAG_MATCHDATETIME = "matchdatetime";
	private static final String TAG_MATCHDAY = "matchday";
	private static final String TAG_RUNDE = "runde";
	private static final String TAG_GRUPPE = "gruppe";
	private static final String TAG_GRUPPE_ID = "group_id";
	private static final String TAG_HOME_ID = "home_id";
	private static final String TAG_HOME_GOALS = "home_goals";
	private static final String TAG_AWAY_GOALS = "away_goals";
	private static final String TAG_AWAY_ID = "away_id";
	private static final String TAG_VENUE_ID = "venue_id";
	private static final String TAG_REF_ID = "referee_id";
	private static final String TAG_MATCHEND = "matchend_id";
	private static final String TAG_TV = "tv";
	private static final String TAG_MATCHSTATUS = "status_id";
	private static final String TAG_HOME_HALFTIME = "home_halftime";
	private static final String TAG_AWAY_HALFTIME = "away_halftime";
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

	/**
	 * Writable handle opened in onCreate and used both on the UI thread and inside doInBackground.
	 */
	private SQLiteDatabase wmfreunde;
	/**
	 * Rebuilt from scratch on each getScheduleWM call; the same list object is handed to the new
	 * adapter.
	 */
	private List<Item> scheduleList;
	List<Item> result;
	/**
	 * Reused by onCreate, doInBackground and onPostExecute; each of them opens a fresh query and
	 * closes it after use.
	 */
	private Cursor scheduleCursor;
	private Cursor scheduleCursorFromWeb;
	/**
	 * Per-row team lookups in getScheduleWM, reassigned and closed on every loop iteration.
	 */
	private Cursor homeCursor;
	private Cursor awayCursor;

	private Cursor nextMatchCursor;

	private SwipeRefreshLayout swipeLayout;

	private ProgressBar progressBar;

	MainListAdapter adapter;
	/**
	 * Read by onCreateOptionsMenu to decide whether to inflate the menu.
	 */
	boolean isLoading;

	private ListView listSchedule;

	private int mDay;
	private int mMonth;
	private int mYear;

	/**
	 * Language code of the default locale, refreshed for each row in getScheduleWM and used to
	 * choose the localized team columns.
	 */
	private String location;

	/**
	 * Filled from the launching intent's extras when present and otherwise left null.
	 */
	private String comp;
	private String round_id;

	/**
	 * Stored by isNetworkAvailable as a side effect of its check.
	 */
	private NetworkInfo activeNetworkInfo;

	/**
	 * Order matters: views and the database must exist before the first local query, and the
	 * adapter is set before the first GetResults so onPostExecute can save and restore the list
	 * state.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.schedule_groupstage);

		// The literal "1" is appended to the resource string to form the request URL used by every
		// GetResults task.
		url = this.getString(R.string.get_matches_by_comp) + "1";

		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		// Hidden until onPreExecute calls setLoading(true).
		progressBar.setVisibility(View.GONE);

		listSchedule = getListView();

		swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_layout);

		WMFreundeDatabaseHelper wmdb = new WMFreundeDatabaseHelper(this);
		wmfreunde = wmdb.getWritableDatabase();

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			comp = extras.getString("comp");
			round_id = extras.getString("round_id");
		}

		// Fills the list from local data before any network call. Any exception here is swallowed,
		// leaving the list without an adapter until the first task finishes.
		try {
			scheduleCursor = wmfreunde
					.rawQuery(
							"SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Achtelfinale'",
							null);
			// getScheduleWM reads from the cursor's current position, so it must start on the
			// first row. With zero rows moveToFirst returns false and isAfterLast is already true,
			// so the loop is skipped and the list is empty.
			scheduleCursor.moveToFirst();
			listSchedule
					.setAdapter(new MainListAdapter(ScheduleAchtelfinaleActivity.this, getScheduleWM(scheduleCursor)));
			// Safe to close here because getScheduleWM has already copied every value into
			// ScheduleGroupItem objects.
			scheduleCursor.close();
		} catch (Exception e) {
			
		}

		// onItemClick has an empty body, so tapping a row has no effect.
		listSchedule.setOnItemClickListener(this);

		new GetResults().execute();

		// A swipe starts another fetch; execute() queues it on AsyncTask's serial executor, so it
		// runs after any task still in progress.
		swipeLayout
				.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh() {
						swipeLayout.setRefreshing(true);
						new GetResults().execute();
						// Add a short delay to show the list update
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
	 * Turns the schedule cursor into list items, one per row from the current position to the end.
	 * The cursor's columns must follow the schedule SELECT used by the callers, and the caller
	 * owns and closes it. For each row two team queries run, so n matches cost 2n extra queries. A
	 * NullPointerException stops the loop and returns the items built so far; other exceptions,
	 * such as a home_id with no team_comp row, propagate to the caller, whose catch discards the
	 * result.
	 */
	public List<Item> getScheduleWM(Cursor scheduleCursorFromDB) {
		try {
			scheduleList = new ArrayList<>();
			// The loop advances the caller's cursor, leaving it after the last row on return.
			for (Cursor c = scheduleCursorFromDB; c.isAfterLast() == false; c.moveToNext()) {

				// Columns 5, 7 and 13 of the schedule SELECT are home_id, away_id and match_id.
				int home_id = c.getInt(5);
				int away_id = c.getInt(7);
				int match_id = c.getInt(13);

				// Chooses the team columns by language: "de" reads placeholder_de, and every other
				// listed language reads its own placeholder column but still uses name_de and
				// shortname_de. Only column 1 (placeholder), column 2 (show_team) and column 6
				// (flag) are read afterwards.
				location = Locale.getDefault().getLanguage();
				if (location.equals("de")) {
					// The ids are ints read from the cursor, so only digits (and possibly a minus
					// sign) are concatenated into the statement.
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("pl")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("pt")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("es")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("bs")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("cs")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("da")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("el")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("et")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("fi")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("fr")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("hr")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("hu")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("is")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("it")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("lt")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("lv")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("nb")) {
					// The locale code "nb" maps to the placeholder_no column rather than
					// placeholder_nb.
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("nl")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("ro")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("sk")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("sl")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("sr")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("sv")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("tr")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("uk")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else if (location.equals("bg")) {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				} else {
					homeCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder, show_team, team_id, name, shortname, flag FROM team_comp WHERE _id="
											+ home_id, null);
					homeCursor.moveToFirst();

					awayCursor = wmfreunde
							.rawQuery(
									"SELECT _id, placeholder, show_team, team_id, name, shortname, flag  FROM team_comp WHERE _id="
											+ away_id, null);
					awayCursor.moveToFirst();
				}

				// show_team is compared as text. A null value makes equals throw a
				// NullPointerException, which ends the loop through the method's catch and returns
				// a partial list.
				String show_home_team = homeCursor.getString(2);
				String show_away_team = awayCursor.getString(2);

				int home_flag;
				int away_flag;

				// The flag column holds a drawable resource name; for example, show_team "0"
				// selects the no_flag drawable instead. getIdentifier returns 0 when no drawable
				// has that name.
				if (show_home_team.equals("1")) {
					home_flag = getResources().getIdentifier(
							homeCursor.getString(6), "drawable",
							getPackageName());
				} else {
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

				// Column indices refer to the SELECT in onCreate and onPostExecute: 1
				// matchdatetime, 2 runde, 3 gruppe, 4 gruppe_id, 6 home_goals, 8 away_goals, 9
				// matchday, 10 venue_id, 11 kindofend, 12 status. Reordering those SELECTs shifts
				// every index here. The team label is column 1 of the team query, the localized
				// placeholder.
				scheduleList.add(new ScheduleGroupItem(match_id, c
						.getString(1), c.getString(2), c.getString(3), c
						.getInt(4), homeCursor.getString(1), c.getInt(6),
						awayCursor.getString(1), c.getInt(8), c.getString(9), c
								.getString(10), c.getInt(11), c.getInt(12),
						home_flag, away_flag));
				// Closed each iteration because new cursors are opened for every row.
				homeCursor.close();
				awayCursor.close();
			}
		} catch (NullPointerException e) {
			// Items added before the failure are still returned.
			Log.e("ServiceHandler", "NullPointerException caught");
		}
		// Returns the field itself, so the list held by the adapter and scheduleList are the same
		// object.
		return scheduleList;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * Only logs; the list is not reloaded here, only in onCreate and after each GetResults.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		Log.e("On Resume", "Load data");
	}

	/**
	 * Returns true whenever getActiveNetworkInfo gives a non-null value, and keeps that value in
	 * activeNetworkInfo.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null;

	}

	/**
	 * Must run on the UI thread; it is called from onPreExecute and onPostExecute, which run
	 * there. invalidateOptionsMenu makes onCreateOptionsMenu run again, so the menu, including the
	 * refresh action, disappears while loading and returns afterwards.
	 */
	private void setLoading(boolean isLoading) {
		this.isLoading = isLoading;
		if (isLoading) {
			progressBar.setVisibility(View.VISIBLE);
		} else {
			progressBar.setVisibility(View.GONE);
		}
		invalidateOptionsMenu();
	}

	public void onItemSelected(AdapterView<?> parentView, View selectedItemView,
			int position, long id) {

	}

	public void onNothingSelected(AdapterView<?> parentView) {

	}

	/**
	 * Always returns true, so the menu is shown, but it is empty while isLoading is set.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (!isLoading) {
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.fb_comments, menu);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retVal = true;

		// The default label comes first, but Java still matches the case labels by value, so home
		// and refresh are handled by their own cases.
		switch (item.getItemId()) {
		default:
			retVal = super.onOptionsItemSelected(item);
			break;
		case android.R.id.home:
			onBackPressed();
			break;
		// Starts a fetch and also passes the item to the superclass, whose return value becomes
		// the result.
		case R.id.action_refresh:
			new GetResults().execute();
			retVal = super.onOptionsItemSelected(item);
			break;

		}

		return retVal;
	}

	/**
	 * Async task class to get json by making HTTP call
	 * */
	private class GetResults extends AsyncTask<Void, Void, Void> {

		/**
		 * Runs on the UI thread before doInBackground, showing the progress bar and hiding the
		 * menu.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			setLoading(true);
		}

		/**
		 * On a background thread: fetches the JSON, writes each match into schedule_comp, and
		 * leaves the UI to onPostExecute. A null response skips straight to the end without
		 * touching the table.
		 */
		@Override
		protected Void doInBackground(Void... arg0) {
			// Creating service handler class instance
			HttpHandler sh = new HttpHandler();

			try {
				result = new ArrayList<>();
				// Making a request to url and getting response
				String jsonStr = sh.makeServiceCall(url);

				// Logs the whole response body at error level.
				Log.e("Response: ", "> " + jsonStr);

				if (jsonStr != null) {
					try {
						// The response must be a top-level JSON array. An object or malformed text
						// throws JSONException, which is caught after the loop, so no match from
						// this response is written.
						JSONArray scheduleArray = new JSONArray(jsonStr);

						// looping through all matches
						for (int i = 0; i < scheduleArray.length(); i++) {
							// If any listed key is missing from this object, the JSONException
							// ends the whole loop. Matches earlier in the array stay written;
							// later ones are skipped.
							JSONObject c = scheduleArray.getJSONObject(i);

							// general data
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
							String manofthematch = c
									.getString(TAG_MANOFTHEMATCH);
							String url_de = c.getString(TAG_URL_DE);
							String url_en = c.getString(TAG_URL_EN);
							String hashtag = c.getString(TAG_HASHTAG);
							String livestream = c.getString(TAG_LIVESTREAM);
							String refname = c.getString(TAG_REFNAME);
							String reflastname = c.getString(TAG_REFLASTNAME);
							c.getInt(TAG_LINEUP);
							int match_id = c.getInt(TAG_MATCHID);

							String fullrefname = refname + " " + reflastname;

							SimpleDateFormat dateFormat = new SimpleDateFormat(
									"yyyy-MM-dd HH:mm:ss");

							try {
								dateFormat.parse(matchdatetime);
							} catch (ParseException e) {
								e.printStackTrace();
							}

							// Failures inside this block are caught per match, so one failed write
							// skips only that match and the loop continues.
							try {
								// The insert below uses insert or replace, so a fetched match that
								// clashes with an existing row on a unique constraint replaces it,
								// updating scores and status on each refresh. Its bound values are
								// positional and follow the column list, so matchend goes into
								// kindofend and matchstatus into status; the 24 columns, 24
								// placeholders and 24 values must stay aligned.
								wmfreunde
										.rawQuery(
												"SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="
														+ temp_home_id, null)
										.close();

								wmfreunde
										.rawQuery(
												"SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="
														+ temp_away_id, null)
										.close();

								// values are bound, not concatenated into the statement
								wmfreunde
										.execSQL("insert or replace into schedule_comp (_id, matchdatetime, matchday, runde, gruppe, gruppe_id, home_id, away_id, home_goals, away_goals, home_goals_half, away_goals_half, venue_id, referee_id, kindofend, tv, status, attendance, manofthematch, url_de, url_en, hashtag, livestream, match_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); ",
												new Object[] {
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
														String.valueOf(match_id) });

							} catch (Exception e) {
								// Logged, and the loop moves on to the next match.
								Log.e("schedule Cursor", "CursorWindowAllcoatino caught");
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					// A null response leaves schedule_comp as it was; onPostExecute still redraws
					// from the local rows.
					Log.e("ServiceHandler", "Couldn't get any data from the url");

				}

				try {
					scheduleCursor = wmfreunde
							.rawQuery(
									"SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Achtelfinale'",
									null);
					scheduleCursor.moveToFirst();
					scheduleCursor.close();
				} catch (Exception e) {
					Log.e("CursorWindow", "CursorWindow caught");
				}

			} catch (NullPointerException e) {
				// Catches a NullPointerException raised anywhere in the fetch, so the task still
				// reaches onPostExecute.
				Log.e("ServiceHandler", "NullPointerException caught");
			}

			return null;
		}

		/**
		 * Runs on the UI thread after the background work, whether or not the fetch wrote
		 * anything, and redraws the list from the table.
		 */
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			try {
				// Done first so the progress bar and menu are restored even if the query below
				// fails.
				setLoading(false);
				scheduleCursor = wmfreunde
						.rawQuery(
								"SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Achtelfinale'",
								null);
				scheduleCursor.moveToFirst();

				// Captured before setAdapter because replacing the adapter resets the scroll
				// position; restoring it afterwards keeps the user's place in the list.
				Parcelable state = listSchedule.onSaveInstanceState();
				listSchedule
						.setAdapter(new MainListAdapter(ScheduleAchtelfinaleActivity.this, getScheduleWM(scheduleCursor)));
				scheduleCursor.close();
				listSchedule.onRestoreInstanceState(state);

				// Stops the swipe spinner as soon as the data is shown, before the 3000 ms timer
				// would.
				swipeLayout.setRefreshing(false);
			} catch (Exception e) {
				// On failure the previous adapter stays in place and the spinner is left to the
				// 3000 ms timer.
				Log.e("CursorWindow", "CursorWindow caught");
			}

		}

	}

}
