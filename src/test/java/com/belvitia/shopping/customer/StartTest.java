/*
 * These tests start the app through SplashActivity and check each way it can end. The splash can
 * reach MainActivity with the home data, stay put with no network, close after failed requests, or
 * close on a refused token. Every test uses the base's fresh stub server, except one, which uses
 * its own local server that refuses the token. LitePal's DBTimeStamp rows hold the last sid time,
 * and the last two tests seed them to check the seven-day renewal and that a refusal leaves the
 * old time in place.
 */
package com.belvitia.shopping.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.belvitia.shopping.customer.bean.databasebean.DBTimeStamp;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.view.common.activity.MainActivity;
import com.belvitia.shopping.customer.view.common.activity.SplashActivity;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.RuntimeEnvironment;

/** The app starts as Android starts it (MyApp, then the launcher) and reaches MainActivity. */
public class StartTest extends ShopTestBase {

    @Test
    public void launcherReachesMainWithTokenAndHomeInfo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        // The manifest's launch intent is resolved, so the test starts the same activity that
        // Android would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = open(SplashActivity.class, launch);
        // awaitStarted polls until the splash starts something and returns that intent, which is
        // then handed unchanged to MainActivity below.
        Intent next = awaitStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getSerializableExtra("mainInfo"));
        assertTrue(splash.isFinishing());
        assertFalse(prefs().getString("token", "").isEmpty());
        // A successful first start leaves exactly one timestamp row.
        assertEquals(1, DataSupport.findAll(DBTimeStamp.class).size());

        MainActivity main = open(MainActivity.class, next);
        GridView grid = main.findViewById(R.id.home_grid);
        assertTrue(grid.getAdapter().getCount() > 0);
    }

    @Test
    public void withoutNetworkOnlyToastsAndStays() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null active network info is how the shadow reports no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = open(SplashActivity.class);
        // The looper is advanced three seconds so any delayed step has had time to run before the
        // test checks that nothing started.
        idleFor(Duration.ofSeconds(3));
        assertEquals("没有连接到网络，请检查WIFI后重试", toast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void failedRequestsToastAndCloseTheSplash() throws Exception {
        // The server is stopped before the splash opens, so every request it makes fails.
        server.shutdown();
        SplashActivity splash = open(SplashActivity.class);
        await(splash::isFinishing);
        assertEquals("网络请求失败，请重试", toast());
        // After the splash closes, the looper is advanced three seconds to show that no delayed
        // start follows.
        idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void refusedTokenClosesTheFirstSplashAndLaterKeepsTheOldSid() throws Exception {
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", ex -> {
            // Any path ending in /init gets code 1 with a message, and every other path gets code
            // 0.
            byte[] b = (ex.getRequestURI().getPath().endsWith("/init") ? "{\"code\":1,\"msg\":\"系统维护中\"}" : "{\"code\":0}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        refusing.start();
        // The app is pointed away from the base's stub server, and the finally block stops this
        // server even if an assertion fails.
        System.setProperty("shop.host", "http://127.0.0.1:" + refusing.getAddress().getPort() + "/");
        try {
            SplashActivity first = open(SplashActivity.class);
            awaitToast("获取Token失败，请重试");
            idleFor(Duration.ofSeconds(3));
            assertTrue(first.isFinishing());
            assertNull(shadowOf(first).getNextStartedActivity());

            DBTimeStamp stamp = new DBTimeStamp();
            // This stamp is eight days old, past the seven-day limit, so the splash tries to
            // renew. The refusal must leave sid empty and the stored time unchanged, yet
            // MainActivity still starts.
            long old = System.currentTimeMillis() - Duration.ofDays(8).toMillis();
            stamp.setLastSIDTimeMillis(old);
            stamp.save();
            SplashActivity later = open(SplashActivity.class);
            assertEquals(MainActivity.class.getName(), awaitStarted(later).getComponent().getClassName());
            assertEquals("", prefs().getString("sid", ""));
            assertEquals(old, DataSupport.findAll(DBTimeStamp.class).get(0).getLastSIDTimeMillis());
        } finally {
            refusing.stop(0);
        }
    }

    @Test
    public void afterSevenFullDaysTheRenewedTokenGoesUnderSid() throws Exception {
        loginAs(MEMBER);
        String token = prefs().getString("token", "");
        DBTimeStamp stamp = new DBTimeStamp();
        // Seven days and one minute is just past seven full days, so renewal is due.
        long old = System.currentTimeMillis() - Duration.ofDays(7).plusMinutes(1).toMillis();
        stamp.setLastSIDTimeMillis(old);
        stamp.save();

        awaitStarted(open(SplashActivity.class));
        String sid = prefs().getString("sid", "");
        assertFalse(sid.isEmpty());
        // The renewed token goes only under sid: it differs from the login token, and token still
        // holds the login token.
        assertNotEquals(token, sid);
        assertEquals(token, prefs().getString("token", ""));
        List<DBTimeStamp> stamps = DataSupport.findAll(DBTimeStamp.class);
        assertEquals(1, stamps.size());
        // The stored time moves forward by at least seven days from old, so it is close to now.
        assertTrue(stamps.get(0).getLastSIDTimeMillis() - old >= Duration.ofDays(7).toMillis());
        MainActivity main = open(MainActivity.class);
        tap(main.findViewById(R.id.id_tab_shopcart));
        RecyclerView cart = main.findViewById(R.id.cart_recycler);
        // After renewal the member's cart still loads, and the test waits for exactly one row.
        await(() -> cart.getChildCount() == 1);
    }
}
