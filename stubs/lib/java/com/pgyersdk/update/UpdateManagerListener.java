// Stand-in for the Pgyer SDK's UpdateManagerListener (library not served): the callbacks of
// PgyUpdateManager's check, plus the helpers to read its result and to start the download.
package com.pgyersdk.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pgyersdk.javabean.AppBean;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UpdateManagerListener {

    /** result: the update info JSON, {"code":0,"data":{"versionCode":..,"versionName":..,"downloadURL":..}}. */
    public abstract void onUpdateAvailable(String result);

    public abstract void onNoUpdateAvailable();

    public static AppBean getAppBeanFromString(String result) {
        try {
            return new AppBean(new JSONObject(result).getJSONObject("data").getString("downloadURL"));
        } catch (JSONException e) {
            throw new IllegalArgumentException("not update info: " + result, e);
        }
    }

    /** Hands the package's address to whatever app views it (browser / download manager). */
    public static void startDownloadTask(Activity activity, String downloadURL) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadURL)));
    }
}
