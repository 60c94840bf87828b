/*
 * Pairs the presenter and view for the customer info screen. The presenter reads meeting
 * parameters from the view's launch intent. It sends a header card, level conditions and a
 * filtered list back through the three show methods.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.CustomerInfoListBean;
import com.gallera.housekeepermeeting.model.CustomerPageInfoBean;

public class CustomerInfoContract {

    public interface Presenter extends BasePresenter2 {
        void initData();

        void requestListData(String targetCode, String conditionCode);
    }

    public interface View2 extends BaseView2<Presenter> {
        Intent getExtraData();

        void showCard(CustomerPageInfoBean bean);

        void showLevel(CustomerPageInfoBean.CustomerLevelListBean bean);

        void showList(CustomerInfoListBean bean);
    }
}
