package com.lanroro.footballschedulestandings;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestHost.holdTasks();
    }

    static String row(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        View row = adapter.getView(position, null, list);
        return ((TextView) row.findViewById(R.id.r_schedule_id)).getText() + " "
                + ((TextView) row.findViewById(R.id.r_schedule_hometeam)).getText() + " - "
                + ((TextView) row.findViewById(R.id.r_schedule_awayteam)).getText();
    }

    @Test
    public void startListsTheFirstFiveUnplayedMatchesOfTheSeed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_matches);

        assertEquals(5, list.getAdapter().getCount());
        assertEquals("Group A Russia - Saudi Arabia", row(list, 0));
        assertEquals("Group C France - Australia", row(list, 4));
    }
}
