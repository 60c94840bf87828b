/*
 * Declares the MVP pair for confirming an owner delivery: the presenter adds nothing to the base
 * type, and the view receives three success callbacks, one each for the picture info, the tips and
 * the save.
 */
package com.gallera.housekeeperhire.busopp.deliverymanagement.confirmownerdelivery;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.deliverymanagement.OwnerDeliveryPictureInfoBean;
import com.gallera.housekeeperhire.model.deliverymanagement.OwnerDeliveryTipsBean;

public interface ConfirmOwnerDeliveryContract {

    public interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    public interface View2 extends MvpView {
        void queryOwnerDeliveryPictureInfoSuccess(OwnerDeliveryPictureInfoBean ownerDeliveryPictureInfoBean);

        void queryOwnerDeliveryTipsSuccess(OwnerDeliveryTipsBean ownerDeliveryTipsBean);

        void saveOwnerDeliverySuccess();
    }
}
