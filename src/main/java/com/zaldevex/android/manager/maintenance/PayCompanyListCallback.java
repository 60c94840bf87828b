/*
 * Passes the pay company list to the presenter's view only when CollectionUtils reports it is not
 * empty; otherwise the view is left untouched. Because onError is not overridden, failures get
 * only the inherited ApiResultCallback behaviour.
 */
package com.zaldevex.android.manager.maintenance;

import com.zaldevex.android.manager.bean.MaintenancePayCompanyBean;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.zaldevex.android.manager.utils.CollectionUtils;

import java.util.List;

class PayCompanyListCallback extends ApiResultCallback<List<MaintenancePayCompanyBean>> {
    final CustomerDurationBillPresenter presenter;

    PayCompanyListCallback(CustomerDurationBillPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<MaintenancePayCompanyBean> value) {
        if (!CollectionUtils.isEmpty(value)) {
            ((DurationBillContract.DurationBillView) CustomerDurationBillPresenter.accessPayCompanyView(this.presenter)).refreshPayCompanyList(value);
        }
    }
}
