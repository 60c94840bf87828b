/*
 * Defines how the released-house list screen and its presenter talk. The presenter takes a page
 * number, and the view receives header data, a first page, later pages and a load-more switch.
 */
package com.gallera.housekeepermeeting.activity.hothouse;

import java.util.List;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.base.HousebookResult;

/**
 * 发布房源列表
 */
public class HotHouseListContract {
    interface ListView2 extends BaseView2<ListPresenter> {
        void showHeaderData(HousebookResult result);
        void showReleasedList(List<HousebookResult.Housebook.HousebookItem> list);
        void updateReleasedList(List<HousebookResult.Housebook.HousebookItem> list);
        void setLoadMoreEnable(boolean b);
    }

    interface ListPresenter extends BasePresenter2 {
        /**
         * pn is 1-based; HotHouseListPresenter treats 1 as a fresh load that replaces the list and
         * anything higher as a further page.
         */
        void getReleasedHouseList(int pn);
    }
}
