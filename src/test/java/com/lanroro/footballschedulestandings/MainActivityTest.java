/*
 * Robolectric tests of the main screen and the screens and addresses it opens. setUp holds
 * background tasks, so each test sees the seeded database until it calls TestHost.finishTasks, and
 * tests that need downloads start the test server themselves. The helpers read a match row as
 * "label home - away", run a one-value SQL query on the app's database, take the next started
 * intent, drop the active network, and read the message of the latest dialog. Several tests start
 * the screen a second time, because the match list reflects changed rows only when the activity is
 * created again.
 */
package com.lanroro.footballschedulestandings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanroro.footballschedulestandings.database.WMFreundeDatabaseHelper;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        TestHost.holdTasks();
    }

    /** The group or round label and the two team names of one list row. */
    static String row(ListView list, int position) {
        // A fresh row view is built, and only the label and the two team names are read, so the
        // row's dates, times and scores are left out.
        ListAdapter adapter = list.getAdapter();
        View row = adapter.getView(position, null, list);
        return ((TextView) row.findViewById(R.id.r_schedule_id)).getText() + " "
                + ((TextView) row.findViewById(R.id.r_schedule_hometeam)).getText() + " - "
                + ((TextView) row.findViewById(R.id.r_schedule_awayteam)).getText();
    }

    static String query(String sql) {
        // A new helper on the application context opens the same database the screen writes, so
        // queries see its changes.
        SQLiteDatabase db = new WMFreundeDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        try (Cursor c = db.rawQuery(sql, null)) {
            // Only column 0 of the first row is read, so each query here must return at least one
            // row; a COUNT, for example, always does.
            c.moveToFirst();
            return c.getString(0);
        }
    }

    private MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    private Intent next() {
        // Each call takes the oldest started intent not yet taken, and returns null once none is
        // left; the offline checks rely on that null.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void offline() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the screen's network check fails, and that is how the
        // offline tests reach the no-internet dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The check fails unless the latest dialog is still showing, so a dialog left from an
        // earlier click can only pass while it stays open.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void startListsTheFirstFiveUnplayedMatchesOfTheSeed() {
        ListView list = start().findViewById(R.id.list_matches);

        // The seed lists the first five unplayed matches in order: row 0 is Group A's opener and
        // row 4 is Group C's first match.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("Group A Russia - Saudi Arabia", row(list, 0));
        assertEquals("Group C France - Australia", row(list, 4));
    }

    @Test
    public void theSeedPairsEachKickOffWithItsGermanTimeAndEachTeamWithItsOwnFederationLogo() {
        // strftime('%s') turns each date and time into seconds, and integer division by 3600 gives
        // whole hours, e.g. 18:00 to 00:00 the next day is 21600 / 3600 = 6. Every German kick-off
        // must therefore lie 5 or 6 hours after the stored one, so the count of other gaps must be
        // 0.
        assertEquals("0", query("SELECT COUNT(*) FROM schedule WHERE (strftime('%s', matchdateger || ' ' || matchtimeger)"
                + " - strftime('%s', matchdate || ' ' || matchtime)) / 3600 NOT IN (5, 6)"));
        // substr(x, 5) drops the first four characters, so every federation logo must end in the
        // same text as that team's flag.
        assertEquals("0", query("SELECT COUNT(*) FROM teams_wm WHERE substr(verbandlogo, 5) <> substr(flag, 5)"));
    }

    @Test
    public void startDownloadsTeamsAndMatchesAndTheNextStartListsTheUnplayedOnes() throws IOException {
        TestHost.startServer();
        start();
        // Once finishTasks runs, the first start's downloads fill schedule_comp and team_comp.
        TestHost.finishTasks();

        // Match 1 now has status 3 and a 2:1 score, where the seed had status 1, as the offline
        // test shows.
        assertEquals("3 2:1", query("SELECT status || ' ' || home_goals || ':' || away_goals FROM schedule_comp WHERE _id=1"));
        assertEquals("Uruguay fla_uru", query("SELECT placeholder || ' ' || flag FROM team_comp WHERE _id=41"));
        // A second start builds the list from the downloaded statuses, so played matches drop out
        // and Group D's Argentina - Iceland comes first.
        ListView list = start().findViewById(R.id.list_matches);
        assertEquals("Group D Argentina - Iceland", row(list, 0));
        assertEquals(5, list.getAdapter().getCount());
        assertEquals(0, OpenCursors.on("team_comp"));
    }

    @Test
    public void withoutAServerTheStoredRowsStay() throws IOException {
        // With no server, the downloads fail and the seeded rows must stay unchanged.
        TestHost.stopServer();
        try {
            start();
            TestHost.finishTasks();
            assertEquals("1", query("SELECT status FROM schedule_comp WHERE _id=1"));
            assertEquals("Winner Group A", query("SELECT placeholder FROM team_comp WHERE _id=33"));
        } finally {
            // The server is restarted in finally, so it is running again for other tests even when
            // an assertion here fails.
            TestHost.startServer();
        }
    }

    @Test
    public void knockoutRowsShowTheirRoundOnceTheGroupsAreOver() {
        start();
        // Every group match, gruppe_id below 9, gets status 3, the same status a downloaded played
        // match carries above.
        new WMFreundeDatabaseHelper(activity).getWritableDatabase().execSQL("UPDATE schedule_comp SET status=3 WHERE gruppe_id<9");

        // A new start is needed for the list to reflect the update. The first row is now a
        // knockout match, labelled LS1 instead of a group.
        ListView list = start().findViewById(R.id.list_matches);
        assertEquals("LS1 Winner Group C - Second Group D", row(list, 0));
    }

    /** The drawer slides as it is drawn: let the clock run and the drawer scroll. */
    static void settle(DrawerLayout drawer) {
        // Twenty steps of 50 ms give the slide a full second of clock time, and computeScroll
        // moves the drawer's scroller on at each step.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    @Test
    public void theToolbarTogglesTheDrawerAndBackClosesItFirst() {
        start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);

        ArrayList<View> navigation = new ArrayList<>();
        // The navigation button has no id, so it is found by its content description.
        toolbar.findViewsWithText(navigation, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        navigation.get(0).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // The first back press closes the open drawer and leaves the activity running; only the
        // second press finishes it.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Each entry pairs a drawer item with the screen it must start and the schedule_option it
        // must carry. The entry is 0 where no option is expected, because getIntExtra falls back
        // to 0.
        Object[][] items = {
                {R.id.nav_group_complete, ScheduleMatchdayActivity.class, 1},
                {R.id.nav_standings, GroupActivity.class, 0},
                {R.id.nav_roundof16, ScheduleMainActivity.class, 5},
                {R.id.nav_quarterfinals, ScheduleMainActivity.class, 6},
                {R.id.nav_semifinals, ScheduleMainActivity.class, 7},
                {R.id.nav_place3, ScheduleMainActivity.class, 8},
                {R.id.nav_final, ScheduleMainActivity.class, 9},
                {R.id.intro_yeah, WMFreundeActivity.class, 0}};
        for (Object[] item : items) {
            // The drawer is opened without animation, so each item is chosen from a drawer that is
            // already open.
            drawer.openDrawer(GravityCompat.START, false);
            nav.getMenu().performIdentifierAction((Integer) item[0], 0);
            settle(drawer);

            Intent started = next();
            assertEquals(((Class<?>) item[1]).getName(), started.getComponent().getClassName());
            assertEquals(item[2], started.getIntExtra("schedule_option", 0));
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void tilesOpenTheGroupScreensAndTheIntro() {
        start();
        int[] tiles = {R.id.lay_groupa, R.id.lay_groupb, R.id.lay_groupc, R.id.lay_groupd,
                R.id.lay_groupe, R.id.lay_groupf, R.id.lay_groupg, R.id.lay_grouph};
        for (int group = 1; group <= 8; group++) {
            activity.findViewById(tiles[group - 1]).performClick();
            Intent started = next();
            assertEquals(GroupScheduleActivity.class.getName(), started.getComponent().getClassName());
            // Tile n must pass group_id n, as the standings screen's buttons do.
            assertEquals(group, started.getIntExtra("group_id", 0));
        }
        activity.findViewById(R.id.go_to_wmfreunde).performClick();
        assertEquals(WMFreundeActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void pageButtonsOpenTheirAddressesOrTellThatNoNetworkIsActive() {
        start();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Each button is paired with the string resource that holds the address it must open.
        int[][] buttons = {{R.id.btn_fb, R.string.facebook_url}, {R.id.btn_go, R.string.google_url},
                {R.id.btn_tw, R.string.twitter_url}, {R.id.btn_you, R.string.youtube_url},
                {R.id.btn_inst, R.string.instagram_url}};
        for (int[] button : buttons) {
            activity.findViewById(button[0]).performClick();
            Intent started = next();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(activity.getString(button[1]), started.getDataString());
        }
        // The drawer's download item opens its own address in the same way.
        nav.getMenu().performIdentifierAction(R.id.download_yeah, 0);
        assertEquals(activity.getString(R.string.yeah_url), next().getDataString());

        offline();
        for (int[] button : buttons) {
            activity.findViewById(button[0]).performClick();
            assertEquals(activity.getString(R.string.no_internet), dialogMessage());
            // The dialog is dismissed before the next click, so that a click which opened no
            // dialog fails the isShowing check instead of reading the old one.
            ShadowDialog.getLatestDialog().dismiss();
        }
        nav.getMenu().performIdentifierAction(R.id.download_yeah, 0);
        assertEquals(activity.getString(R.string.no_internet), dialogMessage());
        // None of the offline clicks started anything, since every online intent was already taken
        // above.
        assertNull(next());
    }

    @Test
    public void rateOpensTheStoreOrItsPageAndIsRemembered() {
        start();
        activity.findViewById(R.id.lay_rate).performClick();
        // The rate tile asks the store for the app by its package name and stores "1" under
        // ratingKey in the Favorite preferences.
        assertEquals("market://details?id=com.lanroro.footballschedulestandings", next().getDataString());
        assertEquals("1", activity.getSharedPreferences("Favorite", 0).getString("ratingKey", null));

        // Where no app takes market:// addresses, the app's page opens in a browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.app_url)));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(page, browser);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.rate, 0);
        // When the store address fails, the drawer's rate item opens the app page instead.
        assertEquals(activity.getString(R.string.app_url), next().getDataString());
    }

    @Test
    public void offlineTheRateTileTellsSoAndTheDrawersRateDoesNothing() {
        start();
        offline();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.rate, 0);
        // Offline, the drawer's rate item shows no dialog at all, unlike the tile.
        assertNull(ShadowDialog.getLatestDialog());

        activity.findViewById(R.id.lay_rate).performClick();
        assertEquals(activity.getString(R.string.no_internet), dialogMessage());
        assertNull(next());
        // ratingKey stays unset when the tile could open nothing.
        assertNull(activity.getSharedPreferences("Favorite", 0).getString("ratingKey", null));
    }

    @Test
    public void theIntroScreenOpensWithItsTitleAndGoesBackWithUp() {
        start().findViewById(R.id.go_to_wmfreunde).performClick();
        // The intro screen is built from the intent the link started, as the system would build
        // it.
        WMFreundeActivity intro = Robolectric.buildActivity(WMFreundeActivity.class, next()).setup().get();

        assertEquals(intro.getString(R.string.intro), ((Toolbar) intro.findViewById(R.id.toolbar)).getTitle());
        // The up arrow finishes the intro screen.
        shadowOf(intro).clickMenuItem(android.R.id.home);
        assertTrue(intro.isFinishing());
    }
}
