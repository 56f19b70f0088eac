/*
 * Drives the browsing screens under Robolectric against the in-process server kept in
 * ShopTestBase. Each test starts a session, opens an activity, and waits for server data to reach
 * an adapter. It then checks row texts and the intent that the next tap starts. Rows come from
 * row(), which creates and binds a holder straight from the adapter, so checks do not depend on
 * which rows the list has laid out. Goods-list screens are opened through openList, and the paging
 * tests also hold the server's lock while they scroll, to hold replies back.
 */
package com.belvitia.shopping.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.view.common.activity.FashionNewsDetailActivity;
import com.belvitia.shopping.customer.view.common.activity.MainActivity;
import com.belvitia.shopping.customer.view.goods.activity.AddToCartActiviy;
import com.belvitia.shopping.customer.view.goods.activity.CategoryActivity;
import com.belvitia.shopping.customer.view.goods.activity.GoodsDetailActivity;
import com.belvitia.shopping.customer.view.home.fragmen.FashionNewsFragment;
import com.belvitia.shopping.customer.widget.customview.CustomerHeader;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Home, categories, the goods list, goods detail and fashion news. */
public class BrowseTest extends ShopTestBase {

    /**
     * Every screen opened here reads a single string extra. The application context is used
     * because no activity exists yet when the intent is built.
     */
    private static Intent intent(Class<?> cls, String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, value);
    }

    /**
     * Keeps the await conditions below short; a null adapter there throws rather than counting as
     * false.
     */
    private static RecyclerView.Adapter<?> adapter(RecyclerView list) {
        return list.getAdapter();
    }

    /** The row at position as the list's adapter builds and binds it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter a = list.getAdapter();
        // Asks for the view type at this same position, so a list whose rows use different layouts
        // gets the layout that belongs to that row.
        RecyclerView.ViewHolder holder = a.createViewHolder(list, a.getItemViewType(position));
        // The holder is bound but never attached to the list, so the list's own laid-out children
        // stay as they were.
        a.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Throws a ClassCastException if id is not a TextView, and a NullPointerException if the row
     * has no view with that id.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Opens the goods list. Its initView starts a smooth scroll on the still empty grid, which stops at its
     * first frame on a device, long before the server answers. The in-process server can answer before the
     * host runs that frame (the scroll would then run to the bottom of page 1 and load page 2), so the
     * server's lock is held until the screen is set up.
     */
    private CategoryActivity openList(String key, String value) {
        // The lock is released as soon as open returns, after the screen is set up; only then can
        // the first page's reply go out.
        synchronized (server) {
            return open(CategoryActivity.class, intent(CategoryActivity.class, key, value));
        }
    }

    @Test
    public void homeShowsMainInfoAndATapOpensTheGoods() throws Exception {
        anonymousSession();
        MainActivity main = open(MainActivity.class);
        GridView grid = main.findViewById(R.id.home_grid);
        ListView hot = main.findViewById(R.id.home_hot_list);
        // The grid's adapter is null until the home data arrives, so this wait orders the counts
        // below after the reply.
        await(() -> grid.getAdapter() != null);
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals(3, hot.getAdapter().getCount());
        // Builds the second hot row with no view to reuse. Clicking its image starts goods detail
        // with the colour code in extra "str".
        hot.getAdapter().getView(1, null, hot).findViewById(R.id.main_base_iv).performClick();
        // getNextStartedActivity pops the recorded intent, so each later call sees only activities
        // started after it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("B21000001201", next.getStringExtra("str"));
    }

    @Test
    public void categoriesOpenTheGoodsListByChildOrSearch() throws Exception {
        anonymousSession();
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.id_tab_category).performClick();
        ListView left = main.findViewById(R.id.list_item_01);
        ListView right = main.findViewById(R.id.list_item_02);
        await(() -> right.getAdapter() != null);
        assertEquals(3, left.getAdapter().getCount());
        assertEquals(3, right.getAdapter().getCount());
        // Clicks the third parent category (position 2, id 2); the right list is then rebuilt with
        // that parent's two children.
        left.performItemClick(null, 2, 2);
        assertEquals(2, right.getAdapter().getCount());
        right.performItemClick(null, 1, 1);
        // The child's code travels in "str", the same key that openList("str", ...) uses below.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("32", next.getStringExtra("str"));

        // With the search box empty, a toast is shown and nothing is started; assertNull proves
        // the queue is empty after the pop above.
        main.findViewById(R.id.search_iv).performClick();
        assertEquals("请输入想要查询的商品", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
        ((EditText) main.findViewById(R.id.search_edit)).setText("条纹");
        main.findViewById(R.id.search_iv).performClick();
        // The keyword travels in extra "search", the key that openList("search", ...) uses.
        assertEquals("条纹", shadowOf(main).getNextStartedActivity().getStringExtra("search"));
    }

    @Test
    public void goodsListOpensDetailAndAddToCart() throws Exception {
        loginAs(MEMBER);
        CategoryActivity list = openList("search", "条纹");
        RecyclerView grid = list.findViewById(R.id.grid_goods_list);
        await(() -> adapter(grid).getItemCount() == 3);
        assertEquals("条纹POLO衫", rowText(grid, 0, R.id.goods_name));
        // One bound holder serves both clicks, so detail and add-to-cart come from the same goods
        // row.
        View row = row(grid, 0);
        row.findViewById(R.id.iv_goods_content).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Adding from the list uses buyType 2 and carries the same colour code as the detail
        // intent, plus the goods code.
        row.findViewById(R.id.addShopCar).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(AddToCartActiviy.class.getName(), add.getComponent().getClassName());
        assertEquals(2, add.getIntExtra("buyType", 0));
        assertEquals(detail.getStringExtra("str"), add.getStringExtra("goodsColorCode"));
        assertEquals("A11000003", add.getStringExtra("goodsCode"));
    }

    @Test
    public void reachingTheBottomAppendsPagesUpToTotalPage() throws Exception {
        anonymousSession();
        CategoryActivity list = openList("str", "11");
        RecyclerView grid = list.findViewById(R.id.grid_goods_list);
        // Category "11" holds 6 goods on page 1 and 10 in all, so page 2 adds 4 and is the last
        // page.
        await(() -> adapter(grid).getItemCount() == 6);
        // 100000 px overshoots any content, so the list lands on its bottom edge and the next page
        // is asked for.
        grid.scrollBy(0, 100000);
        await(() -> adapter(grid).getItemCount() == 10);
        // At the bottom of the last page again: no loading dialog, as page 3 is not asked for.
        grid.scrollBy(0, -100000);
        // Scrolling up and back down makes a fresh bottom event at the last page.
        grid.scrollBy(0, 100000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bottomEventsWhileAPageLoadsAskForItOnceAndAFailedPageClosesTheDialog() throws Exception {
        anonymousSession();
        CategoryActivity list = openList("str", "1");
        RecyclerView grid = list.findViewById(R.id.grid_goods_list);
        await(() -> adapter(grid).getItemCount() == 6);
        // While the lock is held the page-2 reply cannot go out, so the second bottom event falls
        // inside the load. Only one request may result: 6 + 6 = 12, not 18.
        synchronized (server) {
            grid.scrollBy(0, 100000);
            grid.scrollBy(0, -100000);
            grid.scrollBy(0, 100000);
        }
        await(() -> adapter(grid).getItemCount() == 12);
        // Gives a duplicate reply time to arrive and be handled before the count is checked again.
        Thread.sleep(500);
        idleFor(Duration.ZERO);
        assertEquals(12, adapter(grid).getItemCount());
        // With the server stopped, the page-3 request fails; the loading dialog must still close
        // and a toast must appear.
        server.shutdown();
        grid.scrollBy(0, -100000);
        grid.scrollBy(0, 100000);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(toast());
    }

    @Test
    public void priceTabFlipsOnASecondTapAndPagingKeepsKeywordAndOrder() throws Exception {
        anonymousSession();
        CategoryActivity list = openList("search", "T恤");
        RecyclerView grid = list.findViewById(R.id.grid_goods_list);
        await(() -> adapter(grid).getItemCount() == 6);
        TabLayout tabs = list.findViewById(R.id.tabLayout);
        // TabLayout's first child is its tab strip, and the strip's second child is the price
        // tab's view. Tapping it selects the tab, and a second tap on the selected tab flips the
        // order.
        View priceTab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(1);
        priceTab.performClick();
        idleFor(Duration.ofMillis(1200));
        // Ascending: 99, 99, 129, 139 (the first page by popularity has 179.50 there).
        await(() -> "¥139.00".equals(rowText(grid, 3, R.id.tv_price_real)));
        // The next page keeps the keyword and the price order.
        grid.scrollBy(0, 100000);
        // Page 2 adds 4 rows. In ascending order the last of them, 199, is the highest price.
        await(() -> adapter(grid).getItemCount() == 10);
        assertEquals("¥199.00", rowText(grid, 9, R.id.tv_price_real));
        // Second tap: descending, so 199 moves to row 0.
        priceTab.performClick();
        idleFor(Duration.ofMillis(1200));
        await(() -> "¥199.00".equals(rowText(grid, 0, R.id.tv_price_real)));
        // A row reused for an undiscounted item shows neither an earlier item's original price nor its "折".
        int undiscounted = 0;
        // Walks the list's laid-out children rather than row(), because only they are holders the
        // list really reused and rebound.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View r = grid.getChildAt(i);
            if ("¥159.00".equals(text(r, R.id.tv_price_real))) {
                undiscounted++;
                assertEquals(View.GONE, r.findViewById(R.id.tv_price_original).getVisibility());
                assertEquals(View.GONE, r.findViewById(R.id.tv_price_discount).getVisibility());
            }
        }
        // Guards against a loop that matched no row and so checked nothing.
        assertTrue(undiscounted > 0);
    }

    @Test
    public void goodsDetailShowsTheColourAndItsButtons() throws Exception {
        anonymousSession();
        // This colour has five rows, and the last row holds the price and the model number.
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, intent(GoodsDetailActivity.class, "str", "A11000001103"));
        RecyclerView pictures = detail.findViewById(R.id.vp_vertical);
        await(() -> adapter(pictures).getItemCount() == 5);
        assertEquals("129.00", rowText(pictures, 4, R.id.good_current_price));
        assertTrue(rowText(pictures, 4, R.id.good_model).endsWith("A11000001103"));

        detail.findViewById(R.id.goods_enjoy).performClick();
        assertEquals("敬请期待！", toast());
        idleFor(Duration.ZERO);
        detail.findViewById(R.id.goods_shopcart).performClick();
        Intent cart = shadowOf(detail).getNextStartedActivity();
        // The cart button opens add-to-cart with buyType 2 and the goods code; buy now below uses
        // buyType 1.
        assertEquals(2, cart.getIntExtra("buyType", 0));
        assertEquals("A11000001", cart.getStringExtra("goodsCode"));
        idleFor(Duration.ZERO);
        detail.findViewById(R.id.goods_buy).performClick();
        assertEquals(1, shadowOf(detail).getNextStartedActivity().getIntExtra("buyType", 0));

        // A second colour of other goods gives three rows, with the price again on the last row.
        GoodsDetailActivity coat = open(GoodsDetailActivity.class, intent(GoodsDetailActivity.class, "str", "B23000001204"));
        RecyclerView coatRows = coat.findViewById(R.id.vp_vertical);
        await(() -> adapter(coatRows).getItemCount() == 3);
        assertEquals("1299.00", rowText(coatRows, 2, R.id.good_current_price));
    }

    @Test
    public void fashionNewsListsAndOpensDetailAndGoods() throws Exception {
        anonymousSession();
        MainActivity host = open(MainActivity.class);
        // commitNow runs the transaction at once, so the fragment's views exist before
        // findViewById.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FashionNewsFragment()).commitNow();
        RecyclerView news = host.findViewById(R.id.fashion_recycle);
        await(() -> adapter(news).getItemCount() == 2);
        assertEquals("早春外套怎么选", rowText(news, 1, R.id.fashion_title_tv));
        row(news, 0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FashionNewsDetailActivity.class.getName(), next.getComponent().getClassName());

        // The detail screen is opened with the very intent that the tap started, and its four rows
        // are checked with no wait.
        FashionNewsDetailActivity detail = open(FashionNewsDetailActivity.class, next);
        RecyclerView rows = detail.findViewById(R.id.fashion_detail_recyle);
        assertEquals(4, adapter(rows).getItemCount());
        assertEquals("夏日条纹穿搭指南", rowText(rows, 0, R.id.fashion_detail_title_tv));
        assertEquals("2024-05-20", rowText(rows, 0, R.id.fashion_detatil_createtime));
        // The goods area of row 3 starts nothing, while row 2's starts goods detail with its
        // colour code.
        row(rows, 3).findViewById(R.id.fashion_goods_ll).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        row(rows, 2).findViewById(R.id.fashion_goods_ll).performClick();
        assertEquals("A13000001110", shadowOf(detail).getNextStartedActivity().getStringExtra("str"));
        // icon_back is a field of the header view. Tapping it finishes the screen.
        tap(((CustomerHeader) detail.findViewById(R.id.header)).icon_back);
        assertTrue(detail.isFinishing());
    }
}
