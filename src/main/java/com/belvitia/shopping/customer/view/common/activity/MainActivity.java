/*
 * Hosts four main pages (home, category, shopping cart and personal) in a ViewPager with a bottom
 * tab bar that mirrors the current page. Tab clicks and page changes both call resetImgs, which
 * sets every tab to its default icon and black text. They then call selectTab, which highlights
 * one tab and moves the pager to it. The cart and personal pages, indices 2 and 3, are guarded:
 * selecting either while isLogin() is false sends the pager back to home.
 */
package com.belvitia.shopping.customer.view.common.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.view.home.fragmen.CategoryFragment;
import com.belvitia.shopping.customer.view.home.fragmen.HomeFragment;
import com.belvitia.shopping.customer.view.home.fragmen.PersonFragment;
import com.belvitia.shopping.customer.view.home.fragmen.ShopCartFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.id_tab_home_img)
    ImageButton idTabHomeImg;
    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.id_tab_home)
    LinearLayout idTabHome;
    @BindView(R.id.id_tab_category_img)
    ImageButton idTabCategoryImg;
    @BindView(R.id.tv_tab_category)
    TextView tvTabCategory;
    @BindView(R.id.id_tab_category)
    LinearLayout idTabCategory;
    @BindView(R.id.id_tab_shopcart_img)
    ImageButton idTabShopcartImg;
    @BindView(R.id.tv_tab_shopcart)
    TextView tvTabShopcart;
    @BindView(R.id.id_tab_shopcart)
    LinearLayout idTabShopcart;
    @BindView(R.id.id_tab_person_img)
    ImageButton idTabPersonImg;
    @BindView(R.id.tv_tab_person)
    TextView tvTabPerson;
    @BindView(R.id.id_tab_person)
    LinearLayout idTabPerson;

    /**
     * Pages in tab order, 0 home, 1 category, 2 cart, 3 person; the adapter and every tab switch
     * depend on this index order.
     */
    private List<Fragment> mFragments;
    private FragmentPagerAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_main);
        ButterKnife.bind(this);
        // initEvents and initDatas run after ButterKnife.bind because both use the bound view
        // fields.
        initEvents();
        initDatas();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    private void initDatas() {
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new CategoryFragment());
        mFragments.add(new ShopCartFragment());
        mFragments.add(new PersonFragment());

        // The adapter serves fragments straight from mFragments, so its count is 4 and position n
        // is mFragments.get(n).
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: swiping to page 3 while isLogin() is false moves the pager to 0 and
                // highlights the home tab instead. Pages 0 and 1 need no login.
                if (position == 2 || position == 3) {
                    if (isLogin()) {
                        viewPager.setCurrentItem(position);
                        resetImgs();
                        selectTab(position);
                    } else {
                        viewPager.setCurrentItem(0);
                        resetImgs();
                        selectTab(0);
                    }
                } else {
                    viewPager.setCurrentItem(position);
                    resetImgs();
                    selectTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化事件
     */
    private void initEvents() {
        idTabHome.setOnClickListener(this);
        idTabCategory.setOnClickListener(this);
        idTabShopcart.setOnClickListener(this);
        idTabPerson.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // resetImgs runs first so that only the tab chosen below ends up highlighted.
        resetImgs();
        switch (v.getId()) {
            case R.id.id_tab_home:
                selectTab(0);
                break;
            case R.id.id_tab_category:
                selectTab(1);
                break;
            case R.id.id_tab_shopcart:
                // Clicking the cart tab highlights it and moves the pager to 2. The resulting page
                // change runs the login check in onPageSelected, which may switch everything back
                // to home.
                selectTab(2);
                break;
            case R.id.id_tab_person:
                selectTab(3);
                break;
        }
    }

    /**
     * Highlights tab i with its selected icon and red text, then moves the pager to i. A value
     * outside 0 to 3 changes no tab but is still passed to setCurrentItem.
     */
    private void selectTab(int i) {
        switch (i) {
            case 0:
                idTabHomeImg.setImageResource(R.mipmap.bar_home_sel_01);
                tvTabHome.setTextColor(getResources().getColor(R.color.color_kao_la_red));
                break;
            case 1:
                idTabCategoryImg.setImageResource(R.mipmap.bar_category_sel_01);
                tvTabCategory.setTextColor(getResources().getColor(R.color.color_kao_la_red));
                break;
            case 2:
                idTabShopcartImg.setImageResource(R.mipmap.bar_cart_sel_01);
                tvTabShopcart.setTextColor(getResources().getColor(R.color.color_kao_la_red));
                break;
            case 3:
                idTabPersonImg.setImageResource(R.mipmap.bar_person_sel_01);
                tvTabPerson.setTextColor(getResources().getColor(R.color.color_kao_la_red));
                break;
        }
        viewPager.setCurrentItem(i);
    }

    /**
     * 重置颜色
     */
    private void resetImgs() {
        // Restores all four tabs to their unselected icon and black text; callers follow it with
        // selectTab to mark one tab again.
        idTabHomeImg.setImageResource(R.mipmap.bar_home_01);
        idTabCategoryImg.setImageResource(R.mipmap.bar_category_01);
        idTabShopcartImg.setImageResource(R.mipmap.bar_cart_01);
        idTabPersonImg.setImageResource(R.mipmap.bar_person_01);
        tvTabHome.setTextColor(getResources().getColor(R.color.black));
        tvTabCategory.setTextColor(getResources().getColor(R.color.black));
        tvTabShopcart.setTextColor(getResources().getColor(R.color.black));
        tvTabPerson.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
