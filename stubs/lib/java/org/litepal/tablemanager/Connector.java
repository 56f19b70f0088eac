// Stand-in for LitePal's Connector (library not served): opens the app's one SQLite database. Tables
// are not listed up front (no litepal.xml); DataSupport creates each bean's table on first use.
package org.litepal.tablemanager;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePalApplication;

public class Connector {

    private static final String DB_NAME = "shop.db";
    private static SQLiteOpenHelper sHelper;

    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null) {
            sHelper = new SQLiteOpenHelper(LitePalApplication.getContext(), DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return sHelper.getWritableDatabase();
    }

    /** A new Context (new application instance) gets its own helper. */
    public static synchronized void reset() {
        sHelper = null;
    }
}
