/*
 * Declares the view callbacks and presenter type for the customer detail screen, pairing
 * CustomerDetailPresenter's two requests with their success callbacks.
 */
package com.gallera.housekeeperstore.fragment.customerdetail;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperstore.bean.StoreAllEmployeeBean;

public interface CustomerDetailContract {

    interface View2 extends MvpView {
        /**
         * 获取门店所有管家列表成功
         * @param employeeBean
         */
        void getStoreAllEmployeeSuc(StoreAllEmployeeBean employeeBean);

        /**
         * 更新客户成功
         */
        void updateCustomerSuccess();
    }

    /**
     * Fully qualified because the simple name Presenter would resolve to this nested interface
     * itself.
     */
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

}
