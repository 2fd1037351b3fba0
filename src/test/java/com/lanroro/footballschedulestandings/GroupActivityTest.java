/*
 * Robolectric tests of the standings screen. Each test starts the test server with background
 * tasks held, builds GroupActivity, and reads the eight group lists as text lines through rows.
 * Until TestHost.finishTasks runs, the screen shows only the seed, which puts every team at zero.
 * A refresh followed by finishTasks brings in the downloaded figures, and an UPDATE on standingswm
 * made before start checks the sort keys. A German default locale changes the names and the info
 * panel, and the default locale is restored after each test.
 */
package com.lanroro.footballschedulestandings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import com.lanroro.footballschedulestandings.database.WMFreundeDatabaseHelper;

import java.io.IOException;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The standings screen, opened as the drawer's nav_standings opens it. */
@RunWith(RobolectricTestRunner.class)
public class GroupActivityTest {

    /**
     * JUnit builds a new instance before each test, so this holds the locale from before that
     * test, and tearDown puts it back after a test sets another.
     */
    private final Locale locale = Locale.getDefault();
    private GroupActivity activity;

    @Before
    public void setUp() throws IOException {
        // Held tasks wait for TestHost.finishTasks, so a freshly started screen shows the seeded
        // rows, as the first test expects.
        TestHost.holdTasks();
        TestHost.startServer();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    private GroupActivity start() {
        activity = Robolectric.buildActivity(GroupActivity.class).setup().get();
        return activity;
    }

    /** The shown texts of each row of a list, a line each. */
    static String rows(ListView list) {
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built with no recycled view, and its visible non-empty texts are joined
            // with spaces in layout order, e.g. "1. Russia 0 0 0 0 0".
            StringBuilder line = new StringBuilder();
            AppLauncher.texts(list.getAdapter().getView(i, null, list), line);
            lines.append(line.toString().trim()).append('\n');
        }
        return lines.toString();
    }

    @Test
    public void eightTablesFromTheSeedWithTheFirstTwoShaded() {
        start();
        int[] lists = {R.id.listView_A, R.id.listView_B, R.id.listView_C, R.id.listView_D,
                R.id.listView_E, R.id.listView_F, R.id.listView_G, R.id.listView_H};
        for (int list : lists) {
            assertEquals(4, ((ListView) activity.findViewById(list)).getAdapter().getCount());
        }
        ListView groupA = activity.findViewById(R.id.listView_A);
        // Every sort key ties at zero in the seed, so this expects the seeded order of team_id 1
        // to 4.
        assertEquals("1. Russia 0 0 0 0 0\n2. Saudi Arabia 0 0 0 0 0\n3. Egypt 0 0 0 0 0\n4. Uruguay 0 0 0 0 0\n", rows(groupA));
        // Group H holds the last four seeded teams, so its fourth row is team_id 32.
        assertEquals("4. Japan 0 0 0 0 0", rows(activity.findViewById(R.id.listView_H)).split("\n")[3]);
        View second = groupA.getAdapter().getView(1, null, groupA);
        // The shading of the top two places shows as a ColorDrawable background on the row layout.
        assertTrue(second.findViewById(R.id.rg_layout).getBackground() instanceof ColorDrawable);
        // Under the test's default locale, which is not German, the info panel stays hidden; the
        // German test expects the reverse.
        assertEquals(View.GONE, activity.findViewById(R.id.lay_group_info).getVisibility());
    }

    @Test
    public void refreshDownloadsTheStandingsAndReordersTheTables() {
        start();
        // The refresh item starts a standings download, and finishTasks lets it complete before
        // the lists are read.
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        TestHost.finishTasks();

        // The columns are played, goals, goals against, difference and points, with difference =
        // goals - goals against, e.g. Russia 5 - 2 = 3. Russia on 7 points now stands above
        // Uruguay on 6.
        assertEquals("1. Russia 3 5 2 3 7\n2. Uruguay 3 4 2 2 6\n3. Egypt 3 2 3 -1 2\n4. Saudi Arabia 3 2 6 -4 1\n",
                rows(activity.findViewById(R.id.listView_A)));
        assertEquals("1. Iran 1 1 0 1 3", rows(activity.findViewById(R.id.listView_B)).split("\n")[0]);
        // After the rebuild, OpenCursors must count no cursor still open on team_comp.
        assertEquals(0, OpenCursors.on("team_comp"));
    }

    @Test
    public void tablesSortByRankThenPointsDifferenceAndGoals() {
        // Group '3' is team_id 9 to 12. Team 10 alone has rank 1, so it leads despite 0 points.
        // Teams 11 and 12 tie on 9 points and difference 5, and team 12's 7 goals against 3 put it
        // above team 11. Team 9 has the best difference, 9, but only 4 points, so it comes last.
        new WMFreundeDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "UPDATE standingswm SET rank=CASE team_id WHEN 10 THEN 1 ELSE 2 END, "
                        + "points=CASE team_id WHEN 10 THEN 0 WHEN 9 THEN 4 ELSE 9 END, difference=CASE team_id WHEN 9 THEN 9 ELSE 5 END, "
                        + "goals=CASE team_id WHEN 12 THEN 7 ELSE 3 END WHERE groups='3'");
        // The screen is started after the UPDATE, so it builds its tables from the changed rows.
        start();

        String[] groupC = rows(activity.findViewById(R.id.listView_C)).split("\n");
        // Only each row's place and name are compared; every substring length is the length of
        // that prefix, e.g. "1. Australia" is 12 characters.
        assertEquals("1. Australia", groupC[0].substring(0, 12));
        assertEquals("2. Denmark", groupC[1].substring(0, 10));
        assertEquals("3. Peru", groupC[2].substring(0, 7));
        assertEquals("4. France", groupC[3].substring(0, 9));
    }

    @Test
    public void onGermanDevicesTheInfoPanelShowsAndNamesAreGerman() {
        // The locale is set before start so the screen is built under it; tearDown restores the
        // default.
        Locale.setDefault(Locale.GERMANY);
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_group_info).getVisibility());
        assertEquals("1. Russland 0 0 0 0 0", rows(activity.findViewById(R.id.listView_A)).split("\n")[0]);
    }

    @Test
    public void groupButtonsOpenTheGroupScreensAndUpGoesBack() {
        start();
        int[] buttons = {R.id.btn_group_a, R.id.btn_group_b, R.id.btn_group_c, R.id.btn_group_d,
                R.id.btn_group_e, R.id.btn_group_f, R.id.btn_group_g, R.id.btn_group_h};
        // Button n must start GroupScheduleActivity with group_id n and comp_id 1, the competition
        // the seed gives every row.
        for (int group = 1; group <= 8; group++) {
            activity.findViewById(buttons[group - 1]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(GroupScheduleActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(group, started.getIntExtra("group_id", 0));
            assertEquals(1, started.getIntExtra("comp_id", 0));
        }
        // The up arrow finishes the standings screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
