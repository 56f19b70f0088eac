/*
 * Checks MainActivity's four bottom tabs: a click moves the ViewPager to that page and colours
 * only that tab's label red. One test logs out and tears the activity down while holding the
 * server's lock, then lets late replies run against the destroyed screen and checks that the
 * logout held. Another checks that a logged-out cart tap starts LoginActivity while Home stays
 * selected.
 */
package com.belvitia.shopping.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.view.common.activity.LoginActivity;
import com.belvitia.shopping.customer.view.common.activity.MainActivity;
import com.belvitia.shopping.customer.view.home.fragmen.FashionNewsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The four tabs of MainActivity; Cart and Person need a login. */
public class MainTabsTest extends ShopTestBase {

    /**
     * TABS and LABELS are parallel arrays: index i gives the same tab's clickable view and its
     * label, and is also the tab's pager page.
     */
    private static final int[] TABS = {R.id.id_tab_home, R.id.id_tab_category, R.id.id_tab_shopcart, R.id.id_tab_person};
    private static final int[] LABELS = {R.id.tv_tab_home, R.id.tv_tab_category, R.id.tv_tab_shopcart, R.id.tv_tab_person};

    private MainActivity main;

    /**
     * Passes only if page is current, LABELS[page] has color_kao_la_red, and every other label is
     * black.
     */
    private void assertSelected(int page) {
        assertEquals(page, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        for (int i = 0; i < LABELS.length; i++) {
            int colour = main.getResources().getColor(i == page ? R.color.color_kao_la_red : R.color.black);
            assertEquals(colour, ((TextView) main.findViewById(LABELS[i])).getCurrentTextColor());
        }
    }

    @Test
    public void tabsSwitchThePagerAndTheHighlight() {
        loginAs(MEMBER);
        main = open(MainActivity.class);
        // The order 1, 2, 3, 0 visits every tab and ends by coming back to Home. The idle after
        // each click runs the posted work before the check.
        for (int page : new int[]{1, 2, 3, 0}) {
            main.findViewById(TABS[page]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertSelected(page);
        }
        // With a login, Cart and Person stay in the pager instead of starting LoginActivity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheAnswersArriveKeepsTheLogoutAndDoesNotCrash() throws Exception {
        loginAs(MEMBER);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The clicks, the logout and the whole teardown run while this test holds the server
        // object's monitor.
        synchronized (server) {
            for (int page : new int[]{1, 2, 3}) {
                main.findViewById(TABS[page]).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // commitNow attaches the fragment at once, so it also starts while the activity is
            // alive.
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FashionNewsFragment()).commitNow();
            tap(main.findViewById(R.id.exit_login));
            controller.pause().stop().destroy();
        }
        // The sleep gives background replies time to be posted, and idle then runs them against
        // the destroyed activity.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The default of true makes a missing key fail; the assertion passes only when isLogin is
        // stored as false.
        assertFalse(prefs().getBoolean("isLogin", true));
    }

    @Test
    public void loggedOutCartTapOpensLoginAndHomeStays() throws Exception {
        anonymousSession();
        main = open(MainActivity.class);
        main.findViewById(R.id.id_tab_shopcart).performClick();
        assertEquals(LoginActivity.class.getName(), awaitStarted(main).getComponent().getClassName());
        // The cart click only starts LoginActivity; the pager stays on Home with Home's label
        // highlighted.
        assertSelected(0);
    }
}
