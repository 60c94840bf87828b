/*
 * Defines the callbacks the search list views receive from CustomerSearchPresenter. The isRefresh
 * flag tells a view whether to replace or append rows.
 */
package com.gallera.housekeeperstore.fragment.customersearch;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperstore.bean.customer.CustomerOrderBean;

public interface CustomerSearchContract {

    interface CustomerSearchViewContract extends MvpView {
        /**
         * isRefresh is the same flag the view passed to getListInfo.
         */
        void onReceiveListSuc(CustomerOrderBean customerOrderBean, boolean isRefresh);

        void onReceiveListFail();
    }

    interface CustomerSearchPresenterContract extends Presenter {
    }
}
