/*
 * Pairs the bill-detail view with its presenter: the presenter fetches data by the two ids, and
 * the view receives the result in showView.
 */
package com.zaldevex.commonpage.billpage.dialog.water;

import com.zaldevex.commonpage.billpage.model.BillPageModel;
import com.zaldevex.zrental.base.BaseView2;

/** 
 * <p>账单明细契约类</p>
 */
public interface WaterDialogContract {

    /**
     * 明细
     */
    interface WaterDialogView extends BaseView2 <WaterDialogPresenter> {
        void showView(BillPageModel render);
    }

    /**
     * 业务逻辑
     */
    interface WaterDialogPresenter {
        void getWaterDialogData(String expendsId, String rentBackId);
    }
}
