// Stand-in for the Pgyer SDK's UpdateManagerListener (library not served): the callbacks of
// PgyUpdateManager's check, plus the helpers to read its result and to start the download.
package com.pgyersdk.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pgyersdk.javabean.AppBean;

import org.json.JSONObject;

public abstract class UpdateManagerListener {

    /** result: the update info JSON, {"code":0,"data":{"versionCode":..,"versionName":..,"downloadURL":..,"releaseNote":..}}. */
    public abstract void onUpdateAvailable(String result);

    public abstract void onNoUpdateAvailable();

    public static AppBean getAppBeanFromString(String result) {
        JSONObject data = null;
        try {
            data = new JSONObject(result).optJSONObject("data");
        } catch (Exception ignored) {
            // not JSON: no download address
        }
        return new AppBean(data == null ? null : data.optString("downloadURL", null));
    }

    /** Hands the package's address to whatever app views it (browser / download manager). */
    public static void startDownloadTask(Activity activity, String downloadURL) {
        if (downloadURL != null && !downloadURL.isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadURL)));
        }
    }
}
