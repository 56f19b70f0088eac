/*
 * Abstract base for the app's screens. onCreate prepares preferences, a timer, registration with
 * the application object and a loading dialog, then calls initView, initData and initListener in
 * that order. onDestroy cancels the timer and undoes the registration. The dialog helpers check
 * through isValidContext that the activity is neither finishing nor destroyed before showing or
 * dismissing.
 */
package com.belvitia.shopping.customer.view.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.aitangba.swipeback.SwipeBackActivity;
import com.belvitia.shopping.customer.MyApp;
import com.belvitia.shopping.customer.utils.common.ActivityUtils;
import com.belvitia.shopping.customer.view.common.activity.LoginActivity;
import com.belvitia.shopping.customer.widget.dialog.LoadingProgressBar;
import com.belvitia.shopping.customer.widget.dialog.MyAlertDialog;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.pgyersdk.crash.PgyCrashManager;
import com.pgyersdk.update.PgyUpdateManager;

import java.util.Timer;

/**
 * 描述：base activity
 */
@SuppressLint("NewApi")
public abstract class BaseActivity extends SwipeBackActivity {


    protected Context context;
    protected Activity activity = this;
    private LoadingProgressBar mLoadingDialog;
    private MyAlertDialog mTipDialog;
    //屏幕尺寸
    private DisplayMetrics displayMetrics;
    public SharedPreferences sp;
    public SharedPreferences.Editor editor;
    public Timer baseTimer;//定时器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d(getClass().getSimpleName() + ">>>>>>>onCreate");

        sp = MyApp.getInstance().getSP();
        editor = MyApp.getInstance().getEdit();
        context = this;
        // sp ends up as the private "config" preferences file, replacing the value read from the
        // application object, while editor still comes from the application object.
        sp = getSharedPreferences("config", Context.MODE_PRIVATE);
        baseTimer = new Timer();
        // Paired with removeActivity in onDestroy.
        MyApp.getInstance().addActivity(this);
        mLoadingDialog = new LoadingProgressBar(this);
        Glide.get(this).clearMemory();
        // The hooks run last, so subclasses can already use context, sp, baseTimer and the loading
        // dialog inside them.
        initView(savedInstanceState);
        initData();
        initListener();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling discards any tasks subclasses scheduled on the timer; a cancelled Timer
        // accepts no new tasks.
        baseTimer.cancel();
        Logger.d(getClass().getSimpleName() + ">>>>>>>onDestroy");
        MyApp.getInstance().removeActivity(this);
        PgyCrashManager.unregister();
        PgyUpdateManager.unregister();
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * 关闭提示弹窗
     */
    public void closeloadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing() && isValidContext(this)) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 显示提示弹窗
     */
    public void showLoadingDialog() {
        // If the activity is finishing while the dialog is null, no dialog is made, and
        // isValidContext then returns false, so show is never reached.
        if (!isFinishing() && mLoadingDialog == null) {
            mLoadingDialog = new LoadingProgressBar(this);
        }
        if (isValidContext(this)) {
            mLoadingDialog.show();
        }
    }

    /**
     * 显示提示弹窗
     * 动态修改提示
     */
    public void showTipDialog(String info) {
        // The dialog is built once with the first text; later calls reuse it and only setTip
        // changes the message.
        if (mTipDialog == null) {
            mTipDialog = new MyAlertDialog(this, info);
        }
        if (isValidContext(this)) {
            mTipDialog.setTip(info);
            mTipDialog.show();
        }
    }


    private boolean isValidContext(Context c) {
        // The cast assumes an Activity; every call in this class passes this.
        Activity a = (Activity) c;
        if (a.isDestroyed() || a.isFinishing()) {
            Logger.d("Activity\u00a0is\u00a0invalid.  \u00a0isDestoryed-->" + a.isDestroyed() + "\u00a0isFinishing-->" + a.isFinishing());
            return false;
        } else {
            return true;
        }

    }

    /**
     * 跳转activity
     *
     * @param cls
     */
    public void startActivity(Class cls) {
        Intent intent = new Intent(context, cls);
        startActivity(intent);
    }

    /**
     * 跳转activity
     *
     * @param cls
     * @param str 携带数据传递
     */
    public void startActivity(Class cls, String str) {
        Intent intent = new Intent(context, cls);
        // The started activity reads the value under the extra key "str".
        intent.putExtra("str", str);
        startActivity(intent);
    }


    /**
     * 获得屏幕宽度px
     */
    public int getScreenWidth() {
        // A fresh DisplayMetrics is filled on each call, so the result follows the current
        // display, for example after rotation.
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        return width;
    }

    /**
     * 获得屏幕高度px
     */
    public int getScreenHeight() {
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        return height;
    }

    /**
     * 判断是否登录，未登录则跳转登录界面
     */
    public boolean isLogin() {
        // A missing "isLogin" key defaults to false and counts as logged out, so LoginActivity
        // opens and false is returned.
        if (!MyApp.getInstance().getSP().getBoolean("isLogin", false)) {
            ActivityUtils.startActivity(this, LoginActivity.class);
            return false;
        } else {
            return true;
        }
    }


}
