package com.belvitia.shopping.customer.view.common.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.view.base.BaseActivity;

/**
 * Shows the web page whose URL arrives under "str" (BaseActivity.startActivity(Class, String)) in
 * a WebView under the title bar. The back button closes the page.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layoutWebViewTitle)
    RelativeLayout layoutWebViewTitle;
    @BindView(R.id.layoutWebViewFather)
    RelativeLayout layoutWebViewFather;
    @BindView(R.id.layoutWebViewContainer)
    FrameLayout layoutWebViewContainer;
    private WebView webView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_webview);
        ButterKnife.bind(this);
        webView = new WebView(this);
        layoutWebViewContainer.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initData() {
        webView.loadUrl(getIntent().getStringExtra("str"));
    }

    @Override
    protected void initListener() {
    }

    /**
     * The binding calls back() and then Back() on one tap of iv_back: back() closes the page,
     * Back() gives it the slide-out animation.
     */
    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }

    @Override
    protected void onDestroy() {
        layoutWebViewContainer.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
