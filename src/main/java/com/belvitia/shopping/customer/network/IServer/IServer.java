/*
 * Declares the shop's HTTP API for Retrofit, which builds the implementation from these
 * annotations: each method maps to one endpoint relative to the base URL, @QueryMap entries go out
 * as query parameters, @Body objects are serialized as the request body, and @Path values are
 * substituted into the URL. Most methods return an RxJava Single that emits one parsed response
 * bean, appInit and getMainInfo return an Observable, and getStock returns a plain Call yielding a
 * raw JsonObject that the caller must execute or enqueue and parse itself. Endpoints taking
 * pathBrand fetch static JSON files chosen by brand.
 */
package com.belvitia.shopping.customer.network.IServer;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;
import com.belvitia.shopping.customer.bean.backbean.BackAddressBean;
import com.belvitia.shopping.customer.bean.backbean.BackAliPayParamBean;
import com.belvitia.shopping.customer.bean.backbean.BackCategoryBean;
import com.belvitia.shopping.customer.bean.backbean.BackFashionInfo;
import com.belvitia.shopping.customer.bean.backbean.BackGoodsDetailBean;
import com.belvitia.shopping.customer.bean.backbean.BackGoodsListBackBean;
import com.belvitia.shopping.customer.bean.backbean.BackMainInfoBean;
import com.belvitia.shopping.customer.bean.backbean.BackOrderDetailBean;
import com.belvitia.shopping.customer.bean.backbean.BackOrderListBean;
import com.belvitia.shopping.customer.bean.backbean.BackRefundApplyBean;
import com.belvitia.shopping.customer.bean.backbean.BackRefundDetailBean;
import com.belvitia.shopping.customer.bean.backbean.BackRefundListBean;
import com.belvitia.shopping.customer.bean.backbean.BackSaveOrderBean;
import com.belvitia.shopping.customer.bean.backbean.BackSecurityCodeBean;
import com.belvitia.shopping.customer.bean.backbean.BackShopCartListBean;
import com.belvitia.shopping.customer.bean.backbean.BackTokenCodeBean;
import com.belvitia.shopping.customer.bean.backbean.BackVerificationCodeBean;
import com.belvitia.shopping.customer.bean.backbean.BackWxPayParamBean;
import com.belvitia.shopping.customer.bean.custombean.CustomerAddress;
import com.belvitia.shopping.customer.bean.postbean.PostAddShopCart;
import com.belvitia.shopping.customer.bean.postbean.PostAddressBean;
import com.belvitia.shopping.customer.bean.postbean.PostDeleteAddressBean;
import com.belvitia.shopping.customer.bean.postbean.PostLoginBean;
import com.belvitia.shopping.customer.bean.postbean.PostPayOrderBean;
import com.belvitia.shopping.customer.bean.postbean.PostRefundApplyBean;
import com.belvitia.shopping.customer.bean.postbean.PostSercurityCodeBean;
import com.belvitia.shopping.customer.bean.postbean.PostSubmitWayBillBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface IServer {


    /**
     * 登录状态
     */
    @GET("api/service/init")
    Observable<BackTokenCodeBean> appInit(@QueryMap Map<String, Integer> map);

    /**
     * 获取图片验证码
     */
    @GET("api/service/securityCode")
    Single<BackSecurityCodeBean> getSecurityCode();


    /**
     * 获取手机验证码
     */
    @POST("api/member/getCode")
    Single<BackVerificationCodeBean> getVCode(@Body PostSercurityCodeBean codeBean);

    /**
     * 登录
     */
    @POST("api/member/login")
    Single<BaseCallBackBean> customerLogin(@Body PostLoginBean postLoginBean);

    /**
     * 退出登录
     */
    @GET("api/member/logout")
    Single<BaseCallBackBean> customerLogout();



    /**
     * 获取分类信息
     */
    @GET("classify/h5/{pathBrand}/h5_list.json")
    Single<BackCategoryBean> getCategory(@Path("pathBrand") String pathBrand);

    /**
     * 时尚资讯接口
     */
    @GET("assets/wechat/{pathBrand}/fashion.json")
    Single<BackFashionInfo> getFashionNews(@Path("pathBrand") String pathBrand);

    /**
     * 商品列表接口
     */
    @GET("api/goods/goodsList")
    Single<BackGoodsListBackBean> getGoodsList(@QueryMap Map<String, String> map);


    /**
     * 商品加入购物车
     */
    @POST("api/cart/shoppingAdd")
    Single<BaseCallBackBean> addShopCart(@Body PostAddShopCart postAddShopCart);


    /**
     * 商品详情接口
     */
    @GET("detail/{pathBrand}/{goodsCodeJson}")
    Single<BackGoodsDetailBean> getGoodsDetail(@Path("pathBrand") String pathBrand, @Path("goodsCodeJson") String goodsCodeJson);

    /**
     * 商品库存接口
     */
    @GET("api/goods/getStock")
    Call<JsonObject> getStock(@QueryMap Map<String, String> map);

    /**
     * HomePage接口
     */
    @GET("assets/wechat/{pathBrand}/main.json")
    Observable<BackMainInfoBean> getMainInfo(@Path("pathBrand") String pathBrand);

    /**
     * 删除购物车
     */
    @GET("api/cart/shoppingDel")
    Single<BaseCallBackBean> deleteShopCart(@QueryMap Map<String, String> map);

    /**
     * 查询购物车
     */
    @POST("api/cart/shoppingList")
    Single<BackShopCartListBean> queryShopCart(@QueryMap Map<String, Integer> map);

    /**
     * 用户收货地址获取
     */
    @GET("api/member/addressGet")
    Single<BackAddressBean> getAddress();

    /**
     * 获取用户收货地址
     */
    @POST("api/member/addressGet")
    Single<BaseCallBackBean> getAddress(@Body CustomerAddress customerAddress);

    /**
     * 用户地址添加
     */
    @POST("api/member/addressAdd")
    Single<BaseCallBackBean> addAddress(@Body PostAddressBean addressBean);

    /**
     * 用户收货地址编辑
     */
    @POST("api/member/addressEdit")
    Single<BaseCallBackBean> editAddress(@Body PostAddressBean addressBean);

    /**
     * 用户收货地址删除
     */
    @POST("api/member/addressDel")
    Single<BaseCallBackBean> deleteAddress(@Body PostDeleteAddressBean deleteBean);


    /**
     * 订单保存
     */
    @POST("api/order/orderSave")
    Single<BackSaveOrderBean> savePayOrder(@Body PostPayOrderBean payOrderBean);


    /**
     * 调用支付宝支付
     **/
    @GET("api/pay/aliPaymentApp")
    Single<BackAliPayParamBean> payAli(@QueryMap Map<String, String> map);

    /**
     * 调用微信支付
     */
    @GET("api/pay/wxPaymentApp")
    Single<BackWxPayParamBean> payWx(@QueryMap Map<String, String> map);


    /**
     * 获取订单列表
     */
    @GET("api/order/orderList")
    Single<BackOrderListBean> orderList(@QueryMap Map<String, String> map);


    /***
     * 查询订单详情
     */
    @GET("api/order/orderDetail")
    Single<BackOrderDetailBean> orderDetail(@QueryMap Map<String, String> map);


    /**
     * 订单取消
     */
    @GET("/api/order/orderCancel")
    Single<BaseCallBackBean> orderCancel(@QueryMap Map<String, String> map);


    /**
     * 退货申请接口
     */
    @POST("api/refund/refundOrderApply")
    Single<BackRefundApplyBean> refundOrderApply(@Body PostRefundApplyBean refundApplyBean);

    /**
     * 退货订单列表
     */
    @GET("api/refund/refundOrderList")
    Single<BackRefundListBean> refundList(@QueryMap Map<String, String> map);

    /**
     * 退货订单列表详情
     */
    @GET("api/refund/refundOrderDetail")
    Single<BackRefundDetailBean> refundDetail(@QueryMap Map<String, String> map);

    /**
     * 填写运单号接口
     */
    @POST("api/refund/submitWaybill")
    Single<BaseCallBackBean> submitWayBill(@Body PostSubmitWayBillBean waybillBean);


}
