/*
 * Base presenter that reaches its view only through a dynamic proxy backed by a weak reference,
 * and runs RxJava requests through ApiClient. The constructor binds the view and then registers
 * the presenter with the view's PresenterController, which later forwards lifecycle calls such as
 * onDestroy to it. Each request helper adds its subscription to a shared CompositeDisposable. When
 * a request is a submit, the helper also shows a loading dialog, and it passes the result or
 * ApiException on to the caller's callback. onDestroy drops the view reference, so every later
 * proxied view call returns null, and it disposes the collected subscriptions.
 */
package com.gallera.commonlib.godbase.mvp;

import com.gallera.commonlib.retrofitnet.ApiCallback;
import com.gallera.commonlib.retrofitnet.ApiClient;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.RetrofitManager;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.dialog.SvgaLoadingDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractPresenter<T extends MvpView> implements Presenter {

    /**
     * This is the proxy built by attachView, not the view itself. Each call through it reaches
     * whatever view mWeakReference holds at that moment. It is null only for a presenter made with
     * the no-arg constructor that has not yet been attached.
     */
    public T mView;
    private T mMvpView;

    /**
     * The reference is weak so the presenter does not keep a finished Activity or Fragment alive.
     * It is null before the first attach and after onDestroy.
     */
    private WeakReference<T> mWeakReference;
    /**
     * Until attachView runs, mView stays null, so showProgress and dissmissProgress do nothing.
     * Nothing registers this presenter with a controller either.
     */
    protected AbstractPresenter() {}

    /**
     * Holds every subscription made by the request helpers, so onDestroy can stop requests that
     * are still running.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Keeps the latest subscription for each key used by the keyed getResponse. A repeated key
     * overwrites its entry, but the older subscription stays in mDisposable and is still disposed
     * on onDestroy.
     */
    public Map<String, Disposable> lifeDisposeHashMap = new HashMap<>();

    /**
     * mvpView must be non-null, because its class and its controller are read here. Registering
     * with the controller is what makes lifecycle calls reach this presenter.
     */
    public AbstractPresenter(T mvpView) {
        attachView(mvpView);
        mvpView.getMvpController().savePresenter(this);
    }

    @Override
    public void attachView(MvpView mvpView) {
        // On the first bind, a weak reference is kept. On a rebind, the reference stays if it
        // already holds this same instance and is replaced otherwise. For example, attach A then A
        // keeps the reference, a later attach of B replaces it, and after onDestroy the next
        // attach starts fresh.
        if (mWeakReference == null) {
            mWeakReference = new WeakReference<>((T) mvpView);
        } else {
            mMvpView = mWeakReference.get();
            if(mMvpView != mvpView) {
                    mWeakReference = new WeakReference<>((T) mvpView);
            }
        }
        // 代理view，view已解绑或被回收时调用直接返回null
        mView = (T) Proxy.newProxyInstance(mvpView.getClass().getClassLoader(), mvpView.getClass().getInterfaces(),
                (proxy, method, args) -> {
                    // The handler reads the field at each call instead of capturing the view. As a
                    // result, a rebind or onDestroy also affects proxies that were handed out
                    // earlier.
                    if (mWeakReference == null || mWeakReference.get() == null)
                        return null;
                    // Views declared in package-private contracts: Android lets their public
                    // methods be invoked from here, the JVM (Robolectric's host) only when opened.
                    method.setAccessible(true);
                    return method.invoke(mWeakReference.get(), args);
                });
    }

    /**
     * Activity或者Fragment生命周期结束时调用destroy方法
     */
    @Override
    public void onDestroy() {
        // After this, the proxy returns null for every call, so late callbacks never reach the
        // view.
        mMvpView = null;
        mWeakReference = null;
        // clear() disposes every collected subscription but leaves the container usable, so
        // requests made after a re-attach are still tracked.
        mDisposable.clear();
        // This only drops the keyed entries; their subscriptions were also in mDisposable and were
        // disposed by the line above.
        lifeDisposeHashMap.clear();
    }

    /**
     * 获取当前绑定的View
     */
    protected T getView() {
        // Returns the proxy, so calls made after onDestroy return null instead of reaching the
        // view.
        return mView;
    }

    public void addDisposable(Disposable disposable) {
        mDisposable.add(disposable);
    }

    /**
     * Any dialog already showing is dismissed before a new one opens with the view's context.
     */
    public void showProgress() {
        if (mView != null) {
            if(SvgaLoadingDialog.getDialog() != null && SvgaLoadingDialog.isShowing()) {
                SvgaLoadingDialog.dismiss();
            }
            SvgaLoadingDialog.show(mView.getMvpContext(), null, false, true);
        }
    }

    public void dissmissProgress() {
        if (mView != null) {
            if (SvgaLoadingDialog.getDialog() != null && SvgaLoadingDialog.isShowing()) {
                SvgaLoadingDialog.dismiss();
            }
        }
    }

    /**
     * 自动取消回调方法
     */
    public <Result> void getResponse(Observable<RetrofitResult<Result>> observable,
                                     ApiResultCallback<Result> callback, boolean isSubmit) {
        // With isSubmit set, the dialog opens before subscribing and closes on onNext or onError,
        // just before the callback runs. With a null callback, neither the dismissal nor the
        // callback happens.
        if (isSubmit) {
            showProgress();
        }
        ApiClient.getResponse(observable, new ApiCallback<Result>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Result result) {
                if (callback != null) {
                    if (isSubmit) {
                        dissmissProgress();
                    }
                    callback.onNext(result);
                }
            }

            @Override
            public void onError(ApiException e) {
                if (callback != null) {
                    if (isSubmit) {
                        dissmissProgress();
                    }
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * 一个界面有多个请求使用，按key保存订阅
     */
    public <Result> void getResponse(Observable<RetrofitResult<Result>> observable,
                                     ApiResultCallback<Result> callback, boolean isSubmit, String key) {
        // Same flow as the three-argument overload, except the subscription is also stored under
        // key, so one of several requests can be found by name in lifeDisposeHashMap.
        if (isSubmit) {
            showProgress();
        }
        ApiClient.getResponse(observable, new ApiCallback<Result>() {
            @Override
            public void onSubscribe(Disposable d) {
                lifeDisposeHashMap.put(key, d);
                addDisposable(d);
            }

            @Override
            public void onNext(Result result) {
                if (callback != null) {
                    if (isSubmit) {
                        dissmissProgress();
                    }
                    callback.onNext(result);
                }
            }

            @Override
            public void onError(ApiException e) {
                if (callback != null) {
                    if (isSubmit) {
                        dissmissProgress();
                    }
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * 请求接口数据通用回调方法
     */
    public <Result> void getResponse(Observable<RetrofitResult<Result>> observable,
                                     ApiResultCallback<Result> callback) {
        // A plain request, with no loading dialog.
        getResponse(observable, callback, false);
    }

    /**
     * 请求接口数据通用回调方法
     */
    public <Result> void getOldResponse(Observable<OldNetResult<Result>> observable,
                                        ApiResultCallback<Result> callback, boolean isSubmit) {
        // Same flow as getResponse, for responses wrapped in OldNetResult.
        if (isSubmit) {
            showProgress();
        }
        ApiClient.getOldResponse(observable, new ApiCallback<Result>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Result result) {
                if (callback != null) {
                    if (isSubmit) {
                        dissmissProgress();
                    }
                    callback.onNext(result);
                }
            }

            @Override
            public void onError(ApiException e) {
                if (callback != null) {
                    if (isSubmit) {
                        dissmissProgress();
                    }
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * 请求接口数据通用回调方法
     */
    public <Result> void getOldResponse(Observable<OldNetResult<Result>> observable,
                                        ApiResultCallback<Result> callback) {
        getOldResponse(observable, callback, false);
    }

    /**
     * 请求接口数据通用回调方法
     */
    public void getResponseNoBody(Observable<RetrofitResult> observable,
                                             ApiResultCallback<RetrofitResult> callback, boolean isSubmit) {
        // The callback receives the whole RetrofitResult instead of an unwrapped value.
        if (isSubmit) {
            showProgress();
        }
        ApiClient.getResponseNoBody(observable, new ApiCallback<RetrofitResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(RetrofitResult result) {
                if (callback != null) {
                    if (isSubmit) {
                        dissmissProgress();
                    }
                    callback.onNext(result);
                }
            }

            @Override
            public void onError(ApiException e) {
                if (callback != null) {
                    if (isSubmit) {
                        dissmissProgress();
                    }
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * 请求接口数据通用返回方法
     */
    public void getResponseNoBody(Observable<RetrofitResult> observable,
                                             ApiResultCallback<RetrofitResult> callback) {
        getResponseNoBody(observable, callback, false);
    }

    /**
     * 请求接口数据通用回调方法
     */
    public void getOldResponseNoBody(Observable<OldNetResult> observable,
                                     ApiResultCallback<OldNetResult> callback, boolean isSubmit) {
        if (isSubmit) {
            showProgress();
        }
        ApiClient.getOldResponseNoBody(observable, new ApiCallback<OldNetResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(OldNetResult result) {
                if (callback != null) {
                    if (isSubmit) {
                        dissmissProgress();
                    }
                    callback.onNext(result);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Unlike the other helpers, this one first runs ApiCallback's own onError, then
                // dismisses the dialog and passes on the error.
                super.onError(e);
                if (callback != null) {
                    if (isSubmit) {
                        dissmissProgress();
                    }
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * 请求接口数据通用回调方法
     */
    public void getOldResponseNoBody(Observable<OldNetResult> observable,
                                     ApiResultCallback<OldNetResult> callback) {
        getOldResponseNoBody(observable, callback, false);
    }

    /**
     * Builds a service from the shared RetrofitManager instance; cls must be an interface that
     * Retrofit can implement.
     */
    public <Result> Result getService(Class<Result> cls) {
        return RetrofitManager.getInstance().create(cls);
    }
}
