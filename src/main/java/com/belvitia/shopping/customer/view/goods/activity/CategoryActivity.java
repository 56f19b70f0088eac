/*
 * Shows a paged two-column grid of goods, found either by a classify id or by a search keyword
 * from the intent, with tabs that change the sort order. initView builds the pull-to-refresh
 * header, the grid and its adapter, and hooks the tab views. initListener relies on the header
 * that was bound there and adds back navigation and scroll-to-bottom paging. initData sends the
 * first request. Every request passes through initRequest, which builds the parameter map, and
 * then getData, whose reply replaces the list on page 1 and appends to it on later pages.
 * currentPage, isLoadingData, sortType and sortDirection are shared by the scroll listener, the
 * tab clicks and the reply callbacks.
 */
package com.belvitia.shopping.customer.view.goods.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvitia.shopping.customer.bean.backbean.BackGoodsListBackBean;
import com.belvitia.shopping.customer.listener.OnRcvScrollListener;
import com.belvitia.shopping.customer.network.BaseSubscriber;
import com.belvitia.shopping.customer.network.retrofitmanager.RetrofitManager;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.net.RxUtils;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.view.goods.adapter.CategoryAdapter;
import com.belvitia.shopping.customer.widget.customview.CustomerHeader;
import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.StoreHouseHeader;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 品类展示Activity
 */
public class CategoryActivity extends BaseActivity {

