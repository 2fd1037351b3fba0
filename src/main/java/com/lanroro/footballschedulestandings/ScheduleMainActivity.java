/*
 * Shows the knockout-stage schedule as five tabs, from round of 16 to final, each hosting its own
 * activity. onCreate reads the competition and the requested tab from the launching intent, adds
 * an AppCompat toolbar and a banner ad, opens the local database and builds the tabs through
 * setupTab. The toolbar's refresh action starts GetSchedule on a background thread. GetSchedule
 * downloads the match list as JSON and upserts each match into the schedule_comp table of the same
 * database the tabs read. The ad view follows the activity's pause, resume and destroy calls.
 */
package com.lanroro.footballschedulestandings;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatCallback;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanroro.footballschedulestandings.database.WMFreundeDatabaseHelper;
import com.lanroro.footballschedulestandings.items.Item;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * TabActivity is not an AppCompat activity, so toolbar and action-bar support come through an
 * AppCompatDelegate, and this class implements AppCompatCallback to receive its callbacks.
 */
@SuppressWarnings("deprecation")
public class ScheduleMainActivity extends TabActivity implements
		TabHost.OnTabChangeListener, View.OnClickListener, AppCompatCallback {

	private TabHost mTabHost;
    private AdView mAdView;
    /**
     * Log tag used by GetSchedule for its error messages.
     */
    private String TAG = ScheduleMainActivity.class.getSimpleName();
    /**
     * Competition key from the launching intent; it is passed unchanged to every tab activity.
     */
    private String comp;
    private String identifier;
    /**
     * Requested start tab from the intent; values 5 to 9 map to tabs 0 to 4, and it stays 0 if no
     * extras are given.
     */
    private int schedule_option;
    private String round_id;
    private Cursor teamCursor;
    private Cursor last16;
    private Cursor last8;
    private Cursor last4;
    private Cursor last2;
    private Cursor lastgroup;
    private ListView lv;
    private AppCompatDelegate delegate;
	/**
	 * Writable database opened in onCreate; setupTab's queries and GetSchedule's upserts both go
	 * through it.
	 */
	private SQLiteDatabase wmfreunde;
	public WMFreundeDatabaseHelper wmdb;
	List<Item> match;
    boolean isLoading;
	/**
	 * Static label view reassigned by every createTabView call, so after onCreate it holds the
	 * last tab's label.
	 */
	static TextView tv;
    /**
     * Endpoint GetSchedule fetches; the response is parsed as a top-level JSON array of match
     * objects.
     */
    private static String url2 = "http://203.0.113.10/api/worldcup/get_schedule_comp.php?comp_id=1";
	
	/**
	 * JSON keys read from each match object. Some differ from the column they are stored in:
	 * status_id goes to status, matchend_id to kindofend, and home_halftime to home_goals_half.
	 */
	private static final String TAG_ID_SCHEDULE = "_id";
    private static final String TAG_GROUP_ID = "group_id";
    private static final String TAG_GRUPPE_ID = "group_id";
    private static final String TAG_MATCHDATETIME = "matchdatetime";
    private static final String TAG_MATCHDAY = "matchday";
    private static final String TAG_RUNDE = "runde";
    private static final String TAG_GRUPPE = "gruppe";
    private static final String TAG_HOME_ID = "home_id";
    private static final String TAG_HOME_GOALS = "home_goals";
    private static final String TAG_AWAY_ID = "away_id";
    private static final String TAG_AWAY_GOALS = "away_goals";
    private static final String TAG_VENUE_ID = "venue_id";
    private static final String TAG_REF_ID = "referee_id";
    private static final String TAG_TV = "tv";
    private static final String TAG_HOME_HALFTIME = "home_halftime";
    private static final String TAG_AWAY_HALFTIME = "away_halftime";
    private static final String TAG_MATCHSTATUS = "status_id";
    private static final String TAG_MATCHEND = "matchend_id";
    private static final String TAG_ATTENDANCE = "audience";
    private static final String TAG_MANOFTHEMATCH = "manofthematch";
    private static final String TAG_REFNAME = "referee_name";
    private static final String TAG_REFLASTNAME = "referee_lastname";
    private static final String TAG_LINEUP = "lineup";
    private static final String TAG_MATCHID = "match_id";
    private static final String TAG_URL_DE = "url_de";
    private static final String TAG_URL_EN = "url_en";
    private static final String TAG_HASHTAG = "hashtag";
    private static final String TAG_LIVESTREAM = "livestream";

	/**
	 * TabHost.setup() must run before any addTab call, which is why onCreate calls this before the
	 * setupTab calls.
	 */
	private void setupTabHost() {
		mTabHost = (TabHost) findViewById(android.R.id.tabhost);
		mTabHost.setup();
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate is created and given onCreate before setContentView, so it can install the
        // layout and the support action bar.
        delegate = AppCompatDelegate.create(this, this);
        delegate.onCreate(savedInstanceState);
        delegate.setContentView(R.layout.schedule);
        //Toolbar ActionBar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        delegate.setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null only because setSupportActionBar ran on the previous
        // line.
        delegate.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.nav_schedule);

        // With no extras, comp stays null and schedule_option stays 0, so none of the
        // tab-selection checks in setupTab match.
        Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
		    comp = extras.getString("comp");
		    schedule_option = extras.getInt("schedule_option");
		}

        // Fixed round value sent to every tab as the round_id extra.
        round_id ="Gruppenphase";

    	mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);

		// The TabHost must be set up before setupTab adds tabs; the database is opened next
		// because setupTab queries it.
		setupTabHost();
        WMFreundeDatabaseHelper wmdb = new WMFreundeDatabaseHelper(this);
        wmfreunde = wmdb.getWritableDatabase();
        setupTab(new TextView(this), R.string.last_16, ScheduleAchtelfinaleActivity.class);
		setupTab(new TextView(this), R.string.quarterfinal, ScheduleViertelfinaleActivity.class);
		setupTab(new TextView(this), R.string.semifinal, ScheduleHalbfinaleActivity.class);
		setupTab(new TextView(this), R.string.place3, SchedulePlatzDreiActivity.class);
		setupTab(new TextView(this), R.string.finale, ScheduleFinaleActivity.class);
    }

    /**
     * Adds one tab whose content is the activity cls, launched with the comp and round_id extras,
     * and whose indicator is a custom view labelled with the string resource tag.
     */
    private void setupTab(final View view, final int tag, Class cls) {
		Intent myintent = new Intent().setClass(this, cls)
				.putExtra("comp", comp)
				.putExtra("round_id", round_id);
		View tabview = createTabView(mTabHost.getContext(), tag);
		// The tab spec id is the decimal text of the string resource id.
		TabHost.TabSpec setContent = mTabHost.newTabSpec(String.valueOf(tag)).setIndicator(tabview).setContent(myintent); 

		mTabHost.addTab(setContent);

		lastgroup = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status" +
				" FROM schedule_comp WHERE _id=48 ", null);
		lastgroup.moveToFirst();

		last16 = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status" +
				" FROM schedule_comp WHERE _id=56",
				null);
		last16.moveToFirst();

		last8 = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status" +
				" FROM schedule_comp WHERE _id=60",
				null);
        last8.moveToFirst();

		last4 = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status" +
				" FROM schedule_comp WHERE _id=62",
				null);
        last4.moveToFirst();

		last2 = wmfreunde.rawQuery("SELECT _id, matchdatetime, runde, gruppe, gruppe_id, home_id, home_goals, away_id, away_goals, matchday, venue_id, kindofend, status" +
				" FROM schedule_comp WHERE _id=63",
				null);
        last2.moveToFirst();
		lastgroup.close();
		last16.close();
		last8.close();
		last4.close();
		last2.close();

		// These checks run on every setupTab call, before all five tabs exist. TabHost ignores an
		// index past the tabs added so far. For example, schedule_option 8 only takes effect on
		// the fourth call, once tab 3 exists, and is set again on the fifth.
		if(schedule_option==5) mTabHost.setCurrentTab(0);
        if(schedule_option==6) mTabHost.setCurrentTab(1);
        if(schedule_option==7) mTabHost.setCurrentTab(2);
        if(schedule_option==8) mTabHost.setCurrentTab(3);
        if(schedule_option==9) mTabHost.setCurrentTab(4);
	}

	/**
	 * Inflates the tab_dark layout without a parent and styles its text view as the tab label,
	 * with the grey selector background.
	 */
	private static View createTabView(final Context context, final int text) {
		View view = LayoutInflater.from(context).inflate(R.layout.tab_dark, null);
		tv = (TextView) view.findViewById(R.id.tab_dark);
	    tv.setText(text);
	    tv.setBackgroundResource(R.drawable.tab_background_selector_grey);
	    return view;
	}

	@Override
	public void onTabChanged(String arg0) {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onPause() {
	    // The ad is paused before the activity's own pause handling, and resumed below only after
	    // super.onResume.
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

	  @Override
	  public void onDestroy() {
	    // The ad view is destroyed before super.onDestroy.
	    if (mAdView != null) {
	      mAdView.destroy();
	    }
	    super.onDestroy();
	  }
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			boolean returnValue;
			// The home (up) arrow acts like Back and consumes the event.
			if (item.getItemId() == android.R.id.home) {
                this.onBackPressed();
                returnValue = true;
            } else {
                // Refresh starts a new download and store; the item is still passed to super,
                // whose result is returned.
                if (item.getItemId() == R.id.action_refresh) {
                    new GetSchedule().execute();
                }
                returnValue = super.onOptionsItemSelected(item);
			}
			return returnValue;
		}


	@Override
	public void onSupportActionModeStarted(ActionMode actionMode) {

	}

	@Override
	public void onSupportActionModeFinished(ActionMode actionMode) {

	}

	/**
	 * Returning null lets the delegate create the support action mode itself.
	 */
	@Nullable
    @Override
    public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
		return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

	/**
	 * Background task that downloads the schedule and writes it into schedule_comp; it changes no
	 * views except through error toasts.
	 */
	private class GetSchedule extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			HttpHandler sh = new HttpHandler();
			try {
				// Empties the shared match list before a new download.
				if(match != null && match.size() >0)
				{
					match.clear();
				}
				// A null response is handled by the else branch below, which logs and shows a
				// toast.
				String jsonStr = sh.makeServiceCall(url2);

				Log.e(TAG, "Response from url: " + jsonStr);
				if (jsonStr != null) {
					try {
						// A response that is not a JSON array throws JSONException here, so
						// nothing is written.
						JSONArray articleArray = new JSONArray(jsonStr);
						for (int i = 0; i < articleArray.length(); i++) {
							JSONObject c = articleArray.getJSONObject(i);
							// getInt and getString throw JSONException on a missing key. That ends
							// the loop at the current match, and rows already upserted stay in the
							// table.
							int _id = c.getInt(TAG_ID_SCHEDULE);
							String matchdatetime = c.getString(TAG_MATCHDATETIME);
							String runde = c.getString(TAG_RUNDE);
							String gruppe = c.getString(TAG_GRUPPE);
							// The stored gruppe_id comes from the JSON key group_id.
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
							String referee = refname+" "+reflastname;

							SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
							Date dateStart = null;
							try
							{
								dateStart = dateFormat.parse(matchdatetime);
							}
							catch (ParseException e)
							{
								e.printStackTrace();
							}


						    Cursor homeCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag FROM team_comp WHERE _id="+temp_home_id+"", null);
							homeCursor.moveToFirst();
                            Cursor awayCursor = wmfreunde.rawQuery("SELECT _id, placeholder, show_team, team_id, name_de, shortname_de, flag  FROM team_comp WHERE _id="+temp_away_id+"", null);
							awayCursor.moveToFirst();
							homeCursor.close();
							awayCursor.close();
							// Server values are bound as parameters so quotes in them cannot break the statement
							wmfreunde.execSQL("insert or replace into schedule_comp (_id, matchdatetime, matchday, runde, gruppe, gruppe_id, home_id, away_id, home_goals, away_goals, home_goals_half, away_goals_half, venue_id, " +
									"referee_id, kindofend, tv, status, attendance, manofthematch, url_de, url_en, hashtag, livestream, match_id) VALUES " +
									"(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); ",
									new Object[] {String.valueOf(_id), matchdatetime, matchday, runde, gruppe, String.valueOf(gruppe_id),
											String.valueOf(temp_home_id), String.valueOf(temp_away_id), String.valueOf(home_goals),
											String.valueOf(away_goals), String.valueOf(home_halftime), String.valueOf(away_halftime), venue_id,
											referee_id, String.valueOf(matchend), tv, String.valueOf(matchstatus), attendance, manofthematch,
											url_de, url_en, hashtag, livestream, String.valueOf(match_id)});
						}
					} catch (final JSONException e) {
						// Catches parsing failures from any element. Rows written before the
						// failing element are kept.
						Log.e(TAG, "Json parsing error: " + e.getMessage());
						// Toasts must be shown on the UI thread, so the message is posted there
						// from the background thread.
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
					// Reached when makeServiceCall returned null.
					Log.e(TAG, "Couldn't get json from server.");
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(),
									"Couldn't get json from server. Check LogCat for possible errors!",
									Toast.LENGTH_LONG).show();
						}
					});
				}

			} catch (NullPointerException nullpointer) {
				// A NullPointerException anywhere in the download or loop is only logged under the
				// ServiceHandler tag, with no toast.
				Log.e("ServiceHandler", "NullPointerException caught");
			}
			// AsyncTask<Void, Void, Void> requires a return value, so null is returned.
			return null;
		}


		@Override
		protected void onPostExecute(Void result) {
            // Nothing is reloaded after the upsert; the tabs see new data only when they next
            // query the table.
            super.onPostExecute(result);
		}
	}

}
