/*
 * Declares what the customer list fragment must implement to receive CustomerListPresenter
 * results: a page of customers with a refresh flag or a failure, the needs and status filter
 * options, and completion of the begin, end and visit reception actions.
 */
package com.gallera.housekeeperstore.fragment.customerlist;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperstore.bean.StoreRequirementButton;
import com.gallera.housekeeperstore.bean.customer.CustomerInfoBean;
import com.gallera.housekeeperstore.bean.customer.StoreCustomerFiltrateBean;

import java.util.List;

public interface CustomerListContract {
    interface View2 extends MvpView {
        /**
         * isRefresh true means the rows replace the current list; false means they are appended.
         */
        void getCustomerListSuccess(List<CustomerInfoBean> data, boolean isRefresh);

        void getCustomerListFail();

        void queryServiceRequirementSuccess(List<StoreRequirementButton> data);

        void onReceiveCustomerStatusAndArrivalStatusSuc(StoreCustomerFiltrateBean storeCustomerFiltrateBean);

        void beginReceiveSuccess();

        void endReceiveSuccess();

        void visitReceiveSuccess();

    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
