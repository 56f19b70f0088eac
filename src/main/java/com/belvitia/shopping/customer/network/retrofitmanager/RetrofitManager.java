package com.belvitia.shopping.customer.network.retrofitmanager;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belvitia.shopping.customer.MyApp;
import com.belvitia.shopping.customer.network.IServer.IServer;
import com.belvitia.shopping.customer.only.BuildConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one IServer. The host is the system property "shop.host" when set, else
 * BuildConfig.URL_HOST. Every request carries the session token stored by SplashActivity in the
 * header "token": the renewed one under "sid" when present, else the first one under "token".
 */
public class RetrofitManager {

    private static IServer iServer;
    private static String baseUrl;

    public static synchronized IServer getIServer() {
        String url = System.getProperty("shop.host", BuildConfig.URL_HOST);
        if (iServer == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String token = sessionToken();
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            iServer = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    // Call.enqueue answers on the main thread (AddToCartActiviy's stock callback draws
                    // the size tags), as Retrofit does by itself only when it finds the Dalvik VM.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(IServer.class);
            baseUrl = url;
        }
        return iServer;
    }

    private static String sessionToken() {
        SharedPreferences sp = MyApp.getInstance().getSP();
        String sid = sp.getString("sid", "");
        return TextUtils.isEmpty(sid) ? sp.getString("token", "") : sid;
    }
}
