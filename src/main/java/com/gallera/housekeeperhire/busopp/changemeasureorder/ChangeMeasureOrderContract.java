/*
 * Declares the MVP pair for changing a measurement order. The presenter adds nothing to the base
 * contract, and the view only receives the success result.
 */
package com.gallera.housekeeperhire.busopp.changemeasureorder;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.ModifyMeasureOrderModel;

public interface ChangeMeasureOrderContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends MvpView {
        //提交订单成功
        void modifyMeasureOrderSuccess(ModifyMeasureOrderModel modifyMeasureOrderModel);
    }
}
