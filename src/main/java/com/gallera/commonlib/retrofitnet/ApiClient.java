/*
 * Static entry points that run Retrofit calls and route their outcomes into an ApiCallback.
 * getService asks the RetrofitManager singleton for a service proxy, so initClient must have run
 * first or getInstance returns null. Each of the four response methods shows a toast when the
 * network looks unavailable, composes the observable with the RxSchedulers transformer for its
 * envelope (RetrofitResult or OldNetResult, unwrapped to T or kept whole), and subscribes an
 * ErrorObserver. API errors pass through handleTokenExpired before reaching the callback's
 * onError, and a null callback is tolerated everywhere.
 */
package com.gallera.commonlib.retrofitnet;

import com.google.gson.Gson;
import com.gallera.commonlib.bean.TokenExpiredEvent;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.retrofitnet.exception.ErrorObserver;
import com.gallera.commonlib.retrofitnet.rx.RxSchedulers;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class ApiClient {

    /**
     * Returns null rather than a proxy when RetrofitManager could not build its Retrofit instance,
     * so callers then fail on first use.
     */
    public static <T> T getService(final Class<T> service) {
        return RetrofitManager.getInstance().create(service);
    }

    /**
     * 处理新接口返回
     */
    public static <T> void getResponse(Observable<RetrofitResult<T>> observable, final ApiCallback<T> callback) {

        // Only a notice: the request below is still subscribed when this check fails, and the same
        // check repeats in every response method.
        if (!AndroidSystemUtils.isNetWorkAvailable(RetrofitManager.getInstance().getContext())) {
            com.zaldevex.commonlib.utils.ToastHelper.showToast("网络不可用");
        }
        {
            // defaultSchedulers turns the RetrofitResult<T> stream into plain T values, as the
            // ErrorObserver<T> subscriber requires.
            observable.compose(RxSchedulers.defaultSchedulers()).subscribe(new ErrorObserver<T>() {
                @Override
                protected void onApiError(ApiException e) {
                    // Runs before the null check so token-expiry handling still happens when no
                    // callback was given.
                    handleTokenExpired(e);
                    if (callback != null) {
                        callback.onError(e);
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    if (callback != null) {
                        callback.onSubscribe(d);
                    }
                }

                @Override
                public void onNext(T t) {
                    if (callback != null) {
                        // A fresh Gson leaves out null fields, so a payload whose fields are all
                        // null serialises to "{}" and reaches the callback as null; for example a
                        // bean whose only field is a null name is delivered as null.
                        if("{}".equals(new Gson().toJson(t))){
                            callback.onNext(null);
                        }else{
                            callback.onNext(t);
                        }
                    }
                }
            });
        }
    }

    /**
     * 处理老接口返回
     */
    public static <T> void getOldResponse(Observable<OldNetResult<T>> observable,
                                          final ApiCallback<T> callback) {

        if (!AndroidSystemUtils.isNetWorkAvailable(RetrofitManager.getInstance().getContext())) {
            com.zaldevex.commonlib.utils.ToastHelper.showToast("网络不可用");
        }
        {
            // oldDefaultSchedulers unwraps OldNetResult<T> into T; unlike getResponse, onNext here
            // passes empty objects through without the "{}" check.
            observable.compose(RxSchedulers.<T>oldDefaultSchedulers()).subscribe(new ErrorObserver<T>() {
                @Override
                protected void onApiError(ApiException e) {
                    handleTokenExpired(e);
                    if (callback != null) {
                        callback.onError(e);
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    if (callback != null) {
                        callback.onSubscribe(d);
                    }
                }

                @Override
                public void onNext(T t) {
                    if (callback != null) {
                        callback.onNext(t);
                    }
                }
            });
        }
    }

    private static void handleTokenExpired(ApiException exception) {
        // Error code 40009 alone triggers this: a TokenExpiredEvent carrying the code is posted on
        // the default EventBus, then the logout route is opened with the application context held
        // by RetrofitManager.
        if (exception != null && exception.getCode() == 40009) {
            EventBus.getDefault().post(new TokenExpiredEvent(exception.getCode()));
            ActivityRouter.open(RetrofitManager.getInstance().getContext(), "zaldevexCustomer://logout");
        }
    }

    /**
     * Keeps the whole RetrofitResult envelope: noBodySchedulers yields the same type, so the
     * callback sees the raw result rather than an unwrapped payload.
     */
    public static void getResponseNoBody(Observable<RetrofitResult> observable, final ApiCallback<RetrofitResult> callback) {

        if (!AndroidSystemUtils.isNetWorkAvailable(RetrofitManager.getInstance().getContext())) {
            com.zaldevex.commonlib.utils.ToastHelper.showToast("网络不可用");
        }
        {
            observable.compose(RxSchedulers.noBodySchedulers()).subscribe(new ErrorObserver<RetrofitResult>() {
                @Override
                protected void onApiError(ApiException e) {
                    handleTokenExpired(e);
                    if (callback != null) {
                        callback.onError(e);
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    if (callback != null) {
                        callback.onSubscribe(d);
                    }
                }

                @Override
                public void onNext(RetrofitResult retrofitResult) {
                    if (callback != null) {
                        callback.onNext(retrofitResult);
                    }
                }
            });
        }
    }


    /**
     * Same flow as getResponseNoBody for the OldNetResult envelope, using oldNoBodySchedulers and
     * delivering the envelope itself.
     */
    public static void getOldResponseNoBody(Observable<OldNetResult> observable, final ApiCallback<OldNetResult> callback) {

        if (!AndroidSystemUtils.isNetWorkAvailable(RetrofitManager.getInstance().getContext())) {
            com.zaldevex.commonlib.utils.ToastHelper.showToast("网络不可用");
        }
        {
            observable.compose(RxSchedulers.oldNoBodySchedulers()).subscribe(new ErrorObserver<OldNetResult>() {
                @Override
                protected void onApiError(ApiException e) {
                    handleTokenExpired(e);
                    if (callback != null) {
                        callback.onError(e);
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    if (callback != null) {
                        callback.onSubscribe(d);
                    }
                }

                @Override
                public void onNext(OldNetResult retrofitResult) {
                    if (callback != null) {
                        callback.onNext(retrofitResult);
                    }
                }
            });
        }
    }

}