    /**
     * These four views are filled by ButterKnife.bind in initView and are null before it runs.
     */
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.grid_goods_list)
    RecyclerView gridGoodsList;
    @BindView(R.id.header)
    CustomerHeader header;
    private GridLayoutManager gridManager;
    /**
     * Number of columns in the grid.
     */
    private int GRID_SPAN_COUNT = 2;
    private CategoryAdapter adapter;
    /**
     * Backing list for the adapter. On page 1 it is replaced by the reply's list object, so every
     * reply hands it back to the adapter.
     */
    private List<BackGoodsListBackBean.TData> goodsList;

    private String classifyId;
    /**
     * One-based page number sent as "currentpage"; it is reset to 1 by tab clicks and raised by
     * bottom scrolls.
     */
    private int currentPage = 1;
    /**
     * Last successful reply; its total page count bounds the scroll paging.
     */
    private BackGoodsListBackBean goodsListBean;
    private HashMap<String, String> map;
    /**
     * Either "desc" or "asc", flipped by tabs 1 and 2.
     */
    private String sortDirection = "desc";
    /**
     * Sort code "1" to "4", chosen by tab position.
     */
    private String sortType = "1";
    private int tabItemPosition = 0;
    /**
     * Search keyword from the intent, or "" when absent; it is sent as "goodsSelect".
     */
    private String search;
    /**
     * Sort code being built inside a tab click before it is copied to sortType.
     */
    private String sortTy;
    /**
     * True only while a scroll-triggered page is in flight. It blocks further bottom events and is
     * cleared by either callback.
     */
    private boolean isLoadingData = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_goods_list);
        ButterKnife.bind(this);

        // The dialog is closed by the getData callbacks once the first reply arrives.
        showLoadingDialog();

        // header
        StoreHouseHeader header = new StoreHouseHeader(this);
        // The drop height and vertical padding are converted from dp, so the header looks the same
        // across screen densities.
        header.setDropHeight(PtrLocalDisplay.dp2px(22));
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, PtrLocalDisplay.dp2px(15));
        header.setTextColor(getResources().getColor(R.color.colorWhite));
        // The StoreHouse header draws this text as its pull animation.
        header.initWithString("SELECTED" + " ...");
        ptrFrame.setHeaderView(header);
        // Registering the header as a UI handler lets it animate with the pull progress.
        ptrFrame.addPtrUIHandler(header);
        //ptr刷新
        ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull refresh requests no data; it only ends the refresh animation after 1800
                // ms.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrame.refreshComplete();
                    }
                }, 1800);
            }
        });

        // Vertical grid of GRID_SPAN_COUNT columns, not reversed.
        gridManager = new GridLayoutManager(this, GRID_SPAN_COUNT, GridLayoutManager.VERTICAL, false);

        goodsList = new ArrayList<>();
        adapter = new CategoryAdapter(this, goodsList);
        gridGoodsList.setLayoutManager(gridManager);
        gridGoodsList.setHasFixedSize(true);
        gridGoodsList.setAdapter(adapter);
        gridGoodsList.smoothScrollToPosition(currentPage * 6);

        // 初始化标签
        initTabItem();

    }

    @Override
    protected void initListener() {
        // Back icon in the custom header; same exit as the system back button.
        header.icon_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setGridViewScrollListener();
    }

    /**
     * 列表滚动监听器实现更多加载
     */
    private void setGridViewScrollListener() {
        gridGoodsList.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void isBottom(boolean isBottom) {
                // currentPage is advanced before the check, so it already names the page to ask
                // for. With totalPage 3, a bottom event on page 3 moves it to 4 and nothing is
                // sent. This relies on goodsListBean from an earlier response. Bottom events
                // while a page is loading are ignored.
                if (isBottom && !isLoadingData) {
                    currentPage++;
                    if (currentPage <= goodsListBean.getTotalPage()) {
                        //加载新的数据集
                        isLoadingData = true;
                        // Closed again by getData's success or error callback.
                        showLoadingDialog();
                        initRequest(classifyId, currentPage + "", sortType, sortDirection, search, "", "");
                    }
                }

            }
        });
    }

    @Override
    protected void initData() {
        // getExtras must be non-null. "str" holds the classify id, and both extras default to ""
        // when absent.
        classifyId = getIntent().getExtras().getString("str", "");
        search = getIntent().getExtras().getString("search", "");
        // Each non-empty extra sends its own page-1 request. If both are set, two requests go out
        // and the reply that arrives last fills the list.
        if (!TextUtils.isEmpty(classifyId)) {
            initRequest(classifyId, currentPage + "", sortType, sortDirection, "", "", "");
        }
        if (!TextUtils.isEmpty(search)) {
            initRequest("", currentPage + "", sortType, sortDirection, search, "", "");
        }
    }

    /**
     * Unused filters are sent as empty strings. A fresh map is built per call and also stored in
     * the map field.
     */
    private void initRequest(String classifyId, String crrentPage, String sortType, String sortDirection, String goodsSelect, String goodsLowPrice, String goodsHighPrice) {
        map = new HashMap<>();
        map.put("classifyIds", classifyId);
        map.put("currentpage", crrentPage);
        map.put("sortType", sortType);
        map.put("sortDirection", sortDirection);
        map.put("goodsSelect", goodsSelect);
        map.put("goodsLowPrice", goodsLowPrice);
        map.put("goodsHighPrice", goodsHighPrice);

        getData(map);
    }

    // 联网请求
    private void getData(HashMap<String, String> map) {
        // Fetches one page with the given parameters and reports the result through the
        // BaseSubscriber callbacks below.
        RetrofitManager.getIServer()
                .getGoodsList(map)
                .compose(RxUtils.defaultSchedulers_single())
                .subscribe(new BaseSubscriber<BackGoodsListBackBean>() {

                    @Override
                    public void _onSuccess(BackGoodsListBackBean customerGoodsListBean) {
                        if (customerGoodsListBean != null) {
                            Logger.d(customerGoodsListBean);
                            isLoadingData = false;
                            goodsListBean = customerGoodsListBean;
                            // currentPage, not anything in the reply, decides between append and
                            // replace. It must therefore already hold the requested page:
                            // scrolling raises it before sending, and tabs reset it to 1.
                            if (currentPage > 1) {
                                goodsList.addAll(customerGoodsListBean.getData());
                            } else {
                                goodsList.clear();
                                // goodsList now points at the reply's list rather than the one
                                // given to the adapter's constructor, which is why
                                // setAdapterNotify passes it back.
                                goodsList = customerGoodsListBean.getData();
                            }
                            adapter.setAdapterNotify(goodsList);
                            closeloadingDialog();

                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // A failed page is asked for again at the next bottom event.
                        isLoadingData = false;
                        // Page 1 is never lowered, so currentPage stays at least 1.
                        if (currentPage > 1) currentPage--;
                        closeloadingDialog();
                        Toasty.error(CategoryActivity.this, e.getMessage()).show();
                    }
                });
    }

    /**
     * 初始化标签
     */
    private void initTabItem() {
        // Gives each tab view a click handler that re-sorts and reloads from page 1. Tabs with no
        // reachable view are skipped.
        int tabChildCount = tabLayout.getTabCount();
        for (int i = 0; i < tabChildCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            try {
                Class<? extends TabLayout.Tab> clazz = tab.getClass();
                // Reads the tab's view from its field named mView by reflection, with
                // setAccessible so it can be read from here.
                Field mView = clazz.getDeclaredField("mView");
                if (mView == null) {
                    continue;
                }
                mView.setAccessible(true);
                View view = (View) mView.get(tab);
                if (view == null) {
                    continue;
                }
                // 设置tag:位置
                view.setTag(i);
                // 设置点击事件
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoadingDialog();
                        tabItemPosition = (int) view.getTag();
                        sortTy = sortType;
                        // Tab 0 sends code "1" and tab 3 sends "4", both keeping the direction.
                        // Tabs 1 and 2 send "2" and "3" and flip the shared direction; for
                        // example, clicking tab 1 while "desc" gives "asc", and then clicking tab
                        // 2 gives "desc" again.
                        switch (tabItemPosition) {
                            case 0:
                                sortTy = "1";
                                break;
                            case 1:
                                if ("asc".equals(sortDirection)) {
                                    sortDirection = "desc";
                                } else {
                                    sortDirection = "asc";
                                }
                                sortTy = "2";
                                break;
                            case 2:
                                if ("asc".equals(sortDirection)) {
                                    sortDirection = "desc";
                                } else {
                                    sortDirection = "asc";
                                }
                                sortTy = "3";
                                break;
                            case 3:
                                sortTy = "4";
                                break;
                        }
                        sortType = sortTy;

                        // Resetting to page 1 makes the coming reply replace the list instead of
                        // appending to it.
                        currentPage = 1;
                        showLoadingDialog();
                        // The Handler is created in the click callback, so the request is posted
                        // back to that same thread after 1200 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The list's classify id or search keyword is sent again with the new sort.
                                initRequest(classifyId, currentPage + "", sortTy, sortDirection, search, "", "");
                            }
                        }, 1200);

                    }
                });
            } catch (Exception e) {
                // A reflection failure only leaves this tab without the handler; the loop goes on
                // to the next tab.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the left-in, right-out slide when leaving.
        this.overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }

}
