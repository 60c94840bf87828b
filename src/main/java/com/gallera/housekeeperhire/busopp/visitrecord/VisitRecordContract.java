/*
 * Declares the MVP contract for the store visit record list: an empty presenter marker and view
 * callbacks for a received page, a failed page load and a finished appointment cancellation.
 */
package com.gallera.housekeeperhire.busopp.visitrecord;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.storevisitrecord.StoreRecordInfo;

/**
 *   到访门店记录
 **/
public interface VisitRecordContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

    interface View2 extends MvpView {

        /**
         * isRefresh echoes the request's flag, so the view knows whether to replace or append.
         */
        void onReceiveListDataSuc(StoreRecordInfo storeRecordInfo,boolean isRefresh);
        void onReceiveListDataError();

        void cancleAppointSuc();
    }

}
