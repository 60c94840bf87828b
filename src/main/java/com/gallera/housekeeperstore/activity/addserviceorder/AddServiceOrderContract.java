/*
 * Declares the single view callback for a service-order creation result, which
 * AddServiceOrderPresenterImpl invokes, along with an empty presenter interface.
 */
package com.gallera.housekeeperstore.activity.addserviceorder;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperstore.bean.customer.CustomerCreateResultBean;

public interface AddServiceOrderContract {
    interface AddServiceOrderContractView extends MvpView {

        void createServiceOrderResult(CustomerCreateResultBean customerCreateResultBean);
    }

    interface AddServiceOrderContractPresenter extends Presenter {

    }
}
