/*
 * Drives AddToCartActiviy in Robolectric through helpers from ShopTestBase. It opens the sheet
 * with an intent, waits for the size tags, and taps tags, the stepper and buttons. It then checks
 * the stock label, tip dialogs, toasts, the next started activity and saved LitePal rows. buyType
 * picks which buttons the sheet shows and what add to cart does.
 */
package com.belvitia.shopping.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belvitia.shopping.customer.bean.databasebean.DBCartOrderItemBean;
import com.belvitia.shopping.customer.bean.postbean.PostPayOrderBean;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.view.common.activity.LoginActivity;
import com.belvitia.shopping.customer.view.goods.activity.AddToCartActiviy;
import com.belvitia.shopping.customer.view.payorder.activity.SaveOrderActivity;
import com.belvitia.shopping.customer.widget.TagCloudView;
import com.bigkoo.snappingstepper.SnappingStepper;

import java.util.List;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Colour, size and quantity, then add to cart, buy now or "我要买". */
public class AddToCartTest extends ShopTestBase {

    /** Opens the sheet as GoodsDetailActivity and the cart do, and waits for the detail and the stock. */
    private AddToCartActiviy openSheet(int buyType, String colourCode) throws Exception {
        // goodsCode is the first nine characters of the colour code, so A11000001101 gives
        // A11000001.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddToCartActiviy.class)
                .putExtra("buyType", buyType).putExtra("goodsColorCode", colourCode)
                .putExtra("goodsCode", colourCode.substring(0, 9));
        AddToCartActiviy sheet = open(AddToCartActiviy.class, intent);
        TagCloudView sizes = sheet.findViewById(R.id.tag_cloud_sizes);
        // The size tags appear only after the stock arrives, so this wait lets later size(...)
        // calls index them.
        await(() -> sizes.getChildCount() > 0);
        return sheet;
    }

    private static View size(AddToCartActiviy sheet, int i) {
        return ((TagCloudView) sheet.findViewById(R.id.tag_cloud_sizes)).getChildAt(i);
    }

    /**
     * Returns null when no dialog is showing, so assertNull means that no tip has appeared.
     */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? ((TextView) d.findViewById(R.id.tv_tip_content)).getText().toString() : null;
    }

    @Test
    public void chosenSizeCapsTheStepperAndGoesIntoTheServerCart() throws Exception {
        loginAs(MEMBER);
        AddToCartActiviy sheet = openSheet(2, "A11000001101");
        assertEquals(3, ((TagCloudView) sheet.findViewById(R.id.tag_cloud_colors)).getChildCount());
        assertEquals("\"本白\"", text(sheet, R.id.tv_color_choosen));
        // With buyType 2 the buy-now button is hidden, leaving add to cart alone.
        assertEquals(View.GONE, sheet.findViewById(R.id.bt_buy_immediately).getVisibility());

        size(sheet, 2).performClick();
        assertEquals("库存3件", text(sheet, R.id.tv_stock));
        SnappingStepper stepper = sheet.findViewById(R.id.stepper);
        // Child 2 of the stepper is taken as its plus button.
        View plus = stepper.getChildAt(2);
        plus.performClick();
        assertNull(dialogText());
        plus.performClick();
        plus.performClick();
        // From 1, the first two taps give 2 and 3; the third would go past the stock of 3, so the
        // value stays 3 and the tip dialog opens.
        assertEquals(3, stepper.getValue());
        assertEquals("库存只有这么多了(｡・`ω´･)", dialogText());

        sheet.findViewById(R.id.bt_addto_cart).performClick();
        awaitToast("已加入购物车");
    }

    @Test
    public void withBothButtonsAddToCartAlsoGoesIntoTheServerCart() throws Exception {
        loginAs(MEMBER);
        AddToCartActiviy sheet = openSheet(0, "A11000001101");
        // buyType 0 shows both buttons, and add to cart still goes into the server cart.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.bt_buy_immediately).getVisibility());
        size(sheet, 0).performClick();
        sheet.findViewById(R.id.bt_addto_cart).performClick();
        awaitToast("已加入购物车");
    }

    @Test
    public void outOfStockSizeCannotBeChosenAndWithoutASizeATip() throws Exception {
        loginAs(MEMBER);
        AddToCartActiviy sheet = openSheet(2, "A11000001101");
        assertFalse(size(sheet, 1).isClickable());
        // The tap reaches TagCloudView's listener, but its clickable check drops it, so the size
        // prompt stays.
        size(sheet, 1).performClick();
        assertEquals("请选择尺码", text(sheet, R.id.tv_please_choose));
        sheet.findViewById(R.id.bt_addto_cart).performClick();
        assertEquals("请选择尺码！", toast());
    }

    @Test
    public void loggedOutAddToCartOffersLogin() throws Exception {
        anonymousSession();
        AddToCartActiviy sheet = openSheet(2, "A11000001101");
        size(sheet, 0).performClick();
        sheet.findViewById(R.id.bt_addto_cart).performClick();
        assertEquals("请登录后再购买", dialogText());
        // A tap on confirm here starts LoginActivity, so this dialog's confirm does more than the
        // default dismiss.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(sheet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void colourWithoutStockInAnySizeShowsTheDialog() throws Exception {
        loginAs(MEMBER);
        AddToCartActiviy sheet = openSheet(2, "A11000004108");
        // Colour A11000004108 has four sizes, and none of them is clickable.
        for (int i = 0; i < 4; i++) assertFalse(size(sheet, i).isClickable());
        sheet.findViewById(R.id.bt_addto_cart).performClick();
        assertEquals("这款商品所有的尺码都没有库存了", dialogText());
    }

    @Test
    public void buyNowOpensCheckoutWithTheItem() throws Exception {
        loginAs(MEMBER);
        AddToCartActiviy sheet = openSheet(1, "A11000003106");
        size(sheet, 1).performClick();
        ((SnappingStepper) sheet.findViewById(R.id.stepper)).getChildAt(2).performClick();
        sheet.findViewById(R.id.bt_buy_immediately).performClick();
        Intent next = shadowOf(sheet).getNextStartedActivity();
        assertEquals(SaveOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("buyNow", next.getStringExtra("buyMode"));
        PostPayOrderBean.OrderGoodBean item = (PostPayOrderBean.OrderGoodBean) next.getSerializableExtra("goodBean");
        assertEquals("M", item.getSizeName());
        assertEquals(2, item.getGoodsCount());
        // A delta of 0 demands the exact price.
        assertEquals(179.5, item.getPrice(), 0);
    }

    @Test
    public void iWantToBuySavesACheckedLocalItemAndCloses() throws Exception {
        loginAs(MEMBER);
        AddToCartActiviy sheet = openSheet(3, "A11000001102");
        assertEquals("我要买", text(sheet, R.id.bt_addto_cart));
        size(sheet, 3).performClick();
        sheet.findViewById(R.id.bt_addto_cart).performClick();
        // Only rows with isChecked 1 are counted, and there must be exactly one: the item just
        // chosen at size index 3.
        List<DBCartOrderItemBean> saved = DataSupport.where("isChecked = ?", "1").find(DBCartOrderItemBean.class);
        assertEquals(1, saved.size());
        assertEquals("A11000001102", saved.get(0).getGoodsColorCode());
        assertEquals("180(XL)", saved.get(0).getSizeName());
        // The sheet finishes itself after saving.
        assertTrue(sheet.isFinishing());
    }
}
