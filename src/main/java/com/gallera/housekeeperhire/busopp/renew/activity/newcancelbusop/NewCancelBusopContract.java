/*
 * Declares the callbacks NewCancelBusopPresenter uses to hand the reason list and the submit
 * outcome back to the write-off screen. The presenter side adds nothing to the base Presenter
 * type.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newcancelbusop;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.StateOperateModel;

import java.util.List;

public interface NewCancelBusopContract {
    interface View2 extends MvpView{

        void getCancelReasonResult(List<StateOperateModel> list);

        void cancelRenewBusOppSuccess();

        void cancelRenewBusOppFailed(String message);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
