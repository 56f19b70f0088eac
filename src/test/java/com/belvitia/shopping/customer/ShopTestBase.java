package com.belvitia.shopping.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.Host;
import shopserver.ShopServer;

/** Each test gets a fresh stub shop server (with the merchant's state file) that the app is pointed at. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {

    /** The member that the state file gives paid, shipped and refunded orders. */
    protected static final String MEMBER = "13800000000";
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = new ShopServer(true);
        server.start();
        System.setProperty("shop.host", server.url());
    }

    @After
    public void stopServer() {
        server.shutdown();
    }

    /** Runs what a tap posted: ButterKnife's debounced clicks stay disabled for later tests until it runs. */
    @After
    public void idleMain() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The server's answer to path for this session's token, fetched directly rather than through the app. */
    protected JsonObject answer(String path) throws Exception {
        Request req = new Request.Builder().url(server.url() + path).header("token", prefs().getString("token", "")).build();
        return new Gson().fromJson(new OkHttpClient().newCall(req).execute().body().string(), JsonObject.class);
    }

    protected SharedPreferences prefs() {
        return MyApp.getInstance().getSP();
    }

    /** A session as the splash would store it, logged in as phone on the server and in the app. */
    protected void loginAs(String phone) {
        String token = server.issueToken();
        server.login(token, phone);
        prefs().edit().putString("token", token).putBoolean("isLogin", true).commit();
    }

    /** A session without a login. */
    protected void anonymousSession() {
        prefs().edit().putString("token", server.issueToken()).commit();
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** A user's tap; the main looper then runs what the tap posted (ButterKnife re-enables its clicks). */
    protected static void tap(View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void await(Callable<Boolean> done) throws Exception {
        Host.await(done);
    }

    /** Waits for the activity to start another one and returns that intent. */
    protected static Intent awaitStarted(Activity from) throws Exception {
        Host.await(() -> shadowOf(from).peekNextStartedActivity() != null, Duration.ofMillis(100));
        return shadowOf(from).getNextStartedActivity();
    }

    protected static void idleFor(Duration d) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(d);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void awaitToast(String text) throws Exception {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
