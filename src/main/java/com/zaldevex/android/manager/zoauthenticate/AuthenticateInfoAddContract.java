/*
 * Defines the contract between the identity certification screen and its presenter: the presenter
 * requests an order and its result, and the view can register a receiver, expose its activity and
 * show toasts.
 */
package com.zaldevex.android.manager.zoauthenticate;

import android.app.Activity;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView2;

public interface AuthenticateInfoAddContract {

    interface AuthPresenter extends BasePresenter2 {

        void reqAuthOrder(String name, String cardNum);

        void reqAuthResult(String orderCode);
    }

    interface AuthView extends BaseView2<AuthPresenter> {
        void registerReceiver();
        Activity getActivity();
        void showToast(String str);
    }
}
