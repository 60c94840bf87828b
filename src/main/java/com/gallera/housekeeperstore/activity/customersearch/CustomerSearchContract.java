/*
 * Declares the two sides of customer search: the view receives a customer search result, a
 * first-page order list result, or a bare failure signal.
 */
package com.gallera.housekeeperstore.activity.customersearch;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperstore.bean.customer.CustomerOrderBean;
import com.gallera.housekeeperstore.bean.customer.SearchCustomerListBean;

public interface CustomerSearchContract {
    interface CustomerSearchViewContract extends MvpView {
        void searchCustomerSuccess(SearchCustomerListBean weatherBean);
        void onReceiveListSuc(CustomerOrderBean info);

        /**
         * Carries no error detail, so the view learns only that the list request failed.
         */
        void onReceiveListFail();
    }

    interface CustomerSearchPresenterContract extends Presenter {
    }
}
