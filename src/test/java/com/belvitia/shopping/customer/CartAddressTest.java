/*
 * Tests the cart tab, the address list and the address editor against two stores. Server cart rows
 * and addresses are seeded and checked through RetrofitManager.getIServer() with blockingGet.
 * Local cart rows are LitePal DBCartOrderItemBean records saved before the screen opens. Each test
 * logs in, seeds, opens a screen and waits for its rows, then taps and checks the intent started,
 * the toast, the totals and what either store holds afterwards. loaded, pickArea and fill are
 * static and package-visible so CheckoutPayTest reuses them for the order address.
 */
package com.belvitia.shopping.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belvitia.shopping.customer.bean.backbean.BackAddressBean;
import com.belvitia.shopping.customer.bean.custombean.CustomerAddress;
import com.belvitia.shopping.customer.bean.databasebean.DBCartOrderItemBean;
import com.belvitia.shopping.customer.bean.postbean.PostAddShopCart;
import com.belvitia.shopping.customer.bean.postbean.PostPayOrderBean;
import com.belvitia.shopping.customer.network.retrofitmanager.RetrofitManager;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.view.common.activity.LoginActivity;
import com.belvitia.shopping.customer.view.common.activity.MainActivity;
import com.belvitia.shopping.customer.view.goods.activity.AddToCartActiviy;
import com.belvitia.shopping.customer.view.payorder.activity.SaveOrderActivity;
import com.belvitia.shopping.customer.view.personcenter.address.activity.AddressEditActivity;
import com.belvitia.shopping.customer.view.personcenter.address.activity.AddressManagerActivity;

import java.util.List;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Cart, address list, address edit. */
public class CartAddressTest extends ShopTestBase {

    /** A second server cart row (white A11000001, size S), added as the goods screen adds one. */
    private void addCartRow() {
        PostAddShopCart p = new PostAddShopCart();
        p.setGoodsCode("A11000001");
        p.setGsColorCode("A11000001101");
        p.setGoodsSku("A1100000110101");
        // blockingGet waits on this thread for the reply; code 0 is the server's success.
        assertEquals(0, RetrofitManager.getIServer().addShopCart(p).blockingGet().getCode());
    }

    /** A checked local row, as AddToCartActiviy's "我要买" saves it. */
    static void checkedRow(String colorCode, String sku, String count, String price) {
        DBCartOrderItemBean row = new DBCartOrderItemBean();
        row.setGoodsColorCode(colorCode);
        row.setGcsSku(sku);
        row.setGoodsName("T恤");
        row.setGoodsCount(count);
        row.setPrice(price);
        row.setChecked(true);
        // LitePal writes the row to the local database. The cart reads it when it opens and counts
        // it only while it is checked.
        row.save();
    }

    private MainActivity openCart() {
        MainActivity main = open(MainActivity.class);
        tap(main.findViewById(R.id.id_tab_shopcart));
        return main;
    }

    private static List<BackAddressBean.AddressData> addresses() {
        // Asks the server afresh on each call, so it shows the state after any change the screen
        // made.
        return RetrofitManager.getIServer().getAddress().blockingGet().getData();
    }

    @Test
    public void cartMarksCheckedItemsBuysAndSettles() throws Exception {
        loginAs(MEMBER);
        addCartRow();
        // The cart shows 2 rows: the one added above and this colour. The total 318.00 is 2 × 159
        // from this row. The 259 row has no cart row on screen and adds nothing.
        checkedRow("A11000002101", "A1100000210102", "2", "159");
        checkedRow("A13000001110", "A1300000111001", "1", "259");
        MainActivity main = openCart();
        RecyclerView list = main.findViewById(R.id.cart_recycler);
        await(() -> list.getChildCount() == 2);
        // The row from addCartRow comes first; only the second has a local checked row, so only it
        // shows the check mark.
        View added = list.getChildAt(0), checked = list.getChildAt(1);
        assertEquals(View.VISIBLE, checked.findViewById(R.id.check_good).getVisibility());
        assertEquals(View.GONE, added.findViewById(R.id.check_good).getVisibility());
        assertEquals("总计：¥318.00 (2件）", text(main, R.id.cart_total_price));

        // Buying from a cart row opens add-to-cart with buyType 3 and that row's colour code.
        tap(added.findViewById(R.id.cart_buy));
        Intent buy = shadowOf(main).getNextStartedActivity();
        assertEquals(AddToCartActiviy.class.getName(), buy.getComponent().getClassName());
        assertEquals(3, buy.getIntExtra("buyType", 0));
        assertEquals("A11000001101", buy.getStringExtra("goodsColorCode"));

        // Settling passes only the checked goods that have a row on screen: one good, with the
        // local count "2".
        tap(main.findViewById(R.id.cart_settle_account));
        Intent settle = shadowOf(main).getNextStartedActivity();
        assertEquals(SaveOrderActivity.class.getName(), settle.getComponent().getClassName());
        assertEquals("buyShopCart", settle.getStringExtra("buyMode"));
        @SuppressWarnings("unchecked")
        List<PostPayOrderBean.OrderGoodBean> goods = (List<PostPayOrderBean.OrderGoodBean>) settle.getSerializableExtra("orderGoodBeans");
        assertEquals(1, goods.size());
        assertEquals(2, goods.get(0).getGoodsCount());
    }

