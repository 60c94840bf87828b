/*
 * Declares the callbacks a view implements to receive a page of operation records or a failure
 * notice. The presenter contract adds nothing to the base `Presenter`.
 */
package com.gallera.housekeeperhire.busopp.remark;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.OperationBean;

public interface OperationRecordContract {
    interface OperationRecordView extends MvpView {

        void getOperationRecordsSuccess(OperationBean requestAddRemarkParamResultsBean);

        void getOperationRecordsFailed();
    }

    interface OperationRecordPresenterContract extends Presenter {

    }
}
