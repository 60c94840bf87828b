/*
 * Error fallback for onErrorResumeNext that re-emits any throwable as the error
 * ExceptionHandler.handleException builds from it, for streams of any type T.
 */
package com.gallera.commonlib.retrofitnet.rx;

import com.gallera.commonlib.retrofitnet.exception.ExceptionHandler;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class GenericErrorResumer<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) {
        return Observable.error(ExceptionHandler.handleException(throwable));
    }
}
