/*
 * Loads the wallet home data through four GET requests and forwards each result to one
 * BKWalletBZCallback built from the view. The URL-configuration and user requests also control the
 * full-screen loading state together. Each of them clears its own ready flag and shows the loading
 * screen when it starts, and sets that flag on a non-null response. The screen is dismissed only
 * once both flags are true. A failure in either of these two requests shows the main error view,
 * while notice and business-access failures only go to the callback. The object held by mReference
 * must be a Context for requests and an Activity for opening pages.
 */
package com.renrevio.walletsdk.nav.presenter;

import android.app.Activity;
import android.content.Context;

import com.renrevio.walletsdk.BKJFWalletService;
import com.renrevio.walletsdk.common.net.BKJFWalletNetCallback;
import com.renrevio.walletsdk.common.net.BKJFWalletRequest;
import com.renrevio.walletsdk.common.net.BKJFWalletResponse;
import com.renrevio.walletsdk.nav.contract.IWalletHomeView;
import com.renrevio.walletsdk.nav.contract.WalletHomeAction;
import com.renrevio.walletsdk.nav.model.WalletHomeBizAccessResult;
import com.renrevio.walletsdk.nav.model.WalletHomeFunctionResult;
import com.renrevio.walletsdk.nav.model.WalletHomeNoticeResult;
import com.renrevio.walletsdk.nav.model.WalletHomeUserBean;
import com.renrevio.walletsdk.nav.net.IWalletNavConstantsUrl;
import com.renrevio.walletsdk.presenter.base.BKWalletBZCallback;
import com.renrevio.walletsdk.presenter.base.BKWalletBasePresenter;
import com.renrevio.walletsdk.presenter.base.BKWalletBaseWeakReference;

public class WalletHomePresenter extends BKWalletBasePresenter<IWalletHomeView> implements IWalletHomePresenter {

    /**
     * Shared by all four requests, each of which passes its own WalletHomeAction value as the
     * request tag. Every success, error and completion is forwarded here with the tag the network
     * callback received.
     */
    private BKWalletBZCallback mCallBack;

    /**
     * Set only by a non-null URL response and cleared whenever that request starts; it is read
     * together with isUserReady to decide when the loading screen can go.
     */
    private boolean isUrlsReady = false;
    /**
     * Plays the same role for the user request; both flags must be true before dissMainScreenView
     * runs.
     */
    private boolean isUserReady = false;

    public WalletHomePresenter(BKWalletBaseWeakReference<?> reference, IWalletHomeView view) {
        super(reference, view);
        mCallBack = new BKWalletBZCallback(view);
    }

    /**
     * 获取URL
     */
    @Override
    public void getUrls() {
        BKJFWalletRequest.get((Context) mReference.getReference(), IWalletNavConstantsUrl.WALLET_NAV_URLS, WalletHomeAction.URLS, null, new BKJFWalletNetCallback<BKJFWalletResponse<WalletHomeFunctionResult>>() {
            @Override
            public void onSuccess(BKJFWalletResponse<WalletHomeFunctionResult> response, Object tag) {
                // A null response leaves isUrlsReady false, so this call never dismisses the
                // loading screen.
                if (response != null) {
                    mCallBack.onSuccess(response.data, tag);
                    isUrlsReady = true;
                    // If the user response arrived first, isUserReady is already true and this
                    // success dismisses the screen; if it has not arrived, the later user success
                    // does it instead.
                    if (isUrlsReady && isUserReady) {
                        mView.dissMainScreenView();
                    }
                }
            }

            @Override
            public void onError(Object tag, int code, String message, String detail) {
                super.onError(tag, code, message, detail);
                mCallBack.onError(tag, code, message, detail);
                // Unlike the notice and business-access requests, a failure here replaces the home
                // content with the error view.
                mView.showMainErrorView();
            }

            @Override
            public void onCompleted(Object tag) {
                super.onCompleted(tag);
                mCallBack.onCompleted(tag);
            }

            @Override
            public void onStartUp(Object tag) {
                super.onStartUp(tag);
                // Clearing the flag first makes the check below always pass, so every start of
                // this request shows the loading screen, even when user data is already loaded.
                isUrlsReady = false;
                if (!isUrlsReady || !isUserReady)
                    mView.showMainScreenView();
            }
        });
    }

