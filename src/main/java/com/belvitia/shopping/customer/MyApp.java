/*
 * Prepares process-wide services when the app process starts: a crash handler, a private "config"
 * preferences file with one editor shared by all callers, the LitePal database, swipe-back
 * lifecycle tracking, Stetho inspection and WeChat SDK registration. A static reference to the
 * running instance gives other code access to the preferences and to an activity list. Activities
 * registered with addActivity are finished together by exit, and startLogin opens the login screen
 * from outside any activity.
 */
package com.belvitia.shopping.customer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.aitangba.swipeback.ActivityLifecycleHelper;
import com.belvitia.shopping.customer.utils.handler.CrashHandler;
import com.belvitia.shopping.customer.view.common.activity.LoginActivity;
import com.facebook.stetho.Stetho;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedList;

import org.litepal.LitePalApplication;
import org.litepal.tablemanager.Connector;

public class MyApp extends Application {

    /**
     * Assigned in onCreate and handed out by getInstance.
     */
    private static MyApp myApp;
    private Context context;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    /**
     * Newest entry is at the head because addActivity uses addFirst.
     */
    private LinkedList<Activity> mActivities = new LinkedList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler.getInstance().init(getApplicationContext());

        myApp = this;
        context = getApplicationContext();
        // Must come after the context assignment, because initSharedPreference reads that field
        // and would get null if called earlier.
        initSharedPreference();
        LitePalApplication.initialize(this);

        Logger.d(getPackageName());
        // Comes after LitePalApplication.initialize, which LitePal needs before it can open or
        // create the database.
        Connector.getDatabase();
        registerActivityLifecycleCallbacks(ActivityLifecycleHelper.build());

        Stetho.initializeWithDefaults(this);

        Logger.d("GuideShopping Application CREATED.....");
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);

        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void initSharedPreference() {
        sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        // Edits made through this editor stay pending until some caller commits or applies them.
        editor = sp.edit();
    }

    public SharedPreferences getSP() {
        return sp;
    }

    public SharedPreferences.Editor getEdit() {
        return editor;
    }

    public static MyApp getInstance() {
        if (myApp == null) {
            myApp = new MyApp();
        }
        return myApp;
    }

    public void addActivity(Activity activity) {
        // Adding A and then B leaves the list as [B, A], so exit finishes the most recent activity
        // first.
        mActivities.addFirst(activity);
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            // Removes only the first matching entry, so an activity added twice keeps one entry.
            mActivities.remove(activity);
        }
    }

    public void exit() {

        // Entries stay in the list here; they leave it only through removeActivity.
        for (Activity activity : mActivities) {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public void startLogin() {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        // Started from the application context, so it needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
