/*
 * Declares a DDK screen that receives reason data, shows a submit message and can close itself.
 * Its presenter adds nothing to Presenter.
 */
package com.gallera.housekeeperrent.findhouse;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperrent.bean.OffUserReason;

public class DdkContract {
    interface DdkView extends MvpView {
        void getOffUserReasondataSuccess(OffUserReason.OffUserReasondata offUserRsults);
        void submitDDKSuccess(String msg);
        void finishView();
    }

    interface DdkPresenter extends Presenter {

    }
}
