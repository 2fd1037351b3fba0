/*
 * Shows the group-stage standings of eight groups from a local SQLite database and lets the user
 * open a schedule screen for each group or refresh the standings from a web service. onCreate
 * wires the toolbar, ad and buttons, opens the writable database into a shared field and calls
 * setCursorListview. setCursorListview runs one query per group, and getStandings turns each
 * cursor into StandingItem rows that MainListAdapter shows in that group's ListView. The refresh
 * action starts GetLiveStandings, which downloads a JSON array on a background thread and writes
 * each entry into standingswm by team_id. Back on the main thread it empties the eight lists and
 * calls setCursorListview again, so the lists must be reset before each rebuild because
 * getStandings only appends.
 */
package com.lanroro.footballschedulestandings;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanroro.footballschedulestandings.adapter.MainListAdapter;
import com.lanroro.footballschedulestandings.database.WMFreundeDatabaseHelper;
import com.lanroro.footballschedulestandings.items.Item;
import com.lanroro.footballschedulestandings.items.StandingItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the click listener for all eight group buttons, and onClick tells them apart by
 * comparing the clicked view with the stored button fields.
 */
public class GroupActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Keys read from each object of the refresh response. TAG_TEAM_ID has the value "_id", so the
	 * server's _id field is what the UPDATE matches against the team_id column.
	 */
	private static final String TAG_TEAM_ID = "_id";
	private static final String TAG_RANK = "rank";
	private static final String TAG_POINTS = "points";
	private static final String TAG_PLAYED = "played";
	private static final String TAG_DIFFERENCE = "difference";
	private static final String TAG_SCORED_GOALS = "goals";
	private static final String TAG_GOALS_AGAINST = "goals_against";
	private static final String TAG_REFEREE_ID = "referee_id";
	private static final String TAG_STATUS_ID = "status_id";
	private static final String TAG_HOME_GOALS = "home_goals";
	private static final String TAG_AWAY_GOALS = "away_goals";
	private static final String TAG_rank_b = "rank_b";
	private static final String TAG_rank_c = "rank_c";
	private static final String TAG_GROUPS = "groups";
	private static final String TAG_KIND_OF_FINISH = "kind_of_finish_id";
	private static final String TAG_TV = "tv_id";
	private static final String TAG_STATUS = "status_id";
	private static final String TAG_ID = "_id";

	private Button open_a;

	private String comp;
	private LinearLayout lay_group_a;
	private LinearLayout lay_group_info;
	private String location;

	private Button group_a;
	private Button group_b;
	private Button group_c;
	private Button group_d;
	private Button group_e;
	private Button group_f;
	private Button group_g;
	private Button group_h;
	private ProgressBar progressBar;
	/**
	 * Set to 1 in onCreate. It is put into every group query and passed to GroupScheduleActivity
	 * with each button click.
	 */
	private int comp_id;

	private AdView mAdView;

	/**
	 * Each group has a cursor, a ListView and a list of Items. The cursor is opened in
	 * setCursorListview and closed there once its rows have been copied into the list.
	 */
	private Cursor ACursor;
	private ListView list_A;
	/**
	 * Filled by getStandings, which appends. onPostExecute gives each group a new empty list
	 * before reloading, so rows are not doubled.
	 */
	List<Item> listA;

	private Cursor BCursor;
	private ListView list_B;
	List<Item> listB;

	private Cursor CCursor;
	private ListView list_C;
	List<Item> listC;

	private Cursor DCursor;
	private ListView list_D;
	List<Item> listD;

	private Cursor ECursor;
	private ListView list_E;
	List<Item> listE;

	private Cursor FCursor;
	private ListView list_F;
	List<Item> listF;

	private Cursor GCursor;
	private ListView list_G;
	List<Item> listG;

	private Cursor HCursor;
	private ListView list_H;
	List<Item> listH;
	List<Item> result;

	private Cursor mannschaftCursor;
	/**
	 * Opened once in onCreate and shared by the group queries, the per-team lookups in
	 * getStandings and the UPDATE statements that GetLiveStandings runs on its background thread.
	 */
	private SQLiteDatabase wmfreunde;
	/**
	 * Static and set in onCreate. GetLiveStandings reads it as the address for the refresh
	 * download.
	 */
	private static String url;
	private static String url1;
	private static String url_result;
	private ImageView img_flag;
	private static String url2;
	private static String url3;
	private static String url4;
	private static String url5;
	private static String url6;
	private static String url7;
	private static String url8;
	private int match_id;
	/**
	 * Written through setLoading.
	 */
	boolean isLoading;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.groups);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		// Setting ActionBar
		setSupportActionBar(toolbar);
		// setSupportActionBar must run first, because getSupportActionBar returns the toolbar
		// installed there. The up arrow shown here is handled as android.R.id.home in
		// onOptionsItemSelected.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setTitle(R.string.head_groups);

		/** ADS */
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		mAdView.loadAd(adRequest);

		/** Show only on German devices */
		lay_group_info = (LinearLayout) findViewById(R.id.lay_group_info);
		// getLanguage gives the two-letter language code of the device locale. The info layout is
		// made visible only for "de"; for any other language it keeps the visibility set in the
		// layout file.
		location = Locale.getDefault().getLanguage();
		if (location.equals("de")) {
			lay_group_info.setVisibility(View.VISIBLE);
		}		

		// Extras are null when the activity starts without any. In that case comp stays null.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			comp = extras.getString("comp");
		}

		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		// Hidden until the refresh menu action shows it.
		progressBar.setVisibility(View.GONE);

		comp_id = 1;

		/** Get all group buttons and set OnClickListener */
		group_a = (Button) findViewById(R.id.btn_group_a);
		group_a.setOnClickListener(this);

		group_b = (Button) findViewById(R.id.btn_group_b);
		group_b.setOnClickListener(this);

		group_c = (Button) findViewById(R.id.btn_group_c);
		group_c.setOnClickListener(this);

		group_d = (Button) findViewById(R.id.btn_group_d);
		group_d.setOnClickListener(this);

		group_e = (Button) findViewById(R.id.btn_group_e);
		group_e.setOnClickListener(this);

		group_f = (Button) findViewById(R.id.btn_group_f);
		group_f.setOnClickListener(this);

		group_g = (Button) findViewById(R.id.btn_group_g);
		group_g.setOnClickListener(this);

		group_h = (Button) findViewById(R.id.btn_group_h);
		group_h.setOnClickListener(this);

		// The competition number in this address is the literal "1", not comp_id. Changing comp_id
		// alone would still leave the refresh fetching competition 1.
		url = getString(R.string.get_standings_by_comp) + "1";

		/** Initialize titles of Standings */
		TextView rankingText = (TextView)this.findViewById(R.id.rg_ranking);
		TextView countryText = (TextView)this.findViewById(R.id.rg_country);
		TextView gamesText = (TextView)this.findViewById(R.id.rg_games);
		TextView differenceText = (TextView)this.findViewById(R.id.rg_difference);
		TextView pointsText = (TextView)this.findViewById(R.id.rg_points);
		TextView dpText = (TextView)this.findViewById(R.id.rg_dp);
		TextView goalsShotText = (TextView)this.findViewById(R.id.rg_goals_shot);
		TextView goalsTakenText = (TextView)this.findViewById(R.id.rg_goals_taken);

		/** Initialize group descriptions*/
		TextView txtGroupA = (TextView) this.findViewById(R.id.txt_group_a);
		TextView txtGroupB = (TextView) this.findViewById(R.id.txt_group_b);
		TextView txtGroupC = (TextView) this.findViewById(R.id.txt_group_c);
		TextView txtGroupD = (TextView) this.findViewById(R.id.txt_group_d);
		TextView txtGroupE = (TextView) this.findViewById(R.id.txt_group_e);
		TextView txtGroupF = (TextView) this.findViewById(R.id.txt_group_f);
		TextView txtGroupG = (TextView) this.findViewById(R.id.txt_group_g);
		TextView txtGroupH = (TextView) this.findViewById(R.id.txt_group_h);


		/** Initialize Lists*/
		listA = new ArrayList<>();
		listB = new ArrayList<>();
		listH = new ArrayList<>();
		listC = new ArrayList<>();
		listD = new ArrayList<>();
		listG = new ArrayList<>();
		listE = new ArrayList<>();
		listF = new ArrayList<>();

		WMFreundeDatabaseHelper dbHelper = new WMFreundeDatabaseHelper(this);
		// A writable handle is needed because the refresh writes new standings into standingswm
		// through this same connection.
		wmfreunde = dbHelper.getWritableDatabase();

		// Builds all eight tables from whatever the database holds now, before any refresh.
		setCursorListview();

	}

	/**
	 * Groups A to H are stored as groups '1' to '8'. All eight queries share one ORDER BY, where
	 * the stored rank comes first and points, goal difference and goals only break ties. For
	 * example, a team with rank 1 and 3 points is listed above a team with rank 2 and 6 points.
	 * Exceptions from the queries are caught and ignored, and the build step then runs with
	 * whatever the cursor fields hold.
	 */
	void setCursorListview() {

		try {
			// comp_id is joined into the SQL text as a quoted value. moveToFirst is needed because
			// getStandings reads from the current row without moving first. On an empty result
			// isAfterLast is already true, so that group's list stays empty.
			ACursor = wmfreunde.rawQuery("SELECT standingswm._id, standingswm.team_id, standingswm.groups, standingswm.goals, standingswm.goals_against, standingswm.difference, standingswm.points, standingswm.rank, standingswm.rank_b, standingswm.rank_c, standingswm.played, standingswm.status_id  FROM standingswm WHERE groups = '1' AND comp_id='"+comp_id+"'  ORDER BY rank ASC, rank_b ASC, points DESC, difference DESC, goals DESC, rank_c ASC ", null);
			ACursor.moveToFirst();

			BCursor = wmfreunde.rawQuery("SELECT standingswm._id, standingswm.team_id, standingswm.groups, standingswm.goals, standingswm.goals_against, standingswm.difference, standingswm.points, standingswm.rank, standingswm.rank_b, standingswm.rank_c, standingswm.played, standingswm.status_id FROM standingswm WHERE groups = '2' AND comp_id='"+comp_id+"'  ORDER BY rank ASC, rank_b ASC, points DESC, difference DESC, goals DESC, rank_c ASC ", null);
			BCursor.moveToFirst();

			CCursor = wmfreunde.rawQuery("SELECT standingswm._id, standingswm.team_id, standingswm.groups, standingswm.goals, standingswm.goals_against, standingswm.difference, standingswm.points, standingswm.rank, standingswm.rank_b, standingswm.rank_c, standingswm.played, standingswm.status_id  FROM standingswm WHERE groups = '3' AND comp_id='"+comp_id+"'  ORDER BY rank ASC, rank_b ASC, points DESC, difference DESC, goals DESC, rank_c ASC ", null);
			CCursor.moveToFirst();

			DCursor = wmfreunde.rawQuery("SELECT standingswm._id, standingswm.team_id, standingswm.groups, standingswm.goals, standingswm.goals_against, standingswm.difference, standingswm.points, standingswm.rank, standingswm.rank_b, standingswm.rank_c, standingswm.played, standingswm.status_id  FROM standingswm WHERE groups = '4' AND comp_id='"+comp_id+"'  ORDER BY rank ASC, rank_b ASC, points DESC, difference DESC, goals DESC, rank_c ASC ", null);
			DCursor.moveToFirst();

			ECursor = wmfreunde.rawQuery("SELECT standingswm._id, standingswm.team_id, standingswm.groups, standingswm.goals, standingswm.goals_against, standingswm.difference, standingswm.points, standingswm.rank, standingswm.rank_b, standingswm.rank_c, standingswm.played, standingswm.status_id  FROM standingswm WHERE groups = '5' AND comp_id='"+comp_id+"'  ORDER BY rank ASC, rank_b ASC, points DESC, difference DESC, goals DESC, rank_c ASC ", null);
			ECursor.moveToFirst();

			FCursor = wmfreunde.rawQuery("SELECT standingswm._id, standingswm.team_id, standingswm.groups, standingswm.goals, standingswm.goals_against, standingswm.difference, standingswm.points, standingswm.rank, standingswm.rank_b, standingswm.rank_c, standingswm.played, standingswm.status_id  FROM standingswm WHERE groups = '6' AND comp_id='"+comp_id+"'  ORDER BY rank ASC, rank_b ASC, points DESC, difference DESC, goals DESC, rank_c ASC ", null);
			FCursor.moveToFirst();

			GCursor = wmfreunde.rawQuery("SELECT standingswm._id, standingswm.team_id, standingswm.groups, standingswm.goals, standingswm.goals_against, standingswm.difference, standingswm.points, standingswm.rank, standingswm.rank_b, standingswm.rank_c, standingswm.played, standingswm.status_id  FROM standingswm WHERE groups = '7' AND comp_id='"+comp_id+"'  ORDER BY rank ASC, rank_b ASC, points DESC, difference DESC, goals DESC, rank_c ASC ", null);
			GCursor.moveToFirst();

			HCursor = wmfreunde.rawQuery("SELECT standingswm._id, standingswm.team_id, standingswm.groups, standingswm.goals, standingswm.goals_against, standingswm.difference, standingswm.points, standingswm.rank, standingswm.rank_b, standingswm.rank_c, standingswm.played, standingswm.status_id  FROM standingswm WHERE groups = '8' AND comp_id='"+comp_id+"'  ORDER BY rank ASC, rank_b ASC, points DESC, difference DESC, goals DESC, rank_c ASC ", null);			
			HCursor.moveToFirst();

		} catch (Exception e) {

		}

		try {
			// Every group follows the same steps: find the ListView, build the items, attach the
			// adapter, close the cursor. Closing after getStandings works because the adapter gets
			// the finished Item list, not the cursor.
			list_A = (ListView) findViewById(R.id.listView_A);
			MainListAdapter adapterA = new MainListAdapter(GroupActivity.this, getStandings(ACursor, listA));
			// Setting the adapter
			list_A.setAdapter(adapterA);
			ACursor.close();
		} catch (Exception e) {
			// The cursor is closed once its list is attached, or here when building or attaching
			// this group's list throws.
			ACursor.close();
		}

		try {
			list_B = (ListView) findViewById(R.id.listView_B);
			MainListAdapter adapterB = new MainListAdapter(GroupActivity.this, getStandings(BCursor, listB));
			// Setting the adapter
			list_B.setAdapter(adapterB);
			BCursor.close();
		} catch (Exception e) {
			BCursor.close();
		}
		try {
			list_C = (ListView) findViewById(R.id.listView_C);
			MainListAdapter adapterC = new MainListAdapter(GroupActivity.this, getStandings(CCursor, listC));
			// Setting the adapter
			list_C.setAdapter(adapterC);
			CCursor.close();
		} catch (Exception e) {
			CCursor.close();
		}		
		try {
			list_D = (ListView) findViewById(R.id.listView_D);
			MainListAdapter adapterD = new MainListAdapter(GroupActivity.this, getStandings(DCursor, listD));
			// Setting the adapter
			list_D.setAdapter(adapterD);
			DCursor.close();
		} catch (Exception e) {
			DCursor.close();
		}		
		try {
			list_E = (ListView) findViewById(R.id.listView_E);
			MainListAdapter adapterE = new MainListAdapter(GroupActivity.this, getStandings(ECursor, listE));
			// Setting the adapter
			list_E.setAdapter(adapterE);
			ECursor.close();
		} catch (Exception e) {
			ECursor.close();
		}		
		try {
			list_F = (ListView) findViewById(R.id.listView_F);
			MainListAdapter adapterF = new MainListAdapter(GroupActivity.this, getStandings(FCursor, listF));
			// Setting the adapter
			list_F.setAdapter(adapterF);
			FCursor.close();
		} catch (Exception e) {
			FCursor.close();
		}		
		try {
			list_G = (ListView) findViewById(R.id.listView_G);
			MainListAdapter adapterG = new MainListAdapter(GroupActivity.this, getStandings(GCursor, listG));
			// Setting the adapter
			list_G.setAdapter(adapterG);
			GCursor.close();
		} catch (Exception e) {
			GCursor.close();
		}
		try {
			list_H = (ListView) findViewById(R.id.listView_H);
			MainListAdapter adapterH = new MainListAdapter(GroupActivity.this, getStandings(HCursor, listH));
			// Setting the adapter
			list_H.setAdapter(adapterH);
			HCursor.close();
		} catch (Exception e) {
			HCursor.close();
		}		
	}

	/**************************************************************************************************/
	/**************************************** Standings ***********************************************/
	/**************************************************************************************************/

	List<Item> getStandings(Cursor cursor, List<Item> list) {
		// Reads from the cursor's current row to its end. For each row it looks up the team in
		// team_comp, builds a StandingItem, appends it to the given list and returns that same
		// list. The column indices follow the SELECT order in setCursorListview: 1 team_id, 2
		// groups, 3 goals, 4 goals_against, 5 difference, 6 points, 8 rank_b, 9 rank_c, 10 played
		// and 11 status_id. Column 7, rank, is not read.
		int flagID;
		Cursor tCursor;

		try {

			// The position shown for each team is this 1-based counter, taken from the query's
			// sort order: the first row gets 1, the second gets 2, and so on.
			int i = 1;
			while (!cursor.isAfterLast()) {

				int team = cursor.getInt(1);
				String group = cursor.getString(2);
				int goals = cursor.getInt(3);
				int goalsAgainst = cursor.getInt(4);
				int difference = cursor.getInt(5);
				int points = cursor.getInt(6);
				int rank_b = cursor.getInt(8);
				int rank_c = cursor.getInt(9);
				int played = cursor.getInt(10);
				int status = cursor.getInt(11);

				String show_team;

				// get country names by given locale
				location = Locale.getDefault().getLanguage();
				/** German */
				if (location.equals("de")) {
					// Each language branch runs the same lookup and differs only in which name
					// column comes back as column 2. Only columns 1 (flag), 2 (name) and 4
					// (show_team) are read later. The team id is an int, joined straight into the
					// WHERE clause.
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_de, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();

				}


				/** Danish */
				else if (location.equals("da")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_da, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}				

				/** English */
				else if (location.equals("en")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}

				/** Spanish */
				else if (location.equals("es")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_es, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}

				/** French */
				else if (location.equals("fr")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_fr, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}

				/** Italian */
				else if (location.equals("it")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_it, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}				

				/** Dutch */
				else if (location.equals("nl")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_nl, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}				

				/** Norwegian */
				else if (location.equals("nb")) {
					// The Norwegian Bokmål code "nb" reads the placeholder_no column, not a column
					// named after "nb".
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_no, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}

				/** Polish */
				else if (location.equals("pl")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_pl, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}

				/** Portuguese */
				else if (location.equals("pt")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_pt, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}																

				/** Russian */
				else if (location.equals("ru")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_ru, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}

				/** Swedish */
				else if (location.equals("sv")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_sv, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}

				/** Turkish */
				else if (location.equals("tr")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_tr, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}


				/** BOSNIA */
				else if (location.equals("bs")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_bs, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}


				/** CZECH */
				else if (location.equals("cs")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_cs, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}

				/** GREEK */
				else if (location.equals("el")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_el, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}

				/** FINNISH */
				else if (location.equals("fi")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_fi, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}

				/** CROATIAN */
				else if (location.equals("hr")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_hr, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}

				/** HUNGARIAN */
				else if (location.equals("hu")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_hu, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}

				/** ICELAND */
				else if (location.equals("is")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_is, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}

				/** LITHUANIAN */
				else if (location.equals("lt")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_lt, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}

				/** LATVIAN */
				else if (location.equals("lv")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_lv, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}

				/** ROMANIAN */
				else if (location.equals("ro")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_ro, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}

				/** SLOVAK */
				else if (location.equals("sk")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_sk, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}

				/** SLOVENIAN */
				else if (location.equals("sl")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_sl, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}

				/** SERBIAN */
				else if (location.equals("sr")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_sr, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}

				/** UKRAINE */
				else if (location.equals("uk")) {
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder_uk, name_de, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}				

				/** For all other languages, show English as standard */
				else{
					// Languages without a branch fall back to the same placeholder column as
					// English. This branch selects name instead of name_de as column 3, but column
					// 3 is never read.
					tCursor = wmfreunde.rawQuery("SELECT _id, flag, placeholder, name, show_team FROM team_comp WHERE _id=" + team, null);
					tCursor.moveToFirst();
				}

				// If the team id has no row in team_comp, the lookup cursor is empty and getString
				// throws. The outer catch then ends the loop, and the rows already appended stay
				// in the returned list.
				show_team = tCursor.getString(4);

				// When show_team is "1", column 1 holds a drawable name that getIdentifier turns
				// into a resource id. Otherwise the "no_flag" drawable is used. getIdentifier
				// returns 0 when no drawable has that name.
				if (show_team.equals("1")) {
					flagID = getResources().getIdentifier(tCursor.getString(1), "drawable", getPackageName());
				} else {
					flagID = getResources().getIdentifier("no_flag", "drawable", getPackageName());
				}


				// The arguments go in this order: team id, shown position, rank_c, rank_b, played,
				// goals, goals against, difference, points, group, flag resource, localized name,
				// status.
				list.add(new StandingItem(team, i, rank_c, rank_b, played, goals, goalsAgainst, difference, points, group, flagID, tCursor.getString(2), status));
				// Closed on every pass, so each row opens and releases its own lookup cursor.
				tCursor.close();
				++i;
				// Moving past the last row makes isAfterLast true, which ends the loop.
				cursor.moveToNext();
			}
		} catch (Exception e) {

		}
		// Returns the caller's list with the new rows added. Calling it twice on the same list
		// would show every team twice.
		return list;
	}


	/**
	 * Buttons A to H send group_id 1 to 8, the same values the groups column holds in
	 * setCursorListview, together with comp_id. Clicks on any other view do nothing.
	 */
	@Override
	public void onClick(View v) {
		/** Start Group View */
		if (v == group_a) {
			Intent i = new Intent(this, GroupScheduleActivity.class);
			int group_id = 1;
			i.putExtra("comp_id", comp_id);
			i.putExtra("group_id", group_id);
			startActivityForResult(i, 0);
		} else if (v == group_b) {
			Intent i = new Intent(this, GroupScheduleActivity.class);
			int group_id = 2;
			i.putExtra("comp_id", comp_id);
			i.putExtra("group_id", group_id);
			startActivityForResult(i, 0);
		} else if (v == group_c) {
			Intent i = new Intent(this, GroupScheduleActivity.class);
			int group_id = 3;
			i.putExtra("comp_id", comp_id);
			i.putExtra("group_id", group_id);
			startActivityForResult(i, 0);
		} else if (v == group_d) {
			Intent i = new Intent(this, GroupScheduleActivity.class);
			int group_id = 4;
			i.putExtra("comp_id", comp_id);
			i.putExtra("group_id", group_id);
			startActivityForResult(i, 0);
		}		else if (v == group_e) {
			Intent i = new Intent(this, GroupScheduleActivity.class);
			int group_id = 5;
			i.putExtra("comp_id", comp_id);
			i.putExtra("group_id", group_id);
			startActivityForResult(i, 0);
		} else if (v == group_f) {
			Intent i = new Intent(this, GroupScheduleActivity.class);
			int group_id = 6;
			i.putExtra("comp_id", comp_id);
			i.putExtra("group_id", group_id);
			startActivityForResult(i, 0);
		}
		else if (v == group_g) {
			Intent i = new Intent(this, GroupScheduleActivity.class);
			int group_id = 7;
			i.putExtra("comp_id", comp_id);
			i.putExtra("group_id", group_id);
			startActivityForResult(i, 0);
		}
		else if (v == group_h) {
			Intent i = new Intent(this, GroupScheduleActivity.class);
			int group_id = 8;
			i.putExtra("comp_id", comp_id);
			i.putExtra("group_id", group_id);
			startActivityForResult(i, 0);
		}
	}	

	/**************************************************************************************************/
	/******************************************** ADS LIFECYCLE ***************************************/
	/**************************************************************************************************/

	@Override
	public void onPause() {
		// The ad is paused before the superclass pause, resumed after the superclass resume and
		// destroyed before the superclass destroy. This keeps it in step with the activity's
		// visible lifetime.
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

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		// Destroy the AdView.
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}

	private void setLoading(boolean isLoading) {

		// Stores the flag in the package-visible isLoading field.
		this.isLoading = isLoading;
	}

	/**************************************************************************************************/
	/******************************************* ACTION BAR *******************************************/
	/**************************************************************************************************/

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu. This adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.fb_comments, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {


		boolean result;

		// This id comes from the up arrow enabled in onCreate, and it behaves like the system back
		// button.
		if (item.getItemId() == android.R.id.home) {
			// Functionality for ActionBar Back Button
			onBackPressed();
			result = true;
		} else {
			if (item.getItemId() == R.id.action_refresh) {
				// The progress bar is hidden by a fixed 3000 ms timer, not when the task finishes.
				// A slow download can still be running after the bar disappears, and a fast one
				// leaves it showing until the timer fires.
				progressBar.setVisibility(View.VISIBLE);
				new GetLiveStandings().execute();

				/** Hide progressbar after three seconds */

				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						progressBar.setVisibility(View.GONE);
					}
				}, 3000);		
			}
			// The refresh item also goes to the superclass, so the value returned for it comes
			// from there.
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	/**************************************************************************************************/
	/****************************************** REFRESH ***********************************************/
	/**************************************************************************************************/

	private class GetLiveStandings extends AsyncTask<Void, Void, Void> {

		/**
		 * The task does nothing extra before starting. It downloads and writes to the database in
		 * doInBackground off the main thread, then rebuilds the views in onPostExecute on the main
		 * thread.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// makeServiceCall returns the response body as a string, and null means no data came
			// back. A NullPointerException anywhere in the download or parsing is logged and the
			// task goes on to onPostExecute.
			try {
				// Creating service handler class instance

				HttpHandler sh = new HttpHandler();

				// Making a request to url and getting response
				String jsonStr = sh.makeServiceCall(url);

				Log.d("Response: ", "> " + jsonStr);

				if (jsonStr != null) {
					try {


						// The response must be a top-level JSON array. getInt throws JSONException
						// when a key is missing or not numeric, which ends the loop. For example,
						// if the third object has no "points", the first two UPDATEs have already
						// been applied and the rest are skipped.
						JSONArray standings = new JSONArray(jsonStr);

						// looping through all standings
						for (int i = 0; i < standings.length(); i++) {

							JSONObject c = standings.getJSONObject(i);
							int team_id = c.getInt(TAG_TEAM_ID);
							int rank = c.getInt(TAG_RANK);
							// These values are read and thrown away, but the read still throws
							// when rank_c or groups is missing, which ends the loop like any other
							// missing key.
							c.getInt(TAG_rank_c);
							int rank_b = c.getInt(TAG_rank_b);								
							int played = c.getInt(TAG_PLAYED); 
							int goals = c.getInt(TAG_SCORED_GOALS); 
							int goals_against = c.getInt(TAG_GOALS_AGAINST);
							int difference = c.getInt(TAG_DIFFERENCE);
							int points = c.getInt(TAG_POINTS);
							c.getString(TAG_GROUPS);
							int status_id = c.getInt(TAG_STATUS_ID);

							// Matches on team_id only, not on comp_id, so every standingswm row
							// for that team is updated. rank_c and groups are not written, and all
							// values go into the SQL as quoted text.
							wmfreunde.execSQL("UPDATE standingswm SET rank='" + rank + "', rank_b='" + rank_b + "', played='" + played + "', goals='" + goals + "', goals_against='" + goals_against + "', difference='" + difference + "', points='" + points + "', status_id='" + status_id + "' WHERE team_id=" + team_id);	

						}
					} catch (JSONException e) {
						e.printStackTrace();

					}

				} else {
					Log.e("ServiceHandler", "Couldn't get any data from the url");

				}

			} catch (NullPointerException e) {
				Log.e("ServiceHandler", "NullPointerException caught");
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// getStandings appends, so each group gets a fresh empty list before the reload.
			// Without this, a group of four teams would show eight rows after a refresh.
			listA = new ArrayList<Item>();
			listB = new ArrayList<Item>();
			listH = new ArrayList<Item>();
			listC = new ArrayList<Item>();
			listD = new ArrayList<Item>();
			listG = new ArrayList<Item>();
			listE = new ArrayList<Item>();
			listF = new ArrayList<Item>();
			/** Reload the updated standings into the ListViews */
			try {
				// Runs on the main thread because it sets adapters on the ListViews. It queries
				// the database again, so the new values written in doInBackground appear in the
				// tables.
				setCursorListview();
			} catch (NullPointerException e) {
				Log.e("ServiceHandler", "NullPointerException caught");
			}
		}

	}
}
