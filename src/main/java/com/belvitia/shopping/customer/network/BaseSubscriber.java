package com.belvitia.shopping.customer.network;

import com.orhanobut.logger.Logger;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the app's Single requests: the result goes to _onSuccess, every failure (network,
 * HTTP status, parsing) to _onError.
 */
public abstract class BaseSubscriber<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(T t) {
        _onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(e, "request failed");
        _onError(e);
    }

    public abstract void _onSuccess(T t);

    public abstract void _onError(Throwable e);
}
