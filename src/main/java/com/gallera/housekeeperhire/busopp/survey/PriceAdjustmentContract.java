/*
 * Binds the price-adjustment detail view to its presenter: the view supplies its launching Intent
 * and shows the loaded PriceAdjustmentProgressBean, and the presenter loads that bean and reports
 * the isXuyue extra.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.content.Intent;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView2;
import com.gallera.housekeeperhire.model.PriceAdjustmentProgressBean;

public class PriceAdjustmentContract {
    interface PriceAdjustmentView extends BaseView2<PriceAdjustmentPresenter> {
        void setDetailBean(PriceAdjustmentProgressBean progress);

        Intent getExtraData();
    }

    interface PriceAdjustmentPresenter extends BasePresenter2 {
        void getData();

        boolean isXuyue();
    }
}
