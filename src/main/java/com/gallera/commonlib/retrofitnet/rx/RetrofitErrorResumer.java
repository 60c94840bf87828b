/*
 * Error fallback for RetrofitResult streams that swaps every throwable for the error
 * ExceptionHandler.handleException returns. Its constructor is package-private, so it is created
 * only within this package.
 */
package com.gallera.commonlib.retrofitnet.rx;

import com.gallera.commonlib.retrofitnet.exception.ExceptionHandler;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class RetrofitErrorResumer implements Function<Throwable, Observable<RetrofitResult>> {
    RetrofitErrorResumer() {
    }

    @Override
    public Observable<RetrofitResult> apply(Throwable throwable) {
        return Observable.error(ExceptionHandler.handleException(throwable));
    }
}
