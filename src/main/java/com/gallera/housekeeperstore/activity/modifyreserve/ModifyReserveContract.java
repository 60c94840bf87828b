/*
 * Declares the contract between the modify-reserve screen and its presenter; the view gets the
 * update reply through updateAppointSuccess.
 */
package com.gallera.housekeeperstore.activity.modifyreserve;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperstore.bean.customer.CustomerCreateResultBean;

public interface ModifyReserveContract {

    interface View2 extends MvpView {

        void updateAppointSuccess(CustomerCreateResultBean bean);
    }

    interface  Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
