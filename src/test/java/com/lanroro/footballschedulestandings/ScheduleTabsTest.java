package com.lanroro.footballschedulestandings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ListActivity;
import android.app.TabActivity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import com.lanroro.footballschedulestandings.database.WMFreundeDatabaseHelper;

import java.io.IOException;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The two tab screens and ScheduleGroupstageActivity, opened as the drawer and an explicit intent open them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabShadows.RealTabActivity.class, RealTabShadows.RealActivityGroup.class,
        RealTabShadows.RealTabHost.class, RealTabShadows.RealTabSpec.class,
        RealTabShadows.ParentSettingLocalActivityManager.class, RealTabShadows.NoSdkSandbox.class})
public class ScheduleTabsTest {

    @Before
    public void setUp() throws IOException {
        // Both steps must come before any screen opens, since the tests expect a download to start
        // on open.
        TestHost.holdTasks();
        // Copying the data files back undoes setResult edits from earlier tests, while one server
        // keeps running for the whole JVM.
        TestHost.startServer();
    }

    // setup() runs create, start, postCreate, resume and visible, so the returned activity already
    // has its tabs and lists built.
    static <T extends Activity> T open(Class<T> screen, int scheduleOption) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("schedule_option", scheduleOption);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The rows of the list in the host's selected tab, a line each. */
    static String[] tab(TabActivity host, int index) {
        // Selecting the tab makes the real TabHost bring up its child activity, which becomes the
        // host's current activity.
        host.getTabHost().setCurrentTab(index);
        return rows(host.getCurrentActivity());
    }

    static String[] rows(Activity list) {
        // The text is split at line breaks into one entry per row; an empty list still yields one
        // empty entry, since String.split keeps a lone empty string.
        return GroupActivityTest.rows(((ListActivity) list).getListView()).split("\n");
    }

