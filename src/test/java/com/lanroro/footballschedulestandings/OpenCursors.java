package com.lanroro.footballschedulestandings;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDirectCursorDriver;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * A shadow that notes every cursor a query opens, with its SQL, so that a test can count the ones
 * never closed. Queries run on the main thread and in download tasks alike.
 */
@Implements(SQLiteDirectCursorDriver.class)
public class OpenCursors {

    private static final Map<Cursor, String> QUERIES = new LinkedHashMap<>();

    @RealObject
    private SQLiteDirectCursorDriver driver;

    @Implementation
    protected Cursor query(SQLiteDatabase.CursorFactory factory, String[] selectionArgs) {
        Cursor cursor = reflector(DriverReflector.class, driver).query(factory, selectionArgs);
        synchronized (QUERIES) {
            QUERIES.put(cursor, ReflectionHelpers.getField(driver, "mSql"));
        }
        return cursor;
    }

    static void forget() {
        synchronized (QUERIES) {
            QUERIES.clear();
        }
    }

    /** How many cursors that read from the given table are still open. */
    static int on(String table) {
        int open = 0;
        synchronized (QUERIES) {
            for (Map.Entry<Cursor, String> query : QUERIES.entrySet()) {
                if (!query.getKey().isClosed() && query.getValue().contains("FROM " + table)) {
                    open++;
                }
            }
        }
        return open;
    }

    @ForType(SQLiteDirectCursorDriver.class)
    interface DriverReflector {
        @Direct
        Cursor query(SQLiteDatabase.CursorFactory factory, String[] selectionArgs);
    }
}
