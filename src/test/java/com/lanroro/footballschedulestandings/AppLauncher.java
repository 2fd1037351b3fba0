package com.lanroro.footballschedulestandings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts one screen of the app under Robolectric, as Android starts an activity, with the server
 * stand-in running: -Dlaunch.activity=MainActivity (the default) and int extras such as
 * -Dlaunch.extras=group_id=3,schedule_option=5. It lets the downloads finish, opens the screen
 * once more as a returning user does, prints the toolbar
 * title and the rows of every list on the screen, and writes a screenshot to
 * -Dlaunch.png=target/screen.png. Not a test: surefire runs it only when named with -Dtest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp", shadows = {RealTabShadows.RealTabActivity.class, RealTabShadows.RealActivityGroup.class,
        RealTabShadows.RealTabHost.class, RealTabShadows.RealTabSpec.class,
        RealTabShadows.ParentSettingLocalActivityManager.class, RealTabShadows.NoSdkSandbox.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        TestHost.startServer();
        TestHost.holdTasks();
        String name = System.getProperty("launch.activity", "MainActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                Class.forName(getClass().getPackage().getName() + "." + name));
        for (String extra : System.getProperty("launch.extras", "").split(",")) {
            if (extra.contains("=")) {
                intent.putExtra(extra.split("=")[0], Integer.parseInt(extra.split("=")[1]));
            }
        }
        @SuppressWarnings("unchecked")
        Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        Robolectric.buildActivity(screen, intent).setup();
        TestHost.finishTasks();
        // Opened once more, as a user returns to it: the main screen lists what the first
        // opening downloaded only when it is created again.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestHost.finishTasks();

        View root = activity.getWindow().getDecorView();
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        System.out.println("== " + name + ": " + (toolbar != null ? toolbar.getTitle() : activity.getTitle()));
        printLists(root);

        String png = System.getProperty("launch.png", "target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("screenshot: " + png);
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            System.out.println("no screenshot here: " + e);
        }
    }

    private static void printLists(View view) {
        if (view instanceof ListView && view.isShown()) {
            ListView list = (ListView) view;
            System.out.println("-- list " + view.getResources().getResourceEntryName(view.getId()));
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                StringBuilder line = new StringBuilder();
                texts(list.getAdapter().getView(i, null, list), line);
                System.out.println(line.toString().trim());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The shown texts of a row, in layout order, empty ones left out. */
    static void texts(View view, StringBuilder line) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            if (((TextView) view).length() > 0) {
                line.append(' ').append(((TextView) view).getText());
            }
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), line);
            }
        }
    }
}
