/*
 * Contract for a customer-list screen: the view supplies its launching Intent and shows the
 * returned bean list, and the presenter's requestData loads that list.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.MeetingNewSignCustomerBean;

import java.util.List;

public class NewSignCustomerContract {
    public interface View2 extends BaseView2<Presenter> {
        void updateList(List<MeetingNewSignCustomerBean> beanList);

        Intent getExtraData();
    }

    public interface Presenter extends BasePresenter2 {
        void requestData();
    }
}
