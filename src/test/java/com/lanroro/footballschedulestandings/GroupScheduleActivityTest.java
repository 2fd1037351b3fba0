/*
 * Tests of one group's screen, reached as a user reaches it. setUp holds background tasks, starts
 * the test server, clicks group A's tile on the main screen and builds GroupScheduleActivity from
 * the intent that click started. matches and table read the two lists as text lines through
 * GroupActivityTest.rows. TestHost.finishTasks marks the point where the downloads complete.
 */
package com.lanroro.footballschedulestandings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The group screen, opened as the main screen's group tile opens it. */
@RunWith(RobolectricTestRunner.class)
public class GroupScheduleActivityTest {

    private GroupScheduleActivity activity;

    @Before
    public void setUp() throws IOException {
        TestHost.holdTasks();
        TestHost.startServer();
        // The tile's own intent supplies the extras, so the screen gets the same group_id the main
        // screen passes.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lay_groupa).performClick();
        Intent tile = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(GroupScheduleActivity.class, tile).setup().get();
    }

    private String matches() {
        return GroupActivityTest.rows(activity.findViewById(R.id.listMatches));
    }

    private String table() {
        return GroupActivityTest.rows(activity.findViewById(R.id.listGroups));
    }

    @Test
    public void showsTheGroupsMatchesAndTableAndDownloadsTheMatchesOnOpen() {
        assertEquals(activity.getString(R.string.group_a), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // Group A has six matches, one for each pair of its four teams.
        assertEquals(6, matches().split("\n").length);
        // Before any download completes, the first match shows no score.
        assertTrue(matches().split("\n")[0].endsWith("Group A Russia - Saudi Arabia"));
        assertEquals("1. Russia 0 0 0 0 0\n2. Saudi Arabia 0 0 0 0 0\n3. Egypt 0 0 0 0 0\n4. Uruguay 0 0 0 0 0\n", table());

        // The download started when the screen opened now completes, so the first match carries
        // its score.
        TestHost.finishTasks();
        assertTrue(matches().split("\n")[0].endsWith("Group A Russia 2 - 1 Saudi Arabia"));
    }

    @Test
    public void refreshDownloadsStandingsAndMatchesAndRebuildsBoth() throws IOException {
        // The downloads from opening complete first, so the refresh below starts from the already
        // downloaded state.
        TestHost.finishTasks();
        TestHost.setResult(33, 3, 0, 3);
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        TestHost.finishTasks();

        // The match list is rebuilt from the refreshed result.
        assertTrue(matches().contains("Group A Uruguay 3 - 0 Russia\n"));
        // The table is rebuilt from the downloaded standings: Uruguay moves to the top with 9
        // points and difference 7 - 0 = 7, and Russia drops to 4.
        assertEquals("1. Uruguay 3 7 0 7 9\n2. Russia 3 3 5 -2 4\n3. Egypt 3 2 3 -1 2\n4. Saudi Arabia 3 2 6 -4 1\n", table());
    }

    @Test
    public void aMatchClickOpensTheMainScreenWithTheMatchAndUpGoesBack() {
        ListView list = activity.findViewById(R.id.listMatches);
        // Row 0 is Group A's opener, the first match of the seed.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The match's id and the fixed extras the main screen receives travel in the intent:
        // activity_id 4, activity "first", group 1 and comp "wm2018".
        assertEquals(1, started.getIntExtra("match_id", 0));
        assertEquals(4, started.getIntExtra("activity_id", 0));
        assertEquals("first", started.getStringExtra("activity"));
        assertEquals(1, started.getIntExtra("group", 0));
        assertEquals("wm2018", started.getStringExtra("comp"));

        // The up arrow finishes the group screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
