/*
 * Shows one slice of a football schedule stored in the local SQLite table schedule_comp as a list,
 * and keeps that table in step with a web service. onCreate reads the matching rows, and
 * getScheduleWM turns each row into a ScheduleGroupItem by looking up both teams in team_comp; the
 * list is then scrolled near the first returned match dated today or later. A GetResults
 * background task downloads the competition's matches as a JSON array and writes each one into
 * schedule_comp with insert or replace. Back on the UI thread it re-reads the same slice and swaps
 * in a new adapter while keeping the scroll position. The task runs on start, on swipe-to-refresh
 * and from the refresh menu item, and setLoading drives the progress bar and the menu while it
 * runs.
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
 * The open database, the cursors and the option value are fields shared by onCreate, the
 * GetResults task and getScheduleWM. The task's doInBackground writes through the same
 * SQLiteDatabase object from a worker thread, while onCreate and onPostExecute read it on the UI
 * thread.
 */
public class ScheduleMatchday2Activity extends ListActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

	/**
	 * Set in onCreate from a string resource with "1" appended, and read by every GetResults run.
	 * It is static, so all instances of this activity share it, and it must be set before any task
	 * is started.
	 */
	private static String url;

	/**
	 * These are the JSON keys read from each match object in the service response. If an object
	 * lacks a key, getInt or getString throws JSONException. That exception is caught outside the
	 * loop, so it stops processing of that object and of every later object in the array.
	 */
	private static final String TAG_ID_SCHEDULE = "_id";
	private static final String TAG_MATCHDATETIME = "matchdatetime";
	private static final String TAG_MATCHDAY = "matchday";
	private static final String TAG_RUNDE = "runde";
	private static final String TAG_GRUPPE = "gruppe";
	/**
	 * The JSON key is group_id, but the value is written to the local column gruppe_id.
	 */
	private static final String TAG_GRUPPE_ID = "group_id";
	private static final String TAG_GROUP_ID = "group_id";
	private static final String TAG_HOME_ID = "home_id";
	private static final String TAG_HOME_GOALS = "home_goals";
	private static final String TAG_AWAY_ID = "away_id";
	private static final String TAG_AWAY_GOALS = "away_goals";
	private static final String TAG_HOME_HALFTIME = "home_halftime";
	private static final String TAG_AWAY_HALFTIME = "away_halftime";
	/**
	 * The value read under matchend_id is stored in the kindofend column, and status_id below goes
	 * to the status column.
	 */
	private static final String TAG_MATCHEND = "matchend_id";
	private static final String TAG_MATCHSTATUS = "status_id";
	private static final String TAG_VENUE_ID = "venue_id";
	private static final String TAG_REF_ID = "referee_id";
	private static final String TAG_REFNAME = "referee_name";
	private static final String TAG_REFLASTNAME = "referee_lastname";
	private static final String TAG_TV = "tv";
	/**
	 * The value read under audience is stored in the attendance column.
	 */
	private static final String TAG_ATTENDANCE = "audience";
	private static final String TAG_MANOFTHEMATCH = "manofthematch";
	private static final String TAG_URL_DE = "url_de";
	private static final String TAG_URL_EN = "url_en";
	private static final String TAG_HASHTAG = "hashtag";
	private static final String TAG_LIVESTREAM = "livestream";
	private static final String TAG_LINEUP = "lineup";
	private static final String TAG_MATCHID = "match_id";
	

	private ListView listSchedule;

	/**
	 * Chooses which rows of schedule_comp are shown. Option 1 selects runde 'Gruppenphase',
	 * options 2 to 4 select matchday '1' to '3', and options 5 to 9 select knockout rounds by
	 * their runde text; any other value selects all rows. The same if-chain is repeated in
	 * onCreate, doInBackground and onPostExecute, so a change to one chain needs the same change
	 * in the others.
	 */
	private int schedule_option;

	/**
	 * Reassigned by onCreate, doInBackground and onPostExecute. Each of them closes it right after
	 * the rows have been copied out.
	 */
	private Cursor scheduleCursor;
	private Cursor nextMatchCursor;

	private String round_id;
	private String location;

	private int mYear, mMonth, mDay;
	/**
	 * Only used inside getScheduleWM to hold the team row for the current match, and closed again
	 * before the next row is read.
	 */
	private Cursor homeCursor;
	private Cursor awayCursor;
	
	private String comp;
	private Cursor scheduleCursorFromWeb;
	/**
	 * getScheduleWM replaces this with a new list on each call and returns it, and that list
	 * becomes the adapter's data.
	 */
	private List<Item> scheduleList;
	List<Item> result;

	private ProgressBar progressBar;
	/**
	 * Holds only the task started in onCreate. Tasks started by swipe or by the menu are not
	 * stored here.
	 */
	private AsyncTask getScheduleTask;
	private SwipeRefreshLayout swiperefresh;
	/**
	 * The single writable database opened in onCreate. Every query and write in this class goes
	 * through it.
	 */
	private SQLiteDatabase wmfreunde;
	private SwipeRefreshLayout swipeLayout;
	private NetworkInfo activeNetworkInfo;
	/**
	 * Read by onCreateOptionsMenu to hide the menu items while a download is running.
	 */
	boolean isLoading;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.schedule_groupstage);
		
		// GetResults requests exactly this string, which is the resource value with "1" appended.
		url = getString(R.string.get_matches_by_comp) + "1";

		progressBar = ( ProgressBar ) findViewById(R.id.progressBar);
		// The progress bar stays hidden until setLoading(true) is called from onPreExecute.
		progressBar.setVisibility(View.GONE);

		swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_layout);

		listSchedule = getListView();

		Parcelable state = listSchedule.onSaveInstanceState();
		listSchedule.onRestoreInstanceState(state);


		WMFreundeDatabaseHelper wmdb = new WMFreundeDatabaseHelper(ScheduleMatchday2Activity.this);
		// A writable handle is needed because the download task writes rows with insert or replace
		// through this same object.
		wmfreunde = wmdb.getWritableDatabase();

		Bundle extras = getIntent().getExtras();

		if(extras != null) {
			schedule_option = extras.getInt("schedule_option");
		}
		// Whatever the intent extra held, schedule_option is set to 3 here. As a result, all three
		// if-chains take the matchday='2' branch on this screen.
		schedule_option = 3;

		// If querying or building the list throws, the catch closes the cursor, and the list has
		// no adapter until GetResults sets one in onPostExecute.
		try {
			if(schedule_option == 1) {
				// The column order matters, because getScheduleWM reads columns by position. For
				// example, index 5 is home_id, index 7 is away_id, index 11 is kindofend, index 12
				// is status and index 13 is match_id.
				scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM "  
						+ "schedule_comp WHERE runde='Gruppenphase'", null);
				// getScheduleWM iterates from the cursor's current position, so the cursor must be
				// moved onto the first row before the call.
				scheduleCursor.moveToFirst();
			}
			else if(schedule_option == 2) {
				scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM "  
						+ "schedule_comp WHERE matchday='1'", null);
				scheduleCursor.moveToFirst();

			}
			else if(schedule_option == 3) {
				// This is the branch actually taken, since schedule_option is 3. matchday is
				// compared as the text '2'.
				scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM "  
						+ "schedule_comp WHERE matchday='2'", null);
				scheduleCursor.moveToFirst();

			}
			else if(schedule_option == 4) {
				scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM "  
						+ "schedule_comp WHERE matchday='3'", null);
				scheduleCursor.moveToFirst();

			}
			else if(schedule_option == 5) {
				scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM "  
						+ "schedule_comp WHERE runde='Achtelfinale'", null);
				scheduleCursor.moveToFirst();

			}
			else if(schedule_option == 6) {
				scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM "  
						+ "schedule_comp WHERE runde='Viertelfinale'", null);
				scheduleCursor.moveToFirst();

			}
			else if(schedule_option == 7) {
				scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM "  
						+ "schedule_comp WHERE runde='Halbfinale'", null);
				scheduleCursor.moveToFirst();

			}
			else if(schedule_option == 8) {
				scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM "  
						+ "schedule_comp WHERE runde='Platz3'", null);
				scheduleCursor.moveToFirst();
			}
			else if(schedule_option == 9) {
				scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM "  
						+ "schedule_comp WHERE runde='Finale'", null);
				scheduleCursor.moveToFirst();
			}
			else {
				// In the fallback branch there is no WHERE clause, so every match in the table is
				// listed.
				scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status, match_id FROM "  
						+ "schedule_comp ", null);
				scheduleCursor.moveToFirst();
			}
			// The cursor is closed only after getScheduleWM has copied every value into items,
			// because the adapter keeps the list and not the cursor.
			listSchedule.setAdapter(new MainListAdapter(ScheduleMatchday2Activity.this, getScheduleWM(scheduleCursor)));
			scheduleCursor.close();

		}
		catch(Exception e1) {
			scheduleCursor.close();
		}

		// This compares a date-only string with today's date as text, so matches from today on
		// are found. date('now') is in UTC.
		nextMatchCursor = wmfreunde.rawQuery("SELECT " + "schedule_comp._id, " +  "schedule_comp.matchdatetime, " +  "strftime('%Y', schedule_comp.matchdatetime), " +
				"strftime('%d',  schedule_comp.matchdatetime), " + "strftime('%m',  schedule_comp.matchdatetime), " + "strftime('%H', schedule_comp.matchdatetime), " +
				"strftime('%M', schedule_comp.matchdatetime) " + " FROM " + "schedule_comp WHERE " + "strftime('%Y-%m-%d', schedule_comp.matchdatetime) >= date('now') ", null );
		// Positions the cursor on its first row so getCount and getInt below can read from it.
		nextMatchCursor.moveToFirst();

		listSchedule.setOnItemClickListener(this);


		// Scrolls the list relative to the first returned upcoming match by using its _id as a
		// list position minus 5. For example, _id 20 selects position 15. If no match is dated
		// today or later, position 48 is selected instead.
		if(nextMatchCursor.getCount() != 0) {
			nextMatchCursor.moveToFirst();
			int get_match_id = nextMatchCursor.getInt(0) ;
			listSchedule.setSelection(get_match_id - 5);
		}
		else
			listSchedule.setSelection(48);
		// Only the first row's _id was needed, so the cursor is closed at once.
		nextMatchCursor.close();


		/**
		 * Async Task zum Holen der aktuellen Spielplandaten über URL
		 */
		getScheduleTask = new GetResults().execute();


		// Each pull starts a new GetResults, regardless of whether another one is still running.
		// The spinner is cleared by the handler after 3000 ms or earlier by onPostExecute,
		// whichever happens first.
		swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {

				// Shows the spinner immediately, before the background task has started.
				swipeLayout.setRefreshing(true);

				new GetResults().execute();
				// Delay stopping refresh for a 3 secs
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						swipeLayout.setRefreshing(false);
					}
				}, 3000);

			}
		});
	}


	/***
	 * updating the UI.
	 * */
	private class GetResults extends AsyncTask<Void, Void, Void> {


		/**
		 * Runs on the UI thread before doInBackground, so the progress bar appears and the menu is
		 * cleared before any network work starts.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			setLoading(true);

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// Runs on a worker thread. A null response from makeServiceCall is treated as "no
			// data": nothing is written, and the method goes on to the re-query.
			HttpHandler sh = new HttpHandler();

			try {
				//				Make a request to url and get a response
				result = new ArrayList<Item>();

				// The whole response body is read as a single string before any parsing begins.
				String jsonStr = sh.makeServiceCall(url);

				Log.e("Response: ", "> " + jsonStr);

				if (jsonStr != null) {
					try {
						// The response must be a top-level JSON array of match objects. Any other
						// shape throws JSONException here, and no rows are written.
						JSONArray scheduleArray = new JSONArray(jsonStr);

						// Each array element is handled independently. A database failure for one
						// match is logged, and the loop continues with the next match.
						for (int i = 0; i < scheduleArray.length(); i++) {
							JSONObject c = scheduleArray.getJSONObject(i);

							int _id = c.getInt(TAG_ID_SCHEDULE);
							String matchdatetime = c.getString(TAG_MATCHDATETIME);
							String runde = c.getString(TAG_RUNDE);
							String gruppe = c.getString(TAG_GRUPPE);
							int gruppe_id = c.getInt(TAG_GRUPPE_ID);
							// getInt throws JSONException if the value cannot be read as a number.
							// For example, a home_id of "abc" ends the loop.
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
							String referee = refname + " " + reflastname;

							// A new SimpleDateFormat is created for each row. The parse only tests
							// the format: if it fails, a stack trace is printed and the raw
							// matchdatetime string is still stored.
							SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 

							try { 

								dateFormat.parse(matchdatetime); 

							} catch (ParseException e) { 
								e.printStackTrace(); 
							} 

							// android.database.SQLException is a RuntimeException, so a failed
							// write is logged here and does not stop the loop. The write that
							// follows binds 24 values through ? placeholders, in the same order as
							// its 24 listed columns, with numbers passed as strings. Insert or
							// replace overwrites a stored row when the new row clashes on a key,
							// so downloading the same match again updates it instead of adding a
							// duplicate.
							try {
								Cursor homeTeamCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag FROM team_comp"
										+ " WHERE _id=" + temp_home_id + " ", null);
								homeTeamCursor.moveToFirst();

								Cursor awayTeamCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag "
										+ " FROM team_comp WHERE _id=" + temp_away_id + " ", null);
								awayTeamCursor.moveToFirst();
								// Both team cursors are closed before the write, so they do not
								// stay open across iterations.
								homeTeamCursor.close();
								awayTeamCursor.close();

								//Schreibmethoden für die Datanbank
								wmfreunde.execSQL("insert or replace into schedule_comp (_id, matchdatetime, matchday, runde, gruppe, " 
										+ "gruppe_id, home_id, away_id, home_goals, away_goals, home_goals_half, " 
										+ "away_goals_half, venue_id, referee_id, kindofend, tv, status, attendance, " 
										+ "manofthematch, url_de, url_en, hashtag, livestream, match_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, "
										+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); ",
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
							}
							catch(RuntimeException e1) {
								Log.e("schedule Cursor", "CursorWindowAllcoatino caught");
							}

						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					// With no response, nothing is written and the list keeps the rows already
					// stored locally.
					Log.e("ServiceHandler", "Couldn't get any data from the url");
				}
				try {
					if(schedule_option == 1) {
						scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, " +
								"matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Gruppenphase'", null);
						scheduleCursor.moveToFirst();
					}
					else if(schedule_option == 2) {
						scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, " +
								"matchday, venue_id, kindofend, status FROM schedule_comp WHERE matchday='1'", null);
						scheduleCursor.moveToFirst();

					}
					else if(schedule_option == 3) {
						scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, " +
								"matchday, venue_id, kindofend, status FROM schedule_comp WHERE matchday='2'", null);
						scheduleCursor.moveToFirst();

					}
					else if(schedule_option == 4) {
						scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, " +
								"matchday, venue_id, kindofend, status FROM schedule_comp WHERE matchday='3'", null);
						scheduleCursor.moveToFirst();

					}
					else if(schedule_option == 5) {
						scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, " +
								"matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Achtelfinale'", null);
						scheduleCursor.moveToFirst();

					}
					else if(schedule_option == 6) {
						scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, " +
								"matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Viertelfinale'", null);
						scheduleCursor.moveToFirst();

					}
					else if(schedule_option == 7) {
						scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, " +
								"matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Halbfinale'", null);
						scheduleCursor.moveToFirst();

					}
					else if(schedule_option == 8) {
						scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, " +
								"matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Platz3'", null);
						scheduleCursor.moveToFirst();

					}
					else if(schedule_option == 9) {
						scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, " +
								"matchday, venue_id, kindofend, status FROM schedule_comp WHERE runde='Finale'", null);
						scheduleCursor.moveToFirst();
					}
					else {
						scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, " +
								"matchday, venue_id, kindofend, status FROM schedule_comp ", null);
						scheduleCursor.moveToFirst();
					}
					scheduleCursor.close();

				} //try
				catch(Exception e1) {
					Log.e("schedule Cursor", "CursorWindowAllcoatino caught");
				}

			} catch (NullPointerException e) {
				// A NullPointerException anywhere in the download or the writes is logged, and the
				// task still returns normally, so onPostExecute runs either way.
				Log.e("ServiceHandler", "NullPointerException caught");
			}
			// The task's result type is Void, so null is the only value it can return. The list is
			// rebuilt from the database in onPostExecute.
			return null;

		}

		/**
		 * After completing background task set cursor information
		 * **/
		@Override
		protected void onPostExecute(Void result) {
			// Runs on the UI thread after doInBackground, so it may touch views and replace the
			// adapter.
			super.onPostExecute(result);


			try {
				// This is called first, so the progress bar is hidden even if a later step throws
				// into the empty catch below.
				setLoading(false);

				//gleiche Überprüfung wie oben in doInBackground!!!
				if(schedule_option == 1) {
					// This chain must use the same option-to-WHERE mapping as onCreate, and it
					// must select match_id as column 13, because getScheduleWM reads that column
					// by position.
					scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, " +
							"matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Gruppenphase'", null);
					scheduleCursor.moveToFirst();
				}
				else if(schedule_option == 2) {
					scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, " +
							"matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='1'", null);
					scheduleCursor.moveToFirst();

				}
				else if(schedule_option == 3) {
					scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, " +
							"matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='2'", null);
					scheduleCursor.moveToFirst();

				}
				else if(schedule_option == 4) {
					scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, " +
							"matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE matchday='3'", null);
					scheduleCursor.moveToFirst();

				}
				else if(schedule_option == 5) {
					scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, " +
							"matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Achtelfinale'", null);
					scheduleCursor.moveToFirst();

				}
				else if(schedule_option == 6) {
					scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, " +
							"matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Viertelfinale'", null);
					scheduleCursor.moveToFirst();

				}
				else if(schedule_option == 7) {
					scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, " +
							"matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Halbfinale'", null);
					scheduleCursor.moveToFirst();

				}
				else if(schedule_option == 8) {
					scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, " +
							"matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Platz3'", null);
					scheduleCursor.moveToFirst();

				}
				else if(schedule_option == 9) {
					scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, " +
							"matchday, venue_id, kindofend, status, match_id FROM schedule_comp WHERE runde='Finale'", null);
					scheduleCursor.moveToFirst();
				}
				else {
					scheduleCursor = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, " +
							"matchday, venue_id, kindofend, status, match_id FROM schedule_comp ", null);
					scheduleCursor.moveToFirst();
				}

				// Stops the swipe spinner as soon as fresh data is available, without waiting for
				// the 3000 ms handler.
				swipeLayout.setRefreshing(false);
				
				// The list's state is saved from the old adapter before the swap and restored
				// after it, so a refresh keeps the user's scroll position.
				Parcelable state = listSchedule.onSaveInstanceState();
				listSchedule.setAdapter(new MainListAdapter(ScheduleMatchday2Activity.this, getScheduleWM(scheduleCursor)));
				// The items have already copied the cursor's values, so the cursor can be closed
				// before the state is restored.
				scheduleCursor.close();
				listSchedule.onRestoreInstanceState(state);

			}
			catch(Exception e) {
			}
		}
	}


	/**
	 * Builds one ScheduleGroupItem per row, from the cursor's current position to its end, so
	 * callers must call moveToFirst first. The cursor is read by position: 1 matchdatetime, 2
	 * runde, 3 gruppe, 4 gruppe_id, 6 home_goals, 8 away_goals, 9 matchday, 10 venue_id, 11
	 * kindofend, 12 status and 13 match_id. A null or empty cursor gives an empty list. On a
	 * NullPointerException the items built so far are returned.
	 */
	public List<Item> getScheduleWM(Cursor scheduleCursorFromDB) {

		// A new list is created on each call, so items from an earlier load never carry over into
		// this one.
		scheduleList = new ArrayList<Item>();

		// The getCount check keeps the isAfterLast loop from running on an empty result.
		if(scheduleCursorFromDB != null && scheduleCursorFromDB.getCount() > 0) {

			try {
				// iterates from the cursor's current position
				while(!scheduleCursorFromDB.isAfterLast()) {

					// These IDs are used to look up the two teams in team_comp, one query per side
					// for each match.
					int home_id = scheduleCursorFromDB.getInt(5);
					int away_id = scheduleCursorFromDB.getInt(7);

					// Index 13 exists only if the caller's query selected match_id as its
					// fourteenth column.
					int match_id = scheduleCursorFromDB.getInt(13);

					// The language code of the default locale chooses which placeholder column is
					// read. For example, "de" reads placeholder_de. The locale is read again for
					// each row.
					location = Locale.getDefault().getLanguage();

					// The language branches differ only in the column at position 1. Only position
					// 1 (placeholder), position 2 (show_team) and position 6 (flag) are read
					// below.
					if(location.equals("de")) {

						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_de, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();

					}

					else if(location.equals("pl")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pl, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("pt")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_pt, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("es")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_es, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("bs")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bs, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("cs")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_cs, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("da")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_da, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();

					}
					else if(location.equals("el")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_el, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("et")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_et, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("fi")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fi, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("fr")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_fr, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("hr")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hr, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("hu")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_hu, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("is")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_is, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("it")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_it, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("lt")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lt, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("lv")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_lv, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("nb")) {
						// The language code "nb" reads the column named placeholder_no.
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_no, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("nl")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_nl, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("ro")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_ro, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("sk")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sk, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("sl")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sl, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("sr")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sr, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("sv")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_sv, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("tr")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_tr, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("uk")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_uk, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else if(location.equals("bg")) {
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder_bg, show_team, team_id, name_de, shortname_de, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}
					else {
						// Any language not listed above, including English, reads placeholder,
						// name and shortname without a language suffix.
						homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name, shortname, flag FROM " 
								+ "team_comp WHERE _id=" + home_id, null);
						homeCursor.moveToFirst();
						awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name, shortname, flag "
								+ " FROM team_comp WHERE _id=" + away_id, null);
						awayCursor.moveToFirst();
					}

					// The team row must exist. If the cursor is empty, getString throws an
					// exception that is not the NullPointerException caught below, so the whole
					// build ends in the caller's catch. show_team is compared as the text "1".
					String show_home_team = homeCursor.getString(2);
					String show_away_team = awayCursor.getString(2);

					int home_flag;
					// getIdentifier looks up a drawable by the name stored in the flag column. It
					// returns 0 if no drawable has that name, and that 0 is passed on unchanged.
					if(show_home_team.equals("1")) {
						//Teamflag soll gezeigt werden
						home_flag = getResources().getIdentifier(homeCursor.getString(6), "drawable", getPackageName());
					}
					else {
						// A team with show_team other than "1" gets the drawable named no_flag
						// instead of its own flag.
						home_flag = getResources().getIdentifier("no_flag", "drawable", getPackageName());
					}

					int away_flag;
					if(show_away_team.equals("1")) {
						//Teamflag soll gezeigt werden
						away_flag = getResources().getIdentifier(awayCursor.getString(6), "drawable", getPackageName());
					}
					else {
						away_flag = getResources().getIdentifier("no_flag", "drawable", getPackageName());
					}

					
					// The arguments follow the order of ScheduleGroupItem's constructor. Each
					// team's label comes from its cursor's placeholder column at index 1, not from
					// the name column.
					scheduleList.add(new ScheduleGroupItem(match_id, scheduleCursorFromDB.getString(1), scheduleCursorFromDB.getString(2), scheduleCursorFromDB.getString(3), scheduleCursorFromDB.getInt(4), 
							homeCursor.getString(1), scheduleCursorFromDB.getInt(6), awayCursor.getString(1), scheduleCursorFromDB.getInt(8), 
							scheduleCursorFromDB.getString(9), scheduleCursorFromDB.getString(10), scheduleCursorFromDB.getInt(11), scheduleCursorFromDB.getInt(12), home_flag, away_flag));
					// Both team cursors are closed before the next row is read, so at most two
					// team cursors are open at any time.
					homeCursor.close();
					awayCursor.close();

					// After the last row, moveToNext leaves the cursor past the end, isAfterLast
					// becomes true, and the loop ends.
					scheduleCursorFromDB.moveToNext();

				}
			}
			catch(NullPointerException e) {
				// Reached when a cursor or value is null. The items added before that row stay in
				// the list that is returned.
				Log.e("ServiceHandler", "NullPointerException caught");
			}


		}	//if cursor != null

		//return einer List mit all den Daten wie in der Methode onCreate beim allerersten Laden
		return scheduleList;

	}


	@Override
	public void onClick(View v) {

	}

	public void onNothingSelected(AdapterView<?> arg0) {

	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

	}

	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This only logs. The list is reloaded by GetResults, not when the activity resumes.
		Log.e("On Resume", "Load data");
	}

	/**
	 * Returns true whenever any active network info exists, without checking whether that network
	 * is connected.
	 */
	private boolean isNetworkAvailable() {

		ConnectivityManager connectivityManager  = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

		return activeNetworkInfo != null;

	}


	/**
	 * Stores the flag and then calls invalidateOptionsMenu, so that onCreateOptionsMenu runs again
	 * and removes or restores the items.
	 */
	private void setLoading(boolean isLoading) {
		this.isLoading = isLoading;
		if (isLoading) {
			progressBar.setVisibility(View.VISIBLE);
		} else {
			progressBar.setVisibility(View.GONE);
		}        
		invalidateOptionsMenu(); // updates option menu (e.g. refresh button)
	}   

	/**
	 * While isLoading is true, no items are inflated, so the refresh action is absent until the
	 * download ends. Returning true still shows the empty menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// inflate the menu items for use in the action bar
		if (!isLoading)
			getMenuInflater().inflate(R.menu.fb_comments, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean retValue;
		// The action bar's home button behaves like the back button and consumes the event.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			retValue = true;
		}               
		else {
			// Refresh starts another GetResults. The method then falls through to the superclass,
			// and that call's result is what gets returned.
			if (item.getItemId() == R.id.action_refresh) {
				new GetResults().execute();
			}
			retValue = super.onOptionsItemSelected(item);
		}
		return retValue;
	}

}	//Haupt-Klasse
