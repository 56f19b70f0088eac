/*
 * Shows a fading splash image, clears several local LitePal tables and resets a few saved
 * preferences, then runs two network calls at once: an app-init call that returns a token and a
 * main-info call. The token result decides whether a first token is stored under "token" or a
 * renewed one under "sid", with a DBTimeStamp row tracking when that happened. A failed token or a
 * failed call closes the splash. Once both calls complete, it waits two seconds and opens
 * MainActivity with the main info as an extra. initData must run for anything past the animation
 * and cleanup to happen.
 */
package com.belvitia.shopping.customer.view.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.belvitia.shopping.customer.MyApp;
import com.belvitia.shopping.customer.bean.backbean.BackMainInfoBean;
import com.belvitia.shopping.customer.bean.backbean.BackTokenCodeBean;
import com.belvitia.shopping.customer.bean.databasebean.DBBuyNowGoodBean;
import com.belvitia.shopping.customer.bean.databasebean.DBCartOrderItemBean;
import com.belvitia.shopping.customer.bean.databasebean.DBCartPrepareBean;
import com.belvitia.shopping.customer.bean.databasebean.DBReceiverAddress;
import com.belvitia.shopping.customer.bean.databasebean.DBStockBean;
import com.belvitia.shopping.customer.bean.databasebean.DBTimeStamp;
import com.belvitia.shopping.customer.network.retrofitmanager.RetrofitManager;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.common.GuideLoginUtil;
import com.belvitia.shopping.customer.utils.common.ToastUtil;
import com.belvitia.shopping.customer.utils.net.NetWorkUtil;
import com.belvitia.shopping.customer.view.base.BaseActivity;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class SplashActivity extends BaseActivity {

    private ImageView img_bg;

    /**
     * Built in initData but only subscribed in requestInfo, so no request is sent while there is
     * no network.
     */
    Observable<BackTokenCodeBean> singleToken;
    Observable<BackMainInfoBean> singleMainInfo;
    private BackTokenCodeBean token;
    /**
     * Sent as the "channel" value in the app-init request body.
     */
    private final int CHANNEL_INIT = 4;
    /**
     * Path argument of the main-info request.
     */
    private final String pathBrand = "SELECTED";
    /**
     * Stays null unless a BackMainInfoBean arrives before completion, and is passed to
     * MainActivity as it is.
     */
    private BackMainInfoBean mainInfo;
    AlphaAnimation aa;
    /**
     * Taken once per launch, so the age check and any saved timestamp use the same instant.
     */
    private long currentTimeMillis;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_splash);
        img_bg = findViewById(R.id.img_bg);

        // Fades the background from fully transparent to opaque over 3000 ms.
        aa = new AlphaAnimation(0.0f,1.0f);
        aa.setDuration(3000);


        img_bg.startAnimation(aa);
                    //程序开启，清楚所有表格
                    DataSupport.deleteAll(DBBuyNowGoodBean.class);
                    DataSupport.deleteAll(DBCartOrderItemBean.class);
                    DataSupport.deleteAll(DBCartPrepareBean.class);
                    DataSupport.deleteAll(DBReceiverAddress.class);
                    DataSupport.deleteAll(DBStockBean.class);
                    //清楚缓存信息
                    MyApp.getInstance().getEdit().putString("customerPhone", getResources().getString(R.string.string_drawer_not_login)).commit();
                    MyApp.getInstance().getEdit().putInt("selectedMenuItem", -1).commit();
                    MyApp.getInstance().getEdit().putInt("newColorPosition", 0).commit();
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void initData() {
        Map<String, Integer> params = new HashMap<String, Integer>();
        params.put("channel", CHANNEL_INIT);

        // Captured before the requests start, so the stored time is slightly earlier than the
        // token's arrival.
        currentTimeMillis = System.currentTimeMillis();

        singleToken = RetrofitManager.getIServer().appInit(params);
        singleMainInfo = RetrofitManager.getIServer().getMainInfo(pathBrand);

        // Without a network only the toast is shown, and nothing else moves the user off this
        // screen.
        if (NetWorkUtil.IsNetWorkEnable(this))
            requestInfo();
        else
            ToastUtil.toast(this, "没有连接到网络，请检查WIFI后重试");

        // A missing or empty "guideDANumber" logs the guide out, whether or not the network
        // request runs.
        if ("".equals(MyApp.getInstance().getSP().getString("guideDANumber","")))
            GuideLoginUtil.logoutGuide();
    }


    private void requestInfo() {
        // merge delivers each result as it arrives, in either order. An error from either call
        // goes to onError, and onComplete runs only after both finish. The calls run on the io
        // scheduler and the callbacks run on the main thread. The subscription is tied to this
        // activity's lifecycle.
        Observable.merge(singleToken, singleMainInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindToLifecycle())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        if (o instanceof BackTokenCodeBean) {
                            Log.e(getPackageName(), ((BackTokenCodeBean)o).getCode()+"");
                            token = ((BackTokenCodeBean) o);

                            List<DBTimeStamp> timeStamps = DataSupport.findAll(DBTimeStamp.class);

                            // With no saved timestamp, code 0 saves one and stores the token under
                            // "token". Any other code shows an error and closes the splash.
                            if (timeStamps.size() == 0){
                                if (token != null && token.getCode() == 0) {
                                    DBTimeStamp dbTimeStamp = new DBTimeStamp();
                                    dbTimeStamp.setLastSIDTimeMillis(currentTimeMillis);
                                    dbTimeStamp.save();

                                    editor.putString("token", token.getData().getToken().trim()).commit();
                                } else {
                                    Toasty.error(SplashActivity.this, "获取Token失败，请重试").show();
                                    finish();
                                }
                            }else {
                                // The age is computed in whole days by integer division, so 6 days
                                // 23 hours gives 6 and does not renew, while 7 days gives 7 > 6
                                // and renews.
                                long lastSIDTimeMillis = timeStamps.get(0).getLastSIDTimeMillis();
                                if (((currentTimeMillis - lastSIDTimeMillis)/1000/60/60/24)>6 && token.getCode() == 0){
                                    // A renewed token goes under "sid", not "token". The timestamp
                                    // is then reset so the next 7-day window starts from now. A
                                    // refused renewal keeps both, so the next start asks again.
                                    editor.putString("sid", token.getData().getToken().trim()).commit();

                                    DBTimeStamp dbTimeStamp = timeStamps.get(0);
                                    dbTimeStamp.setLastSIDTimeMillis(currentTimeMillis);
                                    dbTimeStamp.save();
                                    // The guide is logged out only when a renewal is actually
                                    // stored.
                                    GuideLoginUtil.logoutGuide();
                                }
                            }
                        } else if (o instanceof BackMainInfoBean) {
                            mainInfo = ((BackMainInfoBean) o);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // String.valueOf turns a null message into "null" instead of failing
                        // inside the log call.
                        Log.e(getPackageName(), String.valueOf(e.getMessage()));
                        Toasty.error(SplashActivity.this, "网络请求失败，请重试").show();
                        // Closing here means MainActivity is never opened for this launch.
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        // A refused token has already closed the splash.
                        if (isFinishing()) return;

                        // The Handler is created on the main thread, so the launch runs there.
                        // finish() after startActivity removes the splash from the back stack.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                intent.putExtra("mainInfo", mainInfo);
                                startActivity(intent);
                                finish();
                            }
                        }, 2000);
                    }
                });
    }
}
