/*
 * Abstract receiver that ApiClient feeds: subclasses supply onNext for results and onSubscribe for
 * the Disposable, and onError by default toasts the exception's display message when it is
 * non-empty.
 */
package com.gallera.commonlib.retrofitnet;

import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.zaldevex.commonlib.utils.ToastHelper;

import io.reactivex.disposables.Disposable;

public abstract class ApiCallback<T> {

    public abstract void onNext(T t);

    public void onError(ApiException exception) {
        if (!HousekeeperUtils.isEmpty(exception.getDisplayMessage())) {
            ToastHelper.showToast(exception.getDisplayMessage());
        }
    }

    public abstract void onSubscribe(Disposable d);
}
