/*
 * Result-only callback with no onSubscribe hook: subclasses supply onNext, and the default onError
 * toasts the exception's display message when HousekeeperUtils reports it non-empty.
 */
package com.gallera.commonlib.retrofitnet;

import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.zaldevex.commonlib.utils.ToastHelper;

public abstract class ApiResultCallback<Result> {

    public abstract void onNext(Result t);

    public void onError(ApiException exception) {
        if (!HousekeeperUtils.isEmpty(exception.getDisplayMessage())) {
            ToastHelper.showToast(exception.getDisplayMessage());
        }
    }
}
