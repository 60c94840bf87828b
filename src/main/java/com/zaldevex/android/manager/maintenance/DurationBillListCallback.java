/*
 * Handles the duration bill response for one presenter. A non-null bean refreshes the view's list,
 * and an error runs the inherited handling and then tells the view the load failed.
 */
package com.zaldevex.android.manager.maintenance;

import com.zaldevex.android.manager.bean.MaintenanceDurationListBean;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;

class DurationBillListCallback extends ApiResultCallback<MaintenanceDurationListBean> {
    final CustomerDurationBillPresenter presenter;

    DurationBillListCallback(CustomerDurationBillPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(MaintenanceDurationListBean value) {
        // A null bean is dropped without any view call, so the view neither refreshes nor shows a
        // failure.
        if (value != null) {
            ((DurationBillContract.DurationBillView) CustomerDurationBillPresenter.accessDurationView(this.presenter)).refreshDurationBillList(value);
        }
    }

    @Override // com.gallera.commonlib.retrofitnet.ApiResultCallback
    public void onError(ApiException e) {
        // The inherited error handling runs first, then the fail hook on the view obtained through
        // accessFailView.
        super.onError(e);
        ((DurationBillContract.DurationBillView) CustomerDurationBillPresenter.accessFailView(this.presenter)).refreshDurationBillListFail();
    }
}
