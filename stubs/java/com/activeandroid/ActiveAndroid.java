// Stand-in for ActiveAndroid (com.activeandroid), which the registry does not serve: opens the app's
// SQLite database that the Model tables live in.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ActiveAndroid {

    private static SQLiteOpenHelper helper;

    private ActiveAndroid() {
    }

    /** Runs as the application starts (before any Model is saved or queried) and opens its database. */
    public static synchronized void initialize(Context context) {
        // A repeat call closes and reopens the helper here, unlike ActiveAndroid, which ignores a
        // second initialize.
        if (helper != null) {
            helper.close();
        }
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "Application.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Tables are created on first use of each Model class (TableInfo).
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        TableInfo.clear();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            throw new IllegalStateException("ActiveAndroid.initialize(context) has not been called");
        }
        return helper.getWritableDatabase();
    }
}
