/*
 * Builds the home tab in onCreateView. It inflates the layout, finds the list and the grid, and
 * fills both through showMainInfo: at once when the intent carries the data, or after
 * requestMainInfo's answer arrives on the main thread. Both adapters use openGoods as their item
 * click handler. The fragment assumes its activity is a BaseActivity and uses that activity's
 * loading dialog, screen width and startActivity.
 */
package com.belvitia.shopping.customer.view.home.fragmen;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvitia.shopping.customer.bean.backbean.BackMainInfoBean;
import com.belvitia.shopping.customer.network.BaseSubscriber;
import com.belvitia.shopping.customer.network.retrofitmanager.RetrofitManager;
import com.belvitia.shopping.customer.only.BuildConfig;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.net.RxUtils;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.view.goods.activity.GoodsDetailActivity;
import com.belvitia.shopping.customer.view.home.adapter.HomeHotItemAdapter;
import com.belvitia.shopping.customer.view.home.adapter.HomeItemAdapter;
import com.belvitia.shopping.customer.widget.customview.CustomGridView;
import com.belvitia.shopping.customer.widget.customview.CustomListView;


/**
 * Home tab: the hot pictures in a list above the item grid. The data is the "mainInfo" extra that
 * SplashActivity hands MainActivity; without it (MainActivity opened from another screen) it is
 * requested here. A tap on a picture opens its goods in GoodsDetailActivity.
 */
public class HomeFragment extends Fragment {

    /**
     * Sets both the grid's column count and the divisor for the cell size, so the two stay in
     * step.
     */
    private static final int GRID_COLUMNS = 2;
    private CustomListView homeHotList;
    private CustomGridView homeGrid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        homeHotList = view.findViewById(R.id.home_hot_list);
        homeGrid = view.findViewById(R.id.home_grid);
        homeGrid.setNumColumns(GRID_COLUMNS);
        // The data is read from the hosting activity's intent, not from fragment arguments; a
        // missing extra gives null and leads to a request.
        BackMainInfoBean mainInfo = (BackMainInfoBean) getActivity().getIntent().getSerializableExtra("mainInfo");
        if (mainInfo != null) {
            showMainInfo(mainInfo);
        } else {
            requestMainInfo();
        }
        return view;
    }

    /**
     * The loading dialog is shown before subscribing and closed in both callbacks, so a failed
     * request does not leave it on screen.
     */
    private void requestMainInfo() {
        ((BaseActivity) getActivity()).showLoadingDialog();
        // singleOrError turns getMainInfo's stream into a Single, which fails if the stream ends
        // empty or emits more than one item.
        RetrofitManager.getIServer().getMainInfo(BuildConfig.pathBrand).singleOrError()
                .compose(RxUtils.<BackMainInfoBean>defaultSchedulers_single())
                .subscribe(new BaseSubscriber<BackMainInfoBean>() {
                    @Override
                    public void _onSuccess(BackMainInfoBean backMainInfoBean) {
                        ((BaseActivity) getActivity()).closeloadingDialog();
                        showMainInfo(backMainInfoBean);
                    }

                    @Override
                    public void _onError(Throwable e) {
                        ((BaseActivity) getActivity()).closeloadingDialog();
                    }
                });
    }

    private void showMainInfo(BackMainInfoBean mainInfo) {
        BackMainInfoBean.MainInfoBean data = mainInfo.getData();
        HomeHotItemAdapter hotAdapter = new HomeHotItemAdapter(getActivity(), data.getHotList());
        hotAdapter.setItemClickListener(this::openGoods);
        homeHotList.setAdapter(hotAdapter);
        // Square cells, one column's share of the screen width each.
        int cell = ((BaseActivity) getActivity()).getScreenWidth() / GRID_COLUMNS;
        // Integer division drops the remainder, so a 1081 px wide screen gives 540 by 540 px
        // cells.
        HomeItemAdapter itemAdapter = new HomeItemAdapter(getActivity(), data.getItemList(), cell, cell);
        itemAdapter.setItemClickListener(this::openGoods);
        homeGrid.setAdapter(itemAdapter);
    }

    /**
     * The tapped item's colour code becomes the one string extra that GoodsDetailActivity
     * receives.
     */
    private void openGoods(BackMainInfoBean.MainInfoBean.DetailInfo detailInfo) {
        ((BaseActivity) getActivity()).startActivity(GoodsDetailActivity.class, detailInfo.getGoodsColorCode());
    }
}
