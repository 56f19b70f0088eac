/*
 * Scans the local network for devices on a new thread and reports the result to a view. The
 * constructor starts the scan at once: it emits one list, which the main-thread observer copies
 * into mData and then signals the view through upListData.
 */
package com.belvitia.shopping.customer.present;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import com.belvitia.shopping.customer.bean.commombean.AreaDeviceBean;
import com.belvitia.shopping.customer.interfacelmp.IAreaDeviceView;
import com.belvitia.shopping.customer.utils.common.IpMacDeviceUitls;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AreaDevicePresent {



    private Context mContext;

    private  String                mLocalIP;
    private List<AreaDeviceBean> mData;
    private Observer<List>  mObserver;
    private Disposable  mDisposable;

    private IAreaDeviceView  mIView;

    public AreaDevicePresent(IAreaDeviceView iView, Context context, Handler handler) {
        mIView=iView;
        mContext=context;
        initData();
    }

    public List<AreaDeviceBean> getData(){
        return mData;
    }

    /**
     * mLocalIP must be set before the scan starts, because the background loop passes it to
     * getAllCacheMac.
     */
    private void initData() {

        mLocalIP = IpMacDeviceUitls.getIPAddressStr(mContext);
        mData = new ArrayList<>();

        mObserver =new Observer<List>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(@NonNull List list) {
                Logger.d("mObserver  >>>>>>>>>>> onNext >>>>>>>>  list.size() ====="+list.size());
                // Clearing first makes mData hold only the latest scan rather than an
                // accumulation.
                mData.clear();
                mData.addAll(list);
            }

            // A failed scan still reports back, with isGetData false.
            @Override
            public void onError(@NonNull Throwable e) {
                mIView.upListData(false, mData.size() + 1);
            }

            @Override
            public void onComplete() {
                // The count passed is one more than the entries: three devices give
                // upListData(true, 4), and an empty scan gives 1.
                mIView.upListData(true,mData.size()+1);

            }
        };
        initOtherDevice();
    }

    private void initOtherDevice() {
        Observable.create(new ObservableOnSubscribe<List>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List> e) throws Exception {
                int attempts =0;
                // initAreaIp runs once, before the first cache read.
                IpMacDeviceUitls.initAreaIp(mContext);
                List<AreaDeviceBean> list=new ArrayList<>();
                // retry reading the ARP cache up to 10 times, one second apart, until devices show up
                for(;list.size()==0 && attempts<10;attempts++){
                    list.addAll(IpMacDeviceUitls.getAllCacheMac(mLocalIP));

                    // If devices appear on the third read, the loop sleeps twice for one second.
                    // Ten empty reads take about ten seconds and still emit an empty list, which
                    // completes normally.
                    SystemClock.sleep(list.size()>0?0:1000);
                }
                e.onNext(list);
                e.onComplete();

            }

        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mObserver);

    }


    public void onDestroy() {
        // mDisposable is assigned in onSubscribe, which RxJava calls synchronously when
        // initOtherDevice subscribes, so it is non-null once the constructor returns.
        if(!mDisposable.isDisposed()){
            mDisposable.dispose();
        }

    }


}
