/*
 * Builds ObservableTransformers that finish a Retrofit call for the UI. Each one checks or unwraps
 * the response in a map step and converts errors through ExceptionHandler via onErrorResumeNext.
 * Each also runs subscription and disposal on the io scheduler and delivers results on the Android
 * main thread. The noBody variants emit the whole result after checking it, while the default
 * variants emit only its data; the old variants do the same for OldNetResult.
 */
package com.gallera.commonlib.retrofitnet.rx;

import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {
    public static ObservableTransformer<RetrofitResult, RetrofitResult> noBodySchedulers() {
        return upstream -> applyNoBodyScheduler(upstream);
    }

    private static ObservableSource applyNoBodyScheduler(Observable upstream) {
        // map comes before onErrorResumeNext, so an exception thrown by the checker is converted
        // by the resumer just like network errors from upstream.
        return upstream.map(new RetrofitResultChecker()).onErrorResumeNext(new RetrofitErrorResumer()).unsubscribeOn(Schedulers.io()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static ObservableTransformer<OldNetResult, OldNetResult> oldNoBodySchedulers() {
        return upstream -> applyOldNoBodyScheduler(upstream);
    }

    private static ObservableSource applyOldNoBodyScheduler(Observable upstream) {
        return upstream.map(new OldNetResultChecker()).onErrorResumeNext(new OldNetErrorResumer()).unsubscribeOn(Schedulers.io()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static ObservableSource applyDefaultScheduler(Observable upstream) {
        // The chain uses raw types internally, while the generic public factory below keeps the
        // caller's RetrofitResult<T> to T typing.
        return upstream.map(new RetrofitResultUnwrapper<>()).onErrorResumeNext(new GenericErrorResumer()).unsubscribeOn(Schedulers.io()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<RetrofitResult<T>, T> defaultSchedulers() {
        return upstream -> applyDefaultScheduler(upstream);
    }

    private static ObservableSource applyOldDefaultScheduler(Observable upstream) {
        return upstream.map(new OldNetResultUnwrapper<>()).onErrorResumeNext(new GenericErrorResumer()).unsubscribeOn(Schedulers.io()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<OldNetResult<T>, T> oldDefaultSchedulers() {
        return upstream -> applyOldDefaultScheduler(upstream);
    }
}
