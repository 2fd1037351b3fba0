/*
 * Checks how schedule and standing rows render by inflating them straight from item objects, with
 * no activity or list around them. Most tests go through the match helper, which fixes one Russia
 * 2 - 1 Saudi Arabia game and varies only its group, matchday code, status and end kind. Tests
 * change the JVM-wide default Locale and TimeZone to reach the German and time-zone branches, so
 * setUp saves both and tearDown restores them.
 */
package com.lanroro.footballschedulestandings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanroro.footballschedulestandings.items.GroupScheduleItem;
import com.lanroro.footballschedulestandings.items.ScheduleGroupItem;
import com.lanroro.footballschedulestandings.items.StandingItem;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of the list rows. */
@RunWith(RobolectricTestRunner.class)
public class RowsTest {

    /**
     * The defaults as they were before the test; restoring them keeps a German locale or foreign
     * zone from leaking into later tests.
     */
    private Locale locale;
    private TimeZone zone;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        locale = Locale.getDefault();
        zone = TimeZone.getDefault();
        inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        TimeZone.setDefault(zone);
    }

    /**
     * Builds match 7 at the stored time 2018-06-14 16:00:00 and inflates it with a null parent;
     * the item's constructor takes kindofend before status, the reverse of this helper's parameter
     * order.
     */
    private View match(int groupId, String matchday, int status, int kindofend) {
        return new ScheduleGroupItem(7, "2018-06-14 16:00:00", "Gruppenphase", "Gruppe A", groupId, "Russia", 2,
                "Saudi Arabia", 1, matchday, "5", kindofend, status, R.drawable.fla_rus, R.drawable.fla_sau)
                .getView(inflater, null);
    }

    private static TextView text(View row, int id) {
        return (TextView) row.findViewById(id);
    }

    @Test
    public void groupMatchesShowTheirGroupAndKnockoutMatchesTheirRound() {
        // Group id 1 shows Group A and 8 Group H; with id 13 the matchday code is shown,
        // translated in the runtime's default locale: AF1 becomes LS1, VF2 QF2, HF1 SF1, and P3
        // stays.
        assertEquals("Group A", text(match(1, "1", 1, 1), R.id.r_schedule_id).getText().toString());
        assertEquals("Group H", text(match(8, "3", 1, 1), R.id.r_schedule_id).getText().toString());
        assertEquals("LS1", text(match(13, "AF1", 1, 1), R.id.r_schedule_id).getText().toString());
        assertEquals("QF2", text(match(13, "VF2", 1, 1), R.id.r_schedule_id).getText().toString());
        assertEquals("SF1", text(match(13, "HF1", 1, 1), R.id.r_schedule_id).getText().toString());
        assertEquals("P3", text(match(13, "P3", 1, 1), R.id.r_schedule_id).getText().toString());

        // Under German the code is shown as stored.
        Locale.setDefault(Locale.GERMANY);
        assertEquals("AF1", text(match(13, "AF1", 1, 1), R.id.r_schedule_id).getText().toString());
    }

    @Test
    public void theScoreIsHiddenBeforeKickOffRedWhileLiveAndGreyWhenOver() {
        // Status 1 leaves both goal fields empty; status 2 shows the goals in red and status 3 in
        // #444444 grey.
        View before = match(1, "1", 1, 1);
        assertEquals("", text(before, R.id.r_schedule_homegoals).getText().toString());
        assertEquals("", text(before, R.id.r_schedule_awaygoals).getText().toString());

        View live = match(1, "1", 2, 1);
        assertEquals("2", text(live, R.id.r_schedule_homegoals).getText().toString());
        assertEquals(Color.RED, text(live, R.id.r_schedule_awaygoals).getCurrentTextColor());

        View over = match(1, "1", 3, 1);
        assertEquals("1", text(over, R.id.r_schedule_awaygoals).getText().toString());
        assertEquals(Color.parseColor("#444444"), text(over, R.id.r_schedule_homegoals).getCurrentTextColor());

        // In German an unplayed score shows a dash per side, with a colon as the divider.
        Locale.setDefault(Locale.GERMANY);
        View german = match(1, "1", 1, 1);
        assertEquals("-", text(german, R.id.r_schedule_homegoals).getText().toString());
        assertEquals(":", text(german, R.id.r_divider).getText().toString());
    }

    @Test
    public void extraTimeAndPenaltiesAreNamed() {
        // End kind 1 hides the label; 2 and 3 name extra time and penalties.
        assertEquals(View.GONE, text(match(13, "F", 3, 1), R.id.r_schedule_kindofend).getVisibility());
        TextView extraTime = text(match(13, "F", 3, 2), R.id.r_schedule_kindofend);
        assertEquals(View.VISIBLE, extraTime.getVisibility());
        assertEquals("a.e.t.", extraTime.getText().toString());
        assertEquals("penalties", text(match(13, "F", 3, 3), R.id.r_schedule_kindofend).getText().toString());
    }

    @Test
    public void kickOffIsLondonTimeShownInTheDevicesZone() {
        // The stored 16:00 is read as London summer time, UTC+1: Berlin at UTC+2 shows 17:00, and
        // New York at UTC-4 shows 11:00.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        View berlin = match(1, "1", 1, 1);
        assertEquals("17:00", text(berlin, R.id.r_schedule_time).getText().toString());
        assertEquals("Thursday, 14.06", text(berlin, R.id.r_schedule_date).getText().toString());

        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        assertEquals("11:00", text(match(1, "1", 1, 1), R.id.r_schedule_time).getText().toString());
    }

    @Test
    public void standingRowsShowThePlaceWithADotAndShadeTheFirstTwo() {
        // This row is expected at place 2 with 7 points; the first two places get the #f6f6f6
        // background.
        View second = new StandingItem(1, 2, 0, 0, 3, 5, 2, 3, 7, "1", R.drawable.fla_rus, "Russia", 3).getView(inflater, null);
        assertEquals("2.", text(second, R.id.rg_ranking).getText().toString());
        assertEquals("7", text(second, R.id.rg_points).getText().toString());
        assertEquals(Color.parseColor("#f6f6f6"), ((ColorDrawable) second.findViewById(R.id.rg_layout).getBackground()).getColor());

        // Third place gets no background drawable at all, which assertNull checks.
        View third = new StandingItem(3, 3, 0, 0, 3, 2, 3, -1, 2, "1", R.drawable.fla_aeg, "Egypt", 3).getView(inflater, null);
        assertNull(third.findViewById(R.id.rg_layout).getBackground());
    }

    @Test
    public void groupScheduleRowsRenderInGermanWithTheirOwnLabels() {
        Locale.setDefault(Locale.GERMANY);
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        // Same argument order as the match helper: group id 13 with code AF1, end kind 2, status
        // 3.
        View row = new GroupScheduleItem(7, "2018-06-14 16:00:00", "Gruppenphase", "Gruppe A", 13, "Russland", 2,
                "Saudi-Arabien", 1, "AF1", "5", 2, 3, R.drawable.fla_rus, R.drawable.fla_sau).getView(inflater, null);

        // This row type hides the lay_schedule_id block, though its text still holds AF1
        // untranslated.
        assertEquals(View.GONE, row.findViewById(R.id.lay_schedule_id).getVisibility());
        assertEquals("AF1", text(row, R.id.r_schedule_id).getText().toString());
        assertEquals("14.06.2018", text(row, R.id.r_schedule_date).getText().toString());
        // The weekday stays an English abbreviation while date and time take German forms,
        // including the Uhr suffix, and extra time is named n. V.
        assertEquals("Thu", text(row, R.id.r_weekday).getText().toString());
        assertEquals("17:00 Uhr", text(row, R.id.r_schedule_time).getText().toString());
        assertEquals("n. V.", text(row, R.id.r_schedule_kindofend).getText().toString());
    }
}
