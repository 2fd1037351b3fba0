package com.lanroro.footballschedulestandings;

import android.app.Application;
import android.content.Context;

/**
 * The application object. It keeps its own context in a static field so that list rows, which get
 * no context of their own, can read string resources.
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