    /** Pulls the list down, as a user refreshes it. */
    static void swipeDown(Activity list) {
        // The refresh listener is private, so it is read by reflection from mListener and called
        // directly, the call a pull gesture ends in.
        SwipeRefreshLayout swipe = list.findViewById(R.id.swipe_layout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
    }

    @Test
    public void theMatchdayTabsListSixteenMatchesEach() {
        ScheduleMatchdayActivity host = open(ScheduleMatchdayActivity.class, 1);
        // Option 1 gives three tabs, opening on the first.
        assertEquals(3, host.getTabHost().getTabWidget().getTabCount());
        assertEquals(0, host.getTabHost().getCurrentTab());

        // Each tab holds 16 rows; a row's text ends in group and pairing, so endsWith checks the
        // first match of each.
        String[] first = tab(host, 0);
        assertEquals(16, first.length);
        assertTrue(first[0], first[0].endsWith("Group A Russia - Saudi Arabia"));
        String[] second = tab(host, 1);
        assertEquals(16, second.length);
        assertTrue(second[0], second[0].endsWith("Group A Russia - Egypt"));
        String[] third = tab(host, 2);
        assertEquals(16, third.length);
        assertTrue(third[0], third[0].endsWith("Group A Uruguay - Russia"));
    }

    @Test
    public void theMatchdayHostPreselectsItsTabByTheKnockoutRowsStatus() {
        // The row is changed in the app's database before the host opens, since the preselected
        // tab is checked right after setup; with match 48 at status 3 the host opens on tab 1
        // instead of 0.
        new WMFreundeDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("UPDATE schedule_comp SET status=3 WHERE _id=48");
        assertEquals(1, open(ScheduleMatchdayActivity.class, 1).getTabHost().getCurrentTab());
    }

    @Test
    public void theKnockoutHostOpensOnTheRoundItWasOpenedFor() {
        // Options 5 to 9 select tabs 0 to 4, holding 8, 4, 2, 1 and 1 rows; for option 7 the host
        // opens on tab 2 with two rows, the first containing SF1.
        int[] counts = {8, 4, 2, 1, 1};
        String[] rounds = {"LS1", "QF1", "SF1", "P3", "F"};
        for (int option = 5; option <= 9; option++) {
            ScheduleMainActivity host = open(ScheduleMainActivity.class, option);
            assertEquals(5, host.getTabHost().getTabWidget().getTabCount());
            assertEquals(option - 5, host.getTabHost().getCurrentTab());

            String[] rows = rows(host.getCurrentActivity());
            assertEquals(counts[option - 5], rows.length);
            assertTrue(rows[0], rows[0].contains(" " + rounds[option - 5] + " "));
        }
    }

    @Test
    public void everyTabDownloadsOnOpenAndOnSwipeDown() throws IOException {
        ScheduleMatchdayActivity groups = open(ScheduleMatchdayActivity.class, 1);
        ScheduleMainActivity knockout = open(ScheduleMainActivity.class, 5);
        // Each entry holds a host, a tab index and that tab's first match id: 1, 17, 33 for the
        // group tabs and 49, 57, 61, 63, 64 for the knockout tabs, each step the previous tab's
        // row count.
        Object[][] tabs = {{groups, 0, 1}, {groups, 1, 17}, {groups, 2, 33},
                {knockout, 0, 49}, {knockout, 1, 57}, {knockout, 2, 61}, {knockout, 3, 63}, {knockout, 4, 64}};
        for (Object[] tab : tabs) {
            TabActivity host = (TabActivity) tab[0];
            host.getTabHost().setCurrentTab((Integer) tab[1]);
            Activity list = host.getCurrentActivity();
            TestHost.finishTasks();
            if ((Integer) tab[2] == 1) {
                assertTrue(rows(list)[0], rows(list)[0].endsWith("Russia 2 - 1 Saudi Arabia"));
            }

            // The edit goes to the server's data file, which it rereads on each request, so the
            // download the swipe starts returns 5 - 4 for this tab's first match.
            TestHost.setResult((Integer) tab[2], 5, 4, 3);
            swipeDown(list);
            TestHost.finishTasks();
            assertTrue(list.getClass().getSimpleName() + ": " + rows(list)[0], rows(list)[0].contains(" 5 - 4 "));
            // Every cursor opened on team_comp during the open and the refresh must be closed
            // again by now.
            assertEquals(list.getClass().getSimpleName(), 0, OpenCursors.on("team_comp"));
        }
    }

    @Test
    public void theGroupstageScreenListsTheChosenRowsAndRefreshes() throws IOException {
        // Option 1 lists 48 rows, option 4 lists 16, and option 8 lists only the P3 match.
        assertEquals(48, rows(open(ScheduleGroupstageActivity.class, 1)).length);
        assertEquals(16, rows(open(ScheduleGroupstageActivity.class, 4)).length);
        ScheduleGroupstageActivity place3 = open(ScheduleGroupstageActivity.class, 8);
        String[] rows = rows(place3);
        assertEquals(1, rows.length);
        assertTrue(rows[0], rows[0].contains(" P3 "));

        // Running the open-time download first means the later 2 - 0 can only come from the
        // download the swipe starts; match 63 is the P3 match.
        TestHost.finishTasks();
        TestHost.setResult(63, 2, 0, 3);
        swipeDown(place3);
        TestHost.finishTasks();
        assertTrue(rows(place3)[0], rows(place3)[0].contains(" 2 - 0 "));
        assertEquals(0, OpenCursors.on("team_comp"));
    }

    @Test
    public void norwegianDevicesSeeTheTeamNamesInEveryList() {
        Locale locale = Locale.getDefault();
        // The locale is JVM-wide, so it is restored in finally even when an assertion fails.
        Locale.setDefault(new Locale("nb", "NO"));
        try {
            // Tasks stay held and are never finished here, so every list shows only what the app's
            // database holds.
            ListView main = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.list_matches);
            assertEquals("Group A Russland - Saudi-Arabia", MainActivityTest.row(main, 0));
            Intent groupA = new Intent(RuntimeEnvironment.getApplication(), GroupScheduleActivity.class).putExtra("group_id", 1);
            GroupScheduleActivity group = Robolectric.buildActivity(GroupScheduleActivity.class, groupA).setup().get();
            assertEquals("Group A Russland - Saudi-Arabia", MainActivityTest.row(group.findViewById(R.id.listMatches), 0));

            ScheduleMatchdayActivity groups = open(ScheduleMatchdayActivity.class, 1);
            ScheduleMainActivity knockout = open(ScheduleMainActivity.class, 5);
            // All nine lists are read before any check; group lists must show Norwegian team
            // names, knockout tabs their slot names such as C1 - D2 or Vinneren Semifinale 1.
            String[][] tabs = {tab(groups, 0), tab(groups, 1), tab(groups, 2), tab(knockout, 0), tab(knockout, 1),
                    tab(knockout, 2), tab(knockout, 3), tab(knockout, 4), rows(open(ScheduleGroupstageActivity.class, 1))};
            String[] names = {"Russland", "Russland", "Russland", "C1 - D2", "Vinneren 8-delsfinale 1",
                    "Vinneren Kvartfinale 1", "Taperen Semifinale 1", "Vinneren Semifinale 1", "Russland"};
            for (int i = 0; i < tabs.length; i++) {
                assertTrue(tabs[i][0], tabs[i][0].contains(names[i]));
            }
        } finally {
            Locale.setDefault(locale);
        }
    }
}
