/*
 * Links the delivery-management presenter and view: the presenter side adds nothing beyond
 * Presenter, and the view receives the delivery check result.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.deliverymanagementitem;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.deliverymanagement.CheckOwnerDeliveryBean;

public interface DeliveryManagementContract {

    interface PresenterContract extends Presenter{

    }

    interface ViewContract extends MvpView {
        void checkOwnerDeliverySuccess(CheckOwnerDeliveryBean bean);
    }

}
