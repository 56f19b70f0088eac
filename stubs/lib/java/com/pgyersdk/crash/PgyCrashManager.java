// Stand-in for the Pgyer SDK's PgyCrashManager (a crash-report service; nothing is sent anywhere): while
// registered, uncaught exceptions are logged under the tag "PgyCrashManager" and then passed on to the
// handler that was installed before (e.g. the app's CrashHandler).
package com.pgyersdk.crash;

import android.content.Context;
import android.util.Log;

public class PgyCrashManager {

    private static Thread.UncaughtExceptionHandler sPrevious;
    private static Thread.UncaughtExceptionHandler sHandler;

    public static synchronized void register(Context context) {
        if (sHandler != null && Thread.getDefaultUncaughtExceptionHandler() == sHandler) {
            return;
        }
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        final String app = context.getPackageName();
        sPrevious = previous;
        sHandler = new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                Log.e("PgyCrashManager", "crash in " + app + " on thread " + t.getName(), e);
                if (previous != null) {
                    previous.uncaughtException(t, e);
                }
            }
        };
        Thread.setDefaultUncaughtExceptionHandler(sHandler);
    }

    public static synchronized void unregister() {
        if (sHandler != null && Thread.getDefaultUncaughtExceptionHandler() == sHandler) {
            Thread.setDefaultUncaughtExceptionHandler(sPrevious);
        }
        sHandler = null;
        sPrevious = null;
    }
}
