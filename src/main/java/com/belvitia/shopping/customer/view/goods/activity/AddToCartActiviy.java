/*
 * Shows a bottom-anchored window where the user picks a colour, size and quantity of one product,
 * then buys it now, posts it to the server cart, or saves it to a local order list. initData reads
 * buyType, goodsCode and goodsColorCode from the intent and sets which buttons show. It then
 * requests the goods detail, and only on success requests stock. Only when the stock reply carries
 * a data object does prepareTagViews build the colour and size tags. Choosing a colour rebuilds
 * the size tags and recomputes which sizes are out of stock, and choosing a size caps the stepper
 * at that size's stock. The action handlers all read the shared selection fields, so they rely on
 * that chain having run.
 */
package com.belvitia.shopping.customer.view.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvitia.shopping.customer.MyApp;
import com.belvitia.shopping.customer.bean.BaseCallBackBean;
import com.belvitia.shopping.customer.bean.backbean.BackGoodsDetailBean;
import com.belvitia.shopping.customer.bean.databasebean.DBBuyNowGoodBean;
import com.belvitia.shopping.customer.bean.databasebean.DBCartOrderItemBean;
import com.belvitia.shopping.customer.bean.jsonbean.StockBean;
import com.belvitia.shopping.customer.bean.postbean.PostAddShopCart;
import com.belvitia.shopping.customer.bean.postbean.PostPayOrderBean;
import com.belvitia.shopping.customer.network.BaseSubscriber;
import com.belvitia.shopping.customer.network.retrofitmanager.RetrofitManager;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.common.ActivityUtils;
import com.belvitia.shopping.customer.utils.common.StringUtils;
import com.belvitia.shopping.customer.utils.net.RxUtils;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.view.common.activity.LoginActivity;
import com.belvitia.shopping.customer.view.payorder.activity.SaveOrderActivity;
import com.belvitia.shopping.customer.widget.TagCloudView;
import com.belvitia.shopping.customer.widget.dialog.MyAlertDialog;
import com.bigkoo.snappingstepper.SnappingStepper;
import com.bigkoo.snappingstepper.listener.SnappingStepperValueChangeListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddToCartActiviy extends BaseActivity {

    @BindView(R.id.iv_pic_thumbnail)
    ImageView ivPicThumbnail;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_color_choosen)
    TextView tvColorChoosen;
    @BindView(R.id.tv_please_choose)
    TextView tvPleaseChoose;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_price_size_close)
    RelativeLayout rlPriceSizeClose;
    @BindView(R.id.tag_cloud_colors)
    TagCloudView tagCloudColors;
    @BindView(R.id.tag_cloud_sizes)
    TagCloudView tagCloudSizes;
    @BindView(R.id.stepper)
    SnappingStepper stepper;
    @BindView(R.id.bt_addto_cart)
    TextView btAddtoCart;
    @BindView(R.id.bt_buy_immediately)
    TextView btBuyImmediately;

    /**
     * Display labels for the colour tags and for the sizes of the chosen colour; indexes match
     * detailBean's colour and size lists, so a tag position can be used directly as a list index.
     */
    private ArrayList<String> list_colors, list_sizes;
    /**
     * Goods detail from the first request; every later step indexes into its colour list, so it
     * must be set before the stock callback builds tags.
     */
    private BackGoodsDetailBean detailBean;
    private String goodsCode, goodsColorCode;
    private boolean isColorChoosen = false, isSizeChoosen = false;
    /**
     * Stock parsed for the last size the user clicked; it becomes the stepper's maximum.
     */
    private int choosenSizeStock = 0;
    /**
     * One entry per SKU from the stock response, used to look up stock by matching SKU strings.
     */
    private ArrayList<StockBean> stockBeans;
    /**
     * Size-tag indexes within the current colour whose stock is zero; rebuilt on every colour
     * change and re-applied whenever tag backgrounds are reset.
     */
    private ArrayList<Integer> whichSizeStockNone;
    /**
     * Only chooseSizePostion starts at -1, meaning no size picked; chooseColorPostion defaults to
     * 0, so the first colour is used when no colour code in the detail matches goodsColorCode.
     */
    private int chooseColorPostion, chooseSizePostion = -1;
    private int buyType;//0两个按钮都显示，1只显示立即购买，2只显示加入购物车，3加入订单列表
    private DBCartOrderItemBean orderItemBean;
    /**
     * Because it starts true and only a matching SKU with nonzero stock clears it, a colour whose
     * SKUs have no stock entry at all also counts as fully out of stock.
     */
    private boolean ifStockOfAllSizesInThisColorIsZero = true;//追踪这个颜色的所有尺码库存是不是都为零
    private final String pathBrand = "SELECTED";

    @Override
    protected void initView(final Bundle savedInstanceState) {
        // Together with FLAG_WATCH_OUTSIDE_TOUCH, touches outside the window reach onTouchEvent as
        // ACTION_OUTSIDE, which closes the screen with the slide-out animation.
        setFinishOnTouchOutside(true);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        setContentView(R.layout.act_add_to_cart);
        ButterKnife.bind(this);
        initPopStyle();
    }

    public void initPopStyle() {
        // Makes the window fill the screen without dimming what is behind it and pins its content
        // to the bottom, so the layout appears as a sheet over the previous screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0.0f;
        params.horizontalMargin = 0.0f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(params);
    }

    @Override
    protected void initData() {
        buyType = getIntent().getIntExtra("buyType", 0);
        goodsCode = getIntent().getStringExtra("goodsCode");
        goodsColorCode = getIntent().getStringExtra("goodsColorCode");
        // buyType 3 reuses the add-to-cart button with a different label; addToCart then routes it
        // to addOrderList instead of the server cart.
        if (buyType == 0) {
            btAddtoCart.setVisibility(View.VISIBLE);
            btBuyImmediately.setVisibility(View.VISIBLE);
        } else if (buyType == 1) {
            btAddtoCart.setVisibility(View.GONE);
            btBuyImmediately.setVisibility(View.VISIBLE);
        } else if (buyType == 2) {
            btAddtoCart.setVisibility(View.VISIBLE);
            btBuyImmediately.setVisibility(View.GONE);
        } else if (buyType == 3) {
            btAddtoCart.setVisibility(View.VISIBLE);
            btBuyImmediately.setVisibility(View.GONE);
            btAddtoCart.setText("我要买");
        }
        initGoodDetailInfo();
    }

    public void initGoodDetailInfo() {
        // The loading dialog opened here is closed by initStockInfo's callback on success, or by
        // _onError here, so it stays up across both requests.
        showLoadingDialog();
        // The detail is fetched with the fixed "SELECTED" path segment and the goods code plus
        // ".json" as the file name.
        RetrofitManager.getIServer().getGoodsDetail(pathBrand, goodsCode.concat(".json"))
                .compose(RxUtils.defaultSchedulers_single())
                .subscribe(new BaseSubscriber<BackGoodsDetailBean>() {

                    @Override
                    public void _onSuccess(BackGoodsDetailBean backGoodsDetailBean) {
                        detailBean = backGoodsDetailBean;
                        // Shows the first colour's price right away; the colour click listener
                        // later replaces it with the clicked colour's price.
                        tvPrice.setText("¥" + detailBean.getData().getColor().get(0).getPrice());
                        initStockInfo();
                    }

                    @Override
                    public void _onError(Throwable e) {
                        closeloadingDialog();
                    }
                });
    }

    private void initStockInfo() {
        // Before any size is picked the stepper allows 1 to 100; chooseSize later narrows the
        // maximum to the chosen size's stock.
        stepper.setMinValue(1);
        stepper.setMaxValue(100);
        stepper.setValue(1);
        Map<String, String> params = new HashMap<>();
        params.put("goodsCode", goodsCode);
        // Uses a plain Retrofit Call rather than the Rx chain, because the reply is read as a raw
        // JsonObject whose keys are SKUs.
        Call<JsonObject> call = RetrofitManager.getIServer().getStock(params);

        // On Android, Retrofit delivers enqueue callbacks on the main thread, so the views can be
        // touched directly here.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                closeloadingDialog();
                // 返回数据格式为 JsonObject
                JsonElement data = response.body() != null ? response.body().get("data") : null;
                Logger.d(data);
                stockBeans = new ArrayList<>();
                if (data != null && data.isJsonObject()) {
                    JsonObject targetObj = data.getAsJsonObject();
                    // Each key in the data object is a SKU and its value the stock. For example
                    // {"A01":5,"A02":0} becomes two StockBeans holding "5" and "0". The raw JSON
                    // text of each value is stored, and it is later passed to Integer.parseInt.
                    for (Map.Entry<String, JsonElement> entry : targetObj.entrySet()) {
                        String sku = entry.getKey();
                        String stock = entry.getValue().toString();
                        StockBean stockBean = new StockBean();
                        stockBean.setGoodsCode(goodsCode);
                        stockBean.setSku(sku);
                        stockBean.setStock(stock);
                        stockBeans.add(stockBean);
                    }

                    // Tags are only built when stock data arrived; otherwise the sheet stays
                    // without colour or size tags and only a toast is shown.
                    prepareTagViews();
                } else Toasty.info(AddToCartActiviy.this, "获取库存失败,请选择其他商品").show();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                closeloadingDialog();
                Toasty.error(AddToCartActiviy.this, "获取库存失败，请重试").show();
            }
        });
    }

    //因为要用到stockBeans里的库存信息，所以先获取库存信息再做显示
    private void prepareTagViews() {
        //初始化颜色
        int colorsSize = detailBean.getData().getColor().size();
        list_colors = new ArrayList<>();
        for (int i = 0; i < colorsSize; i++) {
            // The label is the Chinese part of the colour alias; if that is empty, colour name and
            // alias are joined instead.
            String subChinese = StringUtils.subChinese(detailBean.getData().getColor().get(i).getColorAlias());
            if (TextUtils.isEmpty(subChinese)) {
                list_colors.add(detailBean.getData().getColor().get(i).getColor().concat(detailBean.getData().getColor().get(i).getColorAlias()));
            } else list_colors.add(subChinese);

            // Finds the colour the caller passed in; if several match, the last one wins, and if
            // none does, position 0 is kept.
            if (goodsColorCode.equals(detailBean.getData().getColor().get(i).getColorCode()))
                chooseColorPostion = i;
        }
        tagCloudColors.setTags(list_colors);
        chooseColor(chooseColorPostion);
        tagCloudColors.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int clickedColorPos) {
                // A click on the already chosen colour is ignored, so the size selection is not
                // lost. A different colour resets chooseSizePostion to -1 before rebuilding the
                // sizes, so an old size index is never used with the new colour.
                if (chooseColorPostion != clickedColorPos || !isColorChoosen) {
                    tvPrice.setText("¥".concat(detailBean.getData().getColor().get(clickedColorPos).getPrice()));
                    tagCloudSizes.setVisibility(View.VISIBLE);
                    chooseSizePostion = -1;
                    chooseColor(clickedColorPos);
                }
            }
        });
    }

    //选择颜色
    private void chooseColor(int clickedColorPos) {
        // Order matters: the position is stored first, and setSizeTags must run before any size
        // can be chosen, because it rebuilds whichSizeStockNone and the stock flag for this
        // colour.
        chooseColorPostion = clickedColorPos;
        setTagChecked(list_colors, tagCloudColors, clickedColorPos);
        setSizeTags(clickedColorPos);
        // Always shows the first picture URL of the colour; the relative path from the detail is
        // appended to the fixed image host.
        setThumbnailImage(clickedColorPos, 0);
        isColorChoosen = true;

        //显示选择的颜色
        String subChinese = StringUtils.subChinese(detailBean.getData().getColor().get(clickedColorPos).getColorAlias());
        // Uses the same label rule as the colour tags, wrapped in quotes.
        if (TextUtils.isEmpty(subChinese))
            tvColorChoosen.setText("\"" + detailBean.getData().getColor().get(clickedColorPos).getColor() + detailBean.getData().getColor().get(clickedColorPos).getColorAlias() + "\"");
        else tvColorChoosen.setText("\"" + subChinese + "\"");
        tvColorChoosen.setVisibility(View.VISIBLE);
    }

    private void setThumbnailImage(int colorPosition, int urlPosition) {
        // Memory caching is skipped and only the transformed result is cached on disk.
        Glide.with(this)
                .load("https://www.shop.example/" + detailBean.getData().getColor().get(colorPosition).getPicurls().get(urlPosition))
                .fitCenter()
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(ivPicThumbnail);
    }

    private void setSizeTags(int colorPos) {
        //初始化各个尺码Alias
        if (list_sizes == null) list_sizes = new ArrayList<>();
        else list_sizes.clear();
        if (whichSizeStockNone == null) whichSizeStockNone = new ArrayList<>();
        else whichSizeStockNone.clear();
        int sizesSize = detailBean.getData().getColor().get(colorPos).getSizes().size();
        for (int i = 0; i < sizesSize; i++) {
            list_sizes.add(detailBean.getData().getColor().get(colorPos).getSizes().get(i).getSizeAlias());
        }
        tagCloudSizes.setTags(list_sizes);
        // Resets every size tag to unselected before the out-of-stock ones are greyed out below.
        setTagChecked(list_sizes, tagCloudSizes);

        //找出这个颜色下所有把库存为0的尺码并在页面上标注出来
        ifStockOfAllSizesInThisColorIsZero = true;//先初始化比较库存是不是0
        for (int i = 0; i < sizesSize; i++) {
            String sku = detailBean.getData().getColor().get(colorPos).getSizes().get(i).getSku();
            for (int j = 0; j < stockBeans.size(); j++) {
                if (sku.equals(stockBeans.get(j).getSku())) {
                    int stockRaw = Integer.parseInt(stockBeans.get(j).getStock());
                    if (stockRaw != 0)
                        ifStockOfAllSizesInThisColorIsZero = false;

                    if (stockRaw == 0) {
                        whichSizeStockNone.add(i);
                        // Out-of-stock tags are made unclickable and given the disabled
                        // background, so they cannot be chosen.
                        tagCloudSizes.getChildAt(i).setClickable(false);
                        tagCloudSizes.getChildAt(i).setBackgroundResource(R.drawable.selector_addto_cart_tag_color_and_size_disable);
                    }
                }
            }
        }

        // A new listener is installed for each colour and captures colorPos, so size clicks always
        // resolve against the colour current when the tags were built.
        tagCloudSizes.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                // Repeated clicks on the selected size do nothing.
                if (chooseSizePostion != position) {
                    chooseSizePostion = position;
                    chooseSize(position);
                }
            }

            private void chooseSize(int position) {
                isSizeChoosen = true;
                setTagChecked(list_sizes, tagCloudSizes, position);
                tvPleaseChoose.setText("\"" + detailBean.getData().getColor().get(colorPos).getSizes().get(position).getSizeAlias() + "\"");
                // Scans every stock entry without stopping, so if a SKU appeared twice the last
                // match would set the stock.
                for (int i = 0; i < stockBeans.size(); i++) {
                    if (detailBean.getData().getColor().get(colorPos).getSizes().get(position).getSku().equals(stockBeans.get(i).getSku()))
                        choosenSizeStock = Integer.parseInt(stockBeans.get(i).getStock());
                }

                StringBuilder stockBuilder = new StringBuilder();
                stockBuilder.append("库存").append(choosenSizeStock).append("件");

                // Caps the stepper at this size's stock, e.g. stock 3 lets the count go from 1 to
                // 3, and the value-change listener warns when it reaches 3.
                stepper.setMaxValue(choosenSizeStock);
                tvStock.setText(stockBuilder.toString());

                tvStock.setVisibility(View.VISIBLE);
                tvColorChoosen.setVisibility(View.VISIBLE);
            }
        });
    }

    //选中点击的tag，并禁用没库存的尺码tag
    private void setTagChecked(ArrayList<String> tag_list, TagCloudView tag_cloud, int position) {
        // Highlights the tag at position and resets the rest. The out-of-stock step then always
        // targets tagCloudSizes using the indexes in whichSizeStockNone, whichever tag cloud was
        // passed in.
        for (int i = 0; i < tag_list.size(); i++) {
            if (position == i) {
                tag_cloud.getChildAt(i).setBackgroundResource(R.drawable.btn_shape_add_tocart_color_and_size_1);
                ((TextView) tag_cloud.getChildAt(i)).setTextColor(getResources().getColor(R.color.colorWhite));
            } else {
                tag_cloud.getChildAt(i).setBackgroundResource(R.drawable.btn_shape_add_tocart_color_and_size_0);
                ((TextView) tag_cloud.getChildAt(i)).setTextColor(getResources().getColor(R.color.colorBlack));
            }
            if (whichSizeStockNone != null) {
                for (int j = 0; j < whichSizeStockNone.size(); j++) {
                    if (whichSizeStockNone.get(j) == i) {
                        tagCloudSizes.getChildAt(i).setClickable(false);
                        tagCloudSizes.getChildAt(i).setBackgroundResource(R.drawable.selector_addto_cart_tag_color_and_size_disable);
                    }
                }
            }
        }
    }

    //全部设为未选中，并把没库存的尺码设置为不可选并标记为灰色
    private void setTagChecked(ArrayList<String> tag_list, TagCloudView tag_cloud) {
        // Same reset as the three-argument version without highlighting any tag; used right after
        // new size tags are set.
        for (int i = 0; i < tag_list.size(); i++) {
            tag_cloud.getChildAt(i).setBackgroundResource(R.drawable.btn_shape_add_tocart_color_and_size_0);
            ((TextView) tag_cloud.getChildAt(i)).setTextColor(getResources().getColor(R.color.colorBlack));
            if (whichSizeStockNone != null) {
                for (int j = 0; j < whichSizeStockNone.size(); j++) {
                    if (whichSizeStockNone.get(j) == i) {
                        tagCloudSizes.getChildAt(i).setClickable(false);
                        tagCloudSizes.getChildAt(i).setBackgroundResource(R.drawable.selector_addto_cart_tag_color_and_size_disable);
                    }
                }
            }
        }

    }

    @Override
    protected void initListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        stepper.setOnValueChangeListener(new SnappingStepperValueChangeListener() {
            @Override
            public void onValueChange(View view, int value) {
                // Warns whenever the count reaches the current maximum, which is 100 before a size
                // is chosen and the size's stock afterwards.
                if (value == stepper.getMaxValue())
                    showTipDialog("库存只有这么多了(｡・`ω´･)");
                Logger.d(value);
            }
        });
    }

    @OnClick(R.id.bt_buy_immediately)
    public void buyImmediately() {
        // The stored buy-now goods table is emptied on every press, even when the checks below
        // then stop the purchase.
        DataSupport.deleteAll(DBBuyNowGoodBean.class);
        // Checks run in order: login, then a chosen size, then the colour-wide stock flag; only
        // the first failing check shows a message.
        if (!MyApp.getInstance().getSP().getBoolean("isLogin", false)) {
            MyAlertDialog dialog = new MyAlertDialog(this, "请登录后再购买");
            TextView confirm = dialog.findViewById(R.id.tv_tip_confirm);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.startActivity(AddToCartActiviy.this, LoginActivity.class);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (chooseSizePostion == -1)
            Toasty.info(this, "请选择尺码！").show();
        else if (ifStockOfAllSizesInThisColorIsZero) {
            MyAlertDialog dialog = new MyAlertDialog(this, "这款商品所有的尺码都没有库存了");
            dialog.show();
        } else {
            PostPayOrderBean.OrderGoodBean orderGoodBean = new PostPayOrderBean.OrderGoodBean();
            orderGoodBean.setGoodsName(detailBean.getData().getGoodsName());
            orderGoodBean.setColorName(detailBean.getData().getColor().get(chooseColorPostion).getColor());
            orderGoodBean.setGoodsColorCode(detailBean.getData().getColor().get(chooseColorPostion).getColorCode());
            orderGoodBean.setSizeName(detailBean.getData().getColor().get(chooseColorPostion).getSizes().get(chooseSizePostion).getSizeAlias());
            orderGoodBean.setGcsSku(detailBean.getData().getColor().get(chooseColorPostion).getSizes().get(chooseSizePostion).getSku());
            // The quantity comes from the stepper, whose maximum was set to the chosen size's
            // stock.
            orderGoodBean.setGoodsCount(stepper.getValue());
            orderGoodBean.setGscolPicPathf(detailBean.getData().getColor().get(chooseColorPostion).getPicurls().get(0));
            // Prices are stored as strings in the detail and parsed to double here, so a
            // non-numeric price would throw.
            orderGoodBean.setOriginalPrice(Double.parseDouble(detailBean.getData().getColor().get(chooseColorPostion).getOriginalPrice()));
            orderGoodBean.setPrice(Double.parseDouble(detailBean.getData().getColor().get(chooseColorPostion).getPrice()));
            orderGoodBean.setIsGift("N");
            Intent intent = new Intent(this, SaveOrderActivity.class);
            // The order goods bean travels as an intent extra, and buyMode "buyNow" is passed to
            // SaveOrderActivity.
            intent.putExtra("buyMode", "buyNow");
            intent.putExtra("goodBean", orderGoodBean);
            startActivity(intent);
        }
    }

    @OnClick(R.id.bt_addto_cart)
    public void addToCart() {
        // The stock check comes before the buyType dispatch. Types 0 and 2 post to the server cart
        // and type 3 stores the item locally.
        if (ifStockOfAllSizesInThisColorIsZero) {
            MyAlertDialog dialog = new MyAlertDialog(this, "这款商品所有的尺码都没有库存了");
            dialog.show();
        } else {
            // buyType 1 falls through with no action; initData hides this button for that type.
            if (buyType == 0 || buyType == 2)
                addShopCart();
            else if (buyType == 3)
                addOrderList();
        }
    }

    private void addShopCart() {
        // Repeats the same login, size and stock checks as buyImmediately, so this method also
        // holds them when called on its own.
        if (!MyApp.getInstance().getSP().getBoolean("isLogin", false)) {
            MyAlertDialog dialog = new MyAlertDialog(this, "请登录后再购买");
            TextView confirm = dialog.findViewById(R.id.tv_tip_confirm);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.startActivity(AddToCartActiviy.this, LoginActivity.class);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (chooseSizePostion == -1)
            Toasty.info(this, "请选择尺码！").show();
        else if (ifStockOfAllSizesInThisColorIsZero) {
            MyAlertDialog dialog = new MyAlertDialog(this, "这款商品所有的尺码都没有库存了");
            dialog.show();
        } else {
            // The cart request carries goods, colour, SKU, size and picture but not the stepper
            // count.
            PostAddShopCart postAddShopCart = new PostAddShopCart();
            postAddShopCart.setGoodsCode(goodsCode);
            postAddShopCart.setGoodsName(detailBean.getData().getGoodsName());
            postAddShopCart.setGsColorCode(detailBean.getData().getColor().get(chooseColorPostion).getColorCode());
            postAddShopCart.setGscPicmainId("");
            postAddShopCart.setGscPicmainPath(detailBean.getData().getColor().get(chooseColorPostion).getPicurls().get(0));
            postAddShopCart.setGoodsSku(detailBean.getData().getColor().get(chooseColorPostion).getSizes().get(chooseSizePostion).getSku());
            postAddShopCart.setSizeName(detailBean.getData().getColor().get(chooseColorPostion).getSizes().get(chooseSizePostion).getSizeAlias());
            postAddShopCart.setColorName(detailBean.getData().getColor().get(chooseColorPostion).getColor());

            RetrofitManager.getIServer().addShopCart(postAddShopCart)
                    .compose(RxUtils.defaultSchedulers_single())
                    .subscribe(new BaseSubscriber<BaseCallBackBean>() {
                        @Override
                        public void _onSuccess(BaseCallBackBean baseCallBackBean) {
                            // A message is shown only when the server returns code 0; any other
                            // code is silently ignored.
                            if (baseCallBackBean.getCode() == 0)
                                Toasty.info(AddToCartActiviy.this, baseCallBackBean.getMsg()).show();
                        }

                        @Override
                        public void _onError(Throwable e) {
                            Toasty.error(AddToCartActiviy.this, e.getMessage()).show();
                        }
                    });
        }
    }

    private void addOrderList() {
        // Same login, size and stock guards as the other purchase paths.
        if (!MyApp.getInstance().getSP().getBoolean("isLogin", false)) {
            MyAlertDialog dialog = new MyAlertDialog(this, "请登录后再购买");
            TextView confirm = dialog.findViewById(R.id.tv_tip_confirm);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.startActivity(AddToCartActiviy.this, LoginActivity.class);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (chooseSizePostion == -1)
            Toasty.info(this, "请选择尺码！").show();
        else if (ifStockOfAllSizesInThisColorIsZero) {
            MyAlertDialog dialog = new MyAlertDialog(this, "这款商品所有的尺码都没有库存了");
            dialog.show();
        } else {
            // Builds the locally stored order row; counts and prices are kept as strings, unlike
            // the doubles in the buy-now bean.
            orderItemBean = new DBCartOrderItemBean();
            orderItemBean.setColorName(detailBean.getData().getColor().get(chooseColorPostion).getColor());
            orderItemBean.setDiscount(detailBean.getData().getColor().get(chooseColorPostion).getDiscount());
            orderItemBean.setGcsSku(detailBean.getData().getColor().get(chooseColorPostion).getSizes().get(chooseSizePostion).getSku());
            orderItemBean.setGoodsColorCode(detailBean.getData().getColor().get(chooseColorPostion).getColorCode());
            orderItemBean.setGoodsCount(StringUtils.convertToString(stepper.getValue()));
            orderItemBean.setGoodsName(detailBean.getData().getGoodsName());
            orderItemBean.setGscolPicPath(detailBean.getData().getColor().get(chooseColorPostion).getPicurls().get(0));
            orderItemBean.setOriginalPrice(detailBean.getData().getColor().get(chooseColorPostion).getOriginalPrice());
            orderItemBean.setPrice(detailBean.getData().getColor().get(chooseColorPostion).getPrice());
            StringBuilder sizeBuilder = new StringBuilder();
            // The size name combines size and alias, e.g. size "170" with alias "M" gives
            // "170(M)".
            sizeBuilder.append(detailBean.getData().getColor().get(chooseColorPostion).getSizes().get(chooseSizePostion).getSize())
                    .append("(").append(detailBean.getData().getColor().get(chooseColorPostion).getSizes().get(chooseSizePostion).getSizeAlias()).append(")");
            orderItemBean.setSizeName(sizeBuilder.toString());
            orderItemBean.setChecked(true);
            // Saves through LitePal's DataSupport model, then closes the sheet, so each tap adds a
            // new row.
            orderItemBean.save();
            Toasty.info(this, "已添加到订单列表中").show();
            finish();
        }
    }

    @OnClick(R.id.iv_close)
    public void back() {
        // Routes the close tap through onBackPressed so the slide-out animation is applied.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the bottom slide-out animation once the back navigation has started.
        overridePendingTransition(0, R.anim.activity_bottom_out);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //点击窗口外部时关闭
        if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            // Consumes outside touches so they close the sheet with the same slide-out animation
            // as the back key; all other events go to the default handling.
            finish();
            overridePendingTransition(0, R.anim.activity_bottom_out);
            return true;
        }
        return super.onTouchEvent(event);
    }

}