    @Test
    public void deleteAfterConfirmUnchecksAndTotalCountsOnlyCheckedItems() throws Exception {
        loginAs(MEMBER);
        addCartRow();
        checkedRow("A11000002101", "A1100000210102", "2", "159");
        checkedRow("A11000001101", "A1100000110101", "1", "99");
        MainActivity main = openCart();
        RecyclerView list = main.findViewById(R.id.cart_recycler);
        await(() -> list.getChildCount() == 2);
        // Both local rows match rows on screen: 2 × 159 + 1 × 99 = 417.00 over 3 items.
        assertEquals("总计：¥417.00 (3件）", text(main, R.id.cart_total_price));

        tap(list.getChildAt(0).findViewById(R.id.cart_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_confirm));
        await(() -> list.getChildCount() == 1);
        // Deleting the first row (the 99 item) leaves 318.00 for 2 items. The local table still
        // holds both records, so the delete unchecks rather than removes.
        assertEquals("总计：¥318.00 (2件）", text(main, R.id.cart_total_price));
        assertEquals(2, DataSupport.findAll(DBCartOrderItemBean.class).size());

        tap(list.getChildAt(0).findViewById(R.id.cart_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_confirm));
        // After the second delete the cart is empty, and the submit button becomes a link back to
        // shopping, which shows pager page 0.
        await(() -> "去逛逛".equals(text(main, R.id.cart_submit)));
        assertEquals("购物车空空如也，去逛逛", text(main, R.id.cart_notice));
        tap(main.findViewById(R.id.cart_submit));
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void cartLoggedOutOffersLogin() throws Exception {
        anonymousSession();
        MainActivity main = open(MainActivity.class);
        // The cart tab itself is not tapped; the test waits until its views exist after switching
        // to categories.
        tap(main.findViewById(R.id.id_tab_category));
        await(() -> main.findViewById(R.id.cart_submit) != null);
        assertEquals("您还未登录！请点击下面的按钮进行登陆。", text(main, R.id.cart_notice));
        tap(main.findViewById(R.id.cart_submit));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addressListMarksDefaultOpensEditorsAndDeletes() throws Exception {
        loginAs(MEMBER);
        AddressManagerActivity list = open(AddressManagerActivity.class);
        RecyclerView rows = list.findViewById(R.id.address_recycle);
        await(() -> rows.getChildCount() == 2);
        // The first of the two seeded addresses is the default, and only its row shows the mark.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.default_address).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.default_address).getVisibility());

        tap(list.findViewById(R.id.add_address));
        assertEquals("addAddress", shadowOf(list).getNextStartedActivity().getStringExtra("type"));
        tap(rows.getChildAt(1).findViewById(R.id.addressee_edit));
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals("editAddress", edit.getStringExtra("type"));
        // The editor gets the whole address as a serializable extra; row 1's id is "2".
        assertEquals("2", ((BackAddressBean.AddressData) edit.getSerializableExtra("addressInfo")).getId());

        tap(rows.getChildAt(1).findViewById(R.id.addressee_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_confirm));
        await(() -> rows.getChildCount() == 1);
        assertEquals("删除成功！", toast());
        // The server list shrinks to one only after the dialog is confirmed.
        assertEquals(1, addresses().size());
        assertEquals(0, RetrofitManager.getIServer().getAddress(new CustomerAddress()).blockingGet().getCode());

        tap(list.findViewById(R.id.iv_back));
        assertTrue(list.isFinishing());
    }

    /**
     * Reads the editor's private isLoaded flag by reflection; a renamed field makes this throw
     * NoSuchFieldException.
     */
    static boolean loaded(AddressEditActivity a) throws Exception {
        java.lang.reflect.Field f = AddressEditActivity.class.getDeclaredField("isLoaded");
        f.setAccessible(true);
        return f.getBoolean(a);
    }

    /** Picks the picker's first province, city and area (北京市北京市东城区). */
    static void pickArea(AddressEditActivity a) throws Exception {
        // The area picker is opened only after the editor reports its data loaded.
        await(() -> loaded(a));
        tap(a.findViewById(R.id.choose_area));
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        // Finds the confirm button among the picker window's touchable views by its text.
        // contentEquals compares a CharSequence without a toString call.
        for (View v : picker.getWindow().getDecorView().getTouchables())
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) tap(v);
        assertFalse(picker.isShowing());
    }

    /** Types into a field as a user does: the field takes the focus first (Robolectric's current focus). */
    static void fill(AddressEditActivity a, int id, String s) {
        TextView field = a.findViewById(id);
        shadowOf(a).setCurrentFocus(field);
        field.setText(s);
    }

    @Test
    public void addressEditChecksPhoneAndAreaThenAdds() throws Exception {
        loginAs(MEMBER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressEditActivity.class).putExtra("type", "addAddress");
        AddressEditActivity edit = open(AddressEditActivity.class, intent);
        fill(edit, R.id.etReceiverNameValue, "王五");
        // Seven digits are rejected as a phone number, and the area is checked only after the
        // phone passes.
        fill(edit, R.id.etReceiverPhoneValue, "1370000");
        fill(edit, R.id.etReceiverDetailAddressValue, "长安街1号");
        tap(edit.findViewById(R.id.btConfirm));
        assertEquals("请输入正确的手机号码", toast());
        fill(edit, R.id.etReceiverPhoneValue, "13700000000");
        tap(edit.findViewById(R.id.btConfirm));
        assertEquals("请选择地区", toast());

        pickArea(edit);
        assertEquals("北京市北京市东城区", text(edit, R.id.tvReceiverAreaValue));
        tap(edit.findViewById(R.id.btConfirm));
        await(edit::isFinishing);
        List<BackAddressBean.AddressData> all = addresses();
        // The new address is appended as the third entry.
        assertEquals(3, all.size());
        BackAddressBean.AddressData added = all.get(2);
        assertEquals("王五", added.getUserName());
        // Province, area, detail and default flag joined: 北京市 + 东城区 + 长安街1号 + N. A new address is
        // not the default.
        assertEquals("北京市东城区长安街1号N", added.getProvince() + added.getArea() + added.getDetailAddress() + added.getDefaultAddress());
        // Reads the server's raw JSON answer, because areaCode is checked there rather than
        // through the bean.
        assertEquals("110101", answer("api/member/addressGet").getAsJsonArray("data").get(2).getAsJsonObject().get("areaCode").getAsString());
    }

    @Test
    public void secondDefaultAddressClearsTheFirst() throws Exception {
        loginAs(MEMBER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressEditActivity.class)
                .putExtra("type", "editAddress").putExtra("addressInfo", addresses().get(1));
        AddressEditActivity edit = open(AddressEditActivity.class, intent);
        assertEquals("上海市上海市徐汇区", text(edit, R.id.tvReceiverAreaValue));
        // Sets the second address as default. The server then clears the flag on the first, so
        // exactly one stays "Y".
        tap(edit.findViewById(R.id.cb_set_defaultaddress));
        tap(edit.findViewById(R.id.btConfirm));
        await(edit::isFinishing);
        assertEquals("地址修改成功", toast());
        List<BackAddressBean.AddressData> all = addresses();
        assertEquals("N", all.get(0).getDefaultAddress());
        assertEquals("Y", all.get(1).getDefaultAddress());
        assertEquals("徐汇区", all.get(1).getArea());
    }
}
