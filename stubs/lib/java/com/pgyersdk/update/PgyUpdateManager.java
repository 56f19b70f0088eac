// Stand-in for the Pgyer SDK's PgyUpdateManager (an update service, not rebuilt): register() reads the
// latest published version from <system property "shop.host">api/app/update.json (OkHttp, off the main
// thread), e.g. {"code":0,"data":{"versionCode":7,"versionName":"1.0.7","downloadURL":"http://.../app.apk"}},
// and on the main thread calls onUpdateAvailable(that JSON) when data.versionCode
// is above this app's versionCode, else onNoUpdateAvailable() (also when shop.host is unset or the read fails).
package com.pgyersdk.update;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PgyUpdateManager {

    private static Call sCall;
    private static WeakReference<Activity> sActivity;

    /** authority: the FileProvider authority the real SDK installs with; not needed here. */
    public static synchronized void register(Activity activity, String authority, final UpdateManagerListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        String host = System.getProperty("shop.host");
        final int current;
        try {
            current = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (host == null || host.isEmpty()) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onNoUpdateAvailable();
                }
            });
            return;
        }
        final Call call = new OkHttpClient().newCall(new Request.Builder()
                .url(host + (host.endsWith("/") ? "" : "/") + "api/app/update.json").build());
        sCall = call;
        sActivity = new WeakReference<>(activity);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(null);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                String body = response.isSuccessful() ? response.body().string() : null;
                response.close();
                boolean newer = false;
                try {
                    newer = body != null && new JSONObject(body).getJSONObject("data").optInt("versionCode") > current;
                } catch (Exception ignored) {
                    // unreadable update info: no update
                }
                deliver(newer ? body : null);
            }

            private void deliver(final String json) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (call.isCanceled()) {
                            return;
                        }
                        if (json != null) {
                            listener.onUpdateAvailable(json);
                        } else {
                            listener.onNoUpdateAvailable();
                        }
                    }
                });
            }
        });
    }

    /** Drops a check still under way once the activity that asked is going: its listener is not called. */
    public static synchronized void unregister() {
        Activity activity = sActivity == null ? null : sActivity.get();
        if (sCall != null && (activity == null || activity.isFinishing() || activity.isDestroyed())) {
            sCall.cancel();
            sCall = null;
        }
    }
}
