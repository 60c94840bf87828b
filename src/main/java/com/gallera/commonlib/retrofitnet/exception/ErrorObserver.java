/*
 * Observer base that sends every upstream error to onApiError: an ApiException passes through as
 * it is, and any other throwable is wrapped with code 404 and a fixed display message; completion
 * does nothing.
 */
package com.gallera.commonlib.retrofitnet.exception;

import io.reactivex.Observer;

public abstract class ErrorObserver<T> implements Observer<T> {
    protected abstract void onApiError(ApiException exception);

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            onApiError((ApiException) e);
            return;
        }
        // Any other failure is reported as an unknown error with code 404
        ApiException unknown = new ApiException(e, 404);
        unknown.setDisplayMessage("未知错误");
        onApiError(unknown);
    }
}
