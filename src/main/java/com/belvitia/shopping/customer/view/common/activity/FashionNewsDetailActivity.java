/*
 * Shows one fashion news item in a vertical list. initView builds the list and an adapter with no
 * data. initData fills that adapter from the serializable extra "fashion_info" in the launching
 * intent, so initView must run first. The header's back icon routes to onBackPressed.
 */
package com.belvitia.shopping.customer.view.common.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvitia.shopping.customer.bean.backbean.BackFashionInfo;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.view.common.adapter.FashionNewsDetailAdapter;
import com.belvitia.shopping.customer.widget.customview.CustomerHeader;

public class FashionNewsDetailActivity extends BaseActivity {


    @BindView(R.id.header)
    CustomerHeader header;
    @BindView(R.id.fashion_detail_recyle)
    RecyclerView fashionDetailRecyle;
    private FashionNewsDetailAdapter adapter;
    private BackFashionInfo.FashionNewsDetails news;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_fashiondetail);
        ButterKnife.bind(this);
        // The adapter starts with null data, and rows come only from the later
        // setFashionDetailData call.
        adapter = new FashionNewsDetailAdapter(this,null);
        LinearLayoutManager manager = new LinearLayoutManager(FashionNewsDetailActivity.this,LinearLayoutManager.VERTICAL,false);
        fashionDetailRecyle.setLayoutManager(manager);
        fashionDetailRecyle.setHasFixedSize(true);
        fashionDetailRecyle.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        header.icon_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {
        //获取传过来的数据
        news = (BackFashionInfo.FashionNewsDetails) getIntent().getSerializableExtra("fashion_info");
            // If the intent has no such extra, the cast yields null, and that null is handed to
            // the adapter as it is.
            adapter.setFashionDetailData(news);
    }
}
