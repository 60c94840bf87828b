/*
 * Declares what a completed-viewing screen must handle: trip summary data, intent scores and their
 * submission, completion success or error messages, result parameters for a DDK record, and
 * whether a trip may be cancelled. The presenter side adds nothing beyond Presenter.
 */
package com.gallera.housekeeperrent.findhouse;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperrent.bean.CusIntentBean;
import com.gallera.housekeeperrent.bean.OffUserReason;
import com.gallera.housekeeperrent.bean.TripSummaryBean;

public class CompleteAppointContract {
    interface CompleteAppointView extends MvpView {
        void notifyData(TripSummaryBean tripData);
        void refreshCusIntent(CusIntentBean bean);
        void refreshCommitCusIntent(Object obj);

        void completeAppointSuccess(String msg);
        void completeAppointError(String msg);
        void setDDKResultParams(OffUserReason.OffUserReasondata offUserRsult);
        void getCancelTripSuccess(boolean isCan);
    }

    interface CompleteAppointPresenter extends Presenter {

    }
}
