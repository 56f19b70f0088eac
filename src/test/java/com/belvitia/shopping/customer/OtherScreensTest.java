/*
 * Covers smaller screens and app-wide helpers. These include WebViewActivity loading a URL handed
 * over by BaseActivity.startActivity, the three coupon rows, the profile layout and UpdateUtil's
 * version check with its dialog. Others cover AreaDevicePresent's subnet scan, CrashHandler
 * passing crashes on, MyApp's exit and startLogin, the centre toast, and BaseActivity's tip,
 * loading and login-check helpers. The update tests set the server's latest version and seed one
 * DBTimeStamp row, then act on the dialog the check shows.
 */
package com.belvitia.shopping.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belvitia.shopping.customer.bean.databasebean.DBTimeStamp;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.present.AreaDevicePresent;
import com.belvitia.shopping.customer.utils.common.ToastUtil;
import com.belvitia.shopping.customer.utils.common.UpdateUtil;
import com.belvitia.shopping.customer.utils.handler.CrashHandler;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.view.common.activity.LoginActivity;
import com.belvitia.shopping.customer.view.common.activity.WebViewActivity;
import com.belvitia.shopping.customer.view.personcenter.coupons.activity.CouponListActivity;
import com.belvitia.shopping.customer.view.personcenter.profile.activity.ProFileUpdateActivity;
import com.pgyersdk.crash.PgyCrashManager;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/** Web page, coupons, profile, update check, devices nearby, crash handler, app-wide calls. */
public class OtherScreensTest extends ShopTestBase {

    /** As every BaseActivity does on destroy: the update check's crash reporting leaves the default handler. */
    @After
    public void unregisterCrashReporting() {
        PgyCrashManager.unregister();
    }

