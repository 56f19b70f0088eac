// Stand-in for LitePal's LitePalApplication (library not served): keeps the application Context the
// database helper (tablemanager.Connector) opens its database with.
package org.litepal;

import android.content.Context;

import org.litepal.tablemanager.Connector;

public class LitePalApplication {

    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
        Connector.reset();
    }

    public static Context getContext() {
        return sContext;
    }
}
