/*
 * Pairs a presenter with no methods of its own with the callbacks the service order list view
 * implements to receive list pages, list failures, transfer results and deletions.
 */
package com.gallera.housekeeperstore.activity.serviceorderlist;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperstore.bean.customer.ResponseRedeployOrder;
import com.gallera.housekeeperstore.bean.customer.ResponseServiceOrderList;

public interface ServiceOrderListContract {
    interface ServiceOrderListPresenterContract extends Presenter {

    }

    interface ServiceOrderListViewContract extends MvpView {
        /**
         * isRefresh is the flag given with the request, handed back so the view can replace or
         * append.
         */
        void getServiceOrderListSuccess(ResponseServiceOrderList response,boolean isRefresh);

        void getServiceOrderListFail();

        void redeployOrderSuccess(String orderCode, ResponseRedeployOrder response);

        void deleteOrderSuccess(String orderCode);
    }
}
