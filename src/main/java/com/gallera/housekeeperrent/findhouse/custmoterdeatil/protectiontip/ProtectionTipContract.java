/*
 * Declares the callback through which the presenter delivers protection tip text; the presenter
 * contract adds no methods.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil.protectiontip;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperrent.bean.ProtectionTip;

public interface ProtectionTipContract {

    interface View2 extends MvpView {
        void getWeChatProtectTipOk(ProtectionTip protectionTip);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

}
