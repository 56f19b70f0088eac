package com.belvitia.shopping.customer.utils.net;

import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching for requests: the work runs on the io scheduler, the result arrives on the main
 * thread.
 */
public class RxUtils {

    public static <T> SingleTransformer<T, T> defaultSchedulers_single() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
