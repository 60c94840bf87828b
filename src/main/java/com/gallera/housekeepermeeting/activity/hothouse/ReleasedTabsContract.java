/*
 * Pairs the presenter and view for the released-house tabs: the presenter's getReleasdHouseTabs
 * fetches the tab list, and the view's showReleasedTabs receives it.
 */
package com.gallera.housekeepermeeting.activity.hothouse;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.NameValueModel;

import java.util.List;

public class ReleasedTabsContract {

    interface Presenter extends BasePresenter2 {
        void getReleasdHouseTabs();
    }

    interface View2 extends BaseView2<Presenter> {
        void showReleasedTabs(List<NameValueModel> list);
    }
}
