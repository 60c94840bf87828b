/*
 * Pairs the call screen with its presenter: the view calls getVrCall with an order number and gets
 * the answer back in refreshVrCall.
 */
package com.gallera.im.vr;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

class VrCallContract {

    interface IPresenter extends Presenter {

        void getVrCall(String orderNum);

    }

    interface IView extends MvpView {

        void refreshVrCall(VrCallRequestBean requestBean);
    }
}
