/*
 * Declares the contract for the year detail screen: the presenter loads data on getData, and the
 * view supplies its launch intent and shows the per-year detail rows.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.content.Intent;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;

import java.util.List;

public class RenewYearDetailContract {
    interface Presenter extends BasePresenter2 {
        void getData();
    }

    interface View2 extends BaseView<Presenter> {
        void setListData(List<RenewQuoteDetailBean.SignYearVo.YearMoreDetailList> yearMoreDetailList);

        Intent getExtraData();
    }
}
