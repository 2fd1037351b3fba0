package com.lanroro.footballschedulestandings;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Every screen with an ad loads it and takes it through pause, resume and destroy. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabShadows.RealTabActivity.class, RealTabShadows.RealActivityGroup.class,
        RealTabShadows.RealTabHost.class, RealTabShadows.RealTabSpec.class,
        RealTabShadows.ParentSettingLocalActivityManager.class, RealTabShadows.NoSdkSandbox.class})
public class ScreensLifecycleTest {

    @Test
    public void everyScreenWithAnAdRunsThroughItsLifecycle() {
        // Tasks are held and never finished, and no server is started, so downloads begun on
        // create wait instead of reaching the network.
        TestHost.holdTasks();
        Class<?>[] screens = {MainActivity.class, GroupActivity.class, GroupScheduleActivity.class,
                ScheduleMatchdayActivity.class, ScheduleMainActivity.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) screen).setup();
            assertTrue(screen.getSimpleName(), controller.get().findViewById(R.id.adView) instanceof AdView);
            // Pausing and resuming twice checks that a screen comes back from a pause before it is
            // stopped and destroyed.
            controller.pause().resume().pause().stop().destroy();
            assertTrue(controller.get().isDestroyed());
        }
    }
}
