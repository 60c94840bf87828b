/*
 * Declares the customer list screen's MVP pair: an empty presenter type and a view that receives
 * floating badge data.
 */
package com.gallera.housekeeperstore.activity.customerlist;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperstore.bean.StoreFloatBean;

/**
 * 顾客列表
 */
public interface StoreCustomerListContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter{

    }
    interface View2 extends MvpView {
        void getReceiveFloatingSuccess(StoreFloatBean bean);
    }
}