    @Override
    public void getUser() {
        BKJFWalletRequest.get((Context) mReference.getReference(), IWalletNavConstantsUrl.WALLET_NAV_USER, WalletHomeAction.USER, null, new BKJFWalletNetCallback<BKJFWalletResponse<WalletHomeUserBean>>() {
            @Override
            public void onSuccess(BKJFWalletResponse<WalletHomeUserBean> response, Object tag) {
                if (response != null) {
                    mCallBack.onSuccess(response.data, tag);
                    isUserReady = true;
                    if (isUrlsReady && isUserReady) {
                        mView.dissMainScreenView();
                    }
                }
            }

            @Override
            public void onError(Object tag, int code, String message, String detail) {
                super.onError(tag, code, message, detail);
                mCallBack.onError(tag, code, message, detail);
                mView.showMainErrorView();
            }

            @Override
            public void onCompleted(Object tag) {
                super.onCompleted(tag);
                mCallBack.onCompleted(tag);
            }

            @Override
            public void onStartUp(Object tag) {
                super.onStartUp(tag);
                isUserReady = false;
                if (!isUrlsReady || !isUserReady)
                    mView.showMainScreenView();
            }
        });
    }

    @Override
    public void getNotice() {
        // There is no onStartUp override and no ready flag, so the notice loads without touching
        // the loading or error screens.
        BKJFWalletRequest.get((Context) mReference.getReference(), IWalletNavConstantsUrl.WALLET_NAV_NOTICE, WalletHomeAction.NOTICE, null, new BKJFWalletNetCallback<BKJFWalletResponse<WalletHomeNoticeResult>>() {
            @Override
            public void onSuccess(BKJFWalletResponse<WalletHomeNoticeResult> response, Object tag) {
                if (response != null) {
                    mCallBack.onSuccess(response.data, tag);
                }
            }

            @Override
            public void onError(Object tag, int code, String message, String detail) {
                super.onError(tag, code, message, detail);
                mCallBack.onError(tag, code, message, detail);
            }

            @Override
            public void onCompleted(Object tag) {
                super.onCompleted(tag);
                mCallBack.onCompleted(tag);
            }
        });
    }

    @Override
    public void getBizAccess() {
        // Like the notice request, this one leaves the loading and error screens alone; its
        // onStartUp only defers to the base class.
        BKJFWalletRequest.get((Context) mReference.getReference(), IWalletNavConstantsUrl.WALLET_NAV_BIZACCESS, WalletHomeAction.BIZACCESS, null, new BKJFWalletNetCallback<BKJFWalletResponse<WalletHomeBizAccessResult>>() {
            @Override
            public void onSuccess(BKJFWalletResponse<WalletHomeBizAccessResult> response, Object tag) {
                if (response != null) {
                    mCallBack.onSuccess(response.data, tag);
                }
            }

            @Override
            public void onError(Object tag, int code, String message, String detail) {
                super.onError(tag, code, message, detail);
                mCallBack.onError(tag, code, message, detail);
            }

            @Override
            public void onCompleted(Object tag) {
                super.onCompleted(tag);
                mCallBack.onCompleted(tag);
            }

            @Override
            public void onStartUp(Object tag) {
                super.onStartUp(tag);
            }
        });
    }


    @Override
    public void startWalletWebView(String url, int type) {
        // Casts the held reference to Activity, so this throws ClassCastException if the presenter
        // was built with a Context that is not an Activity.
        BKJFWalletService.getInstance().openWalletWithSchemeUrl((Activity) mReference.getReference(), url, null);
    }
}
