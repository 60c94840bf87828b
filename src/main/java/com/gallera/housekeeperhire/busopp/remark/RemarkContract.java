/*
 * Declares the callbacks a view implements for the remark list screen. They cover paged remark
 * loading, remark creation, the owner-message check, which passes on the raw throwable when it
 * fails, and the first-follow-page check, which has a success callback only. The presenter
 * contract adds nothing to the base `Presenter`.
 */
package com.gallera.housekeeperhire.busopp.remark;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.CheckOwnerMessageBean;
import com.gallera.housekeeperhire.model.RemarkOperationBean;
import com.gallera.housekeeperhire.model.ownerhouse.CheckFirstFollowPageCompletedModel;

public interface RemarkContract {
    interface RemarkView extends MvpView {

        void getRemarkListSuccess(RemarkOperationBean remarkOperationBean);

        void getRemarkListFailed();

        void createRemarkSuccess();

        void createRemarkFailed();

        void checkOwnerMessageSuccess(CheckOwnerMessageBean checkOwnerMessageBean);

        void checkOwnerMessageFailed(Throwable t);

        void checkFirstFollowPageCompletedSuccess(CheckFirstFollowPageCompletedModel checkFirstFollowPageCompletedModel);
    }

    interface RemarkPresenterContract extends Presenter {

    }
}
