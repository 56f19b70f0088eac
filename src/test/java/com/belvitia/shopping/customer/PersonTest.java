/*
 * These tests check the Person tab of MainActivity when a member is logged in. Before each test,
 * the member's session is stored and MainActivity is built, then the Person tab is tapped. The
 * tests then check two things: that logout hides its button, clears the login flag and shows a
 * toast, and which entries start which activities.
 */
package com.belvitia.shopping.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.view.common.activity.MainActivity;
import com.belvitia.shopping.customer.view.personcenter.address.activity.AddressManagerActivity;
import com.belvitia.shopping.customer.view.personcenter.order.activity.OrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** PersonFragment (the Person tab) logged in: its entries and the logout. */
public class PersonTest extends ShopTestBase {

    private MainActivity main;

    @Before
    public void openPersonTab() {
        // The session is written before the activity is built, so the tab opens in the logged-in
        // state that the first assertion expects.
        loginAs(MEMBER);
        main = open(MainActivity.class);
        tap(R.id.id_tab_person);
    }

    /**
     * This finds the view in the main activity and passes it to the base tap, which also idles the
     * main looper.
     */
    private void tap(int id) {
        tap(main.findViewById(id));
    }

    @Test
    public void logoutHidesTheButtonAndClearsTheFlag() throws Exception {
        View exit = main.findViewById(R.id.exit_login);
        assertEquals(View.VISIBLE, exit.getVisibility());
        tap(R.id.exit_login);
        // Logout does not finish within the tap, so the test polls until the button is GONE.
        await(() -> exit.getVisibility() == View.GONE);
        // The default is true, so a missing key fails here and only an explicit false passes.
        assertFalse(prefs().getBoolean("isLogin", true));
        assertEquals("用户已注销", toast());
    }

    @Test
    public void entriesOpenOrderTabsAndAddressesOthersToast() {
        int[] orders = {R.id.my_allorders, R.id.person_pay, R.id.person_wait_deliver, R.id.person_wait_recevie, R.id.person_wait_return};
        for (int tab = 0; tab < orders.length; tab++) {
            tap(orders[tab]);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
            // Each entry's position in the array is the tab it must request: person_pay is at
            // index 1, so it must send tabIndex 1. The default of -1 fails the check if the extra
            // is missing.
            assertEquals(tab, next.getIntExtra("tabIndex", -1));
        }
        tap(R.id.my_address);
        assertEquals(AddressManagerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        for (int id : new int[]{R.id.my_membercard, R.id.my_shopcart, R.id.integral_mall, R.id.my_ponits, R.id.my_coupons, R.id.profile_updates}) {
            // The reset ensures that the toast read below comes from this tap and not an earlier
            // one.
            ShadowToast.reset();
            tap(id);
            assertEquals("敬请期待！", toast());
            // getNextStartedActivity removes what it returns, so earlier starts are already
            // consumed, and null means this tap started nothing.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }
}