    @Test
    public void webViewLoadsTheUrlUnderStrAndBackCloses() throws Exception {
        // ProFileUpdateActivity serves as a plain BaseActivity host for calls that need one.
        BaseActivity from = open(ProFileUpdateActivity.class);
        from.startActivity(WebViewActivity.class, server.url() + "web/hello.html");
        // The web activity is built from the very intent that startActivity queued.
        WebViewActivity web = open(WebViewActivity.class, shadowOf(from).getNextStartedActivity());
        FrameLayout box = web.findViewById(R.id.layoutWebViewContainer);
        // The WebView is read as the container's first child, and its last loaded URL must be the
        // full URL.
        assertEquals(server.url() + "web/hello.html", shadowOf((android.webkit.WebView) box.getChildAt(0)).getLastLoadedUrl());
        web.findViewById(R.id.iv_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void couponsShowThreeHorizontalRowsAndBackCloses() {
        CouponListActivity coupons = open(CouponListActivity.class);
        for (int id : new int[]{R.id.coupon_recycle, R.id.coupon_recycle_saa, R.id.coupon_recycle_all}) {
            RecyclerView row = coupons.findViewById(id);
            // Each of the three coupon lists holds five items, scrolls sideways and has children
            // laid out.
            assertEquals(5, row.getAdapter().getItemCount());
            assertTrue(row.getLayoutManager().canScrollHorizontally());
            assertTrue(row.getChildCount() > 0);
        }
        coupons.findViewById(R.id.iv_back).performClick();
        assertTrue(coupons.isFinishing());
    }

    @Test
    public void profileUpdateShowsItsLayout() {
        ProFileUpdateActivity profile = open(ProFileUpdateActivity.class);
        // The screen's texts must include the title 资料修改.
        assertTrue(shopserver.Host.texts(profile.getWindow().getDecorView()).contains("资料修改"));
    }

    /** A newer version on the server: the dialog names it; confirm clears the timestamps and starts the download. */
    @Test
    public void newerVersionConfirmClearsTimestampsAndDownloads() throws Exception {
        // The server offers version code 7, named 1.0.7, which is newer than the app's 1.0.6 as
        // shown in the same-version test.
        BaseActivity activity = updateDialogFor(7, "1.0.7");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本1.0.7，是否更新？", ((TextView) dialog.findViewById(R.id.tv_tip_content)).getText().toString());
        dialog.findViewById(R.id.tv_tip_confirm).performClick();
        assertFalse(dialog.isShowing());
        // Confirm deletes every DBTimeStamp row, including the seeded one.
        assertTrue(DataSupport.findAll(DBTimeStamp.class).isEmpty());
        Intent download = shadowOf(activity).getNextStartedActivity();
        // The download is an ACTION_VIEW intent on the apk's URL.
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.url() + "app.apk", download.getDataString());
    }

    @Test
    public void cancelOnlyClosesTheUpdateDialog() throws Exception {
        BaseActivity activity = updateDialogFor(8, "1.0.8");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_tip_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel leaves the one seeded row in place.
        assertEquals(1, DataSupport.findAll(DBTimeStamp.class).size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private BaseActivity updateDialogFor(int code, String name) throws Exception {
        // Sets the version and seeds exactly one timestamp row before the check; the check answers
        // asynchronously, so this waits until the dialog is showing.
        server.setLatestVersion(code, name);
        new DBTimeStamp().save();
        BaseActivity activity = open(ProFileUpdateActivity.class);
        UpdateUtil.checkNewVersion(activity, false);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    /** The server's version is the app's own: no dialog, and the "latest" toast only when asked for. */
    @Test
    public void sameVersionToastsOnlyWithTheFlag() throws Exception {
        BaseActivity activity = open(ProFileUpdateActivity.class);
        UpdateUtil.checkNewVersion(activity, false);
        // Waits up to ten seconds for the asynchronous answer to be posted to the main looper,
        // then runs it. Without the flag it must show no toast.
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
        UpdateUtil.checkNewVersion(activity, true);
        // With the flag, the same answer gives the "latest" toast naming the current version, and
        // still no dialog.
        awaitToast("当前版本1.0.6已经是最新版");
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The device at 127.0.0.5: only its own subnet's ARP entries count (none on loopback; real neighbours are left out). */
    @Test
    public void areaScanReportsTheDevicesOfTheOwnSubnet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.5"));
        shadowOf((WifiManager) app.getSystemService(WifiManager.class)).setConnectionInfo(info);
        List<Integer> sizes = new ArrayList<>();
        // Records the reported size on success and -1 on failure, so a failed scan cannot pass as
        // size 1.
        AreaDevicePresent present = new AreaDevicePresent((got, size) -> sizes.add(got ? size : -1), app,
                new Handler(Looper.getMainLooper()));
        await(() -> !sizes.isEmpty());
        // The first report must be a success of size 1, while the device list stays empty.
        assertEquals(1, (int) sizes.get(0));
        assertTrue(present.getData().isEmpty());
    }

    @Test
    public void crashHandlerIsInstalledAtStartRecordsAndHandsOn() throws Exception {
        // CrashHandler is installed as the default handler when the app starts.
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        List<Throwable> handedOn = new ArrayList<>();
        // The recorder becomes the default handler before init, so the crash that CrashHandler
        // passes on lands in handedOn.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));
        try {
            CrashHandler.getInstance().init(RuntimeEnvironment.getApplication());
            Thread t = new Thread(() -> {
                throw new IllegalStateException("boom");
            });
            t.start();
            // join returns only after the thread has died, once its uncaught exception has been
            // handled.
            t.join();
        } finally {
            // Clears the default handler and reruns init, so CrashHandler is the default again for
            // later tests.
            Thread.setDefaultUncaughtExceptionHandler(null);
            CrashHandler.getInstance().init(RuntimeEnvironment.getApplication());
        }
        assertEquals("boom", handedOn.get(0).getMessage());
        // The CrashHandler log entry must hold the very throwable that was passed on.
        assertTrue(ShadowLog.getLogsForTag("CrashHandler").get(0).throwable == handedOn.get(0));
    }

    @Test
    public void exitFinishesTrackedActivitiesAndStartLoginOpensLogin() {
        BaseActivity first = open(ProFileUpdateActivity.class);
        BaseActivity second = open(CouponListActivity.class);
        // exit finishes both activities that were opened.
        MyApp.getInstance().exit();
        assertTrue(first.isFinishing() && second.isFinishing());
        MyApp.getInstance().startLogin();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void centerToastShowsItsLayout() {
        // The toast uses a custom view whose tvToastContent holds the text, and it is centred.
        ToastUtil.showCenterToast(RuntimeEnvironment.getApplication(), "已收藏");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("已收藏", ((TextView) toast.getView().findViewById(R.id.tvToastContent)).getText().toString());
        assertEquals(Gravity.CENTER, toast.getGravity());
    }

    /** The tip dialog is made once and takes each new text; the loading dialog shows and closes. */
    @Test
    public void tipAndLoadingDialogs() {
        BaseActivity activity = open(ProFileUpdateActivity.class);
        activity.showTipDialog("库存不足");
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.tv_tip_confirm).performClick();
        assertFalse(tip.isShowing());
        activity.showTipDialog("再试一次");
        // A second call reuses the same Dialog, shows it again and replaces its text.
        assertSame(tip, ShadowDialog.getLatestDialog());
        assertTrue(tip.isShowing());
        assertEquals("再试一次", ((TextView) tip.findViewById(R.id.tv_tip_content)).getText().toString());

        activity.showLoadingDialog();
        // The loading dialog is a separate Dialog from the tip dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading != tip && loading.isShowing());
        activity.closeloadingDialog();
        assertFalse(loading.isShowing());
    }

    @Test
    public void isLoginOpensLoginOnlyWhenLoggedOut() {
        BaseActivity activity = open(ProFileUpdateActivity.class);
        // When logged out, isLogin returns false and starts LoginActivity; after loginAs it
        // returns true and starts nothing.
        assertFalse(activity.isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        loginAs(MEMBER);
        assertTrue(activity.isLogin());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
