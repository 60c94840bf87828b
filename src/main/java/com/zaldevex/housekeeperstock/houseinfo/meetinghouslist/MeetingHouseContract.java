/*
 * Pairs the house-list screen's callbacks with the presenter's paging operations: the presenter
 * loads pages, and the view is told to redraw, to show an error state, or to toggle load-more.
 */
package com.zaldevex.housekeeperstock.houseinfo.meetinghouslist;

import com.zaldevex.housekeeperstock.houseinfo.model.HouseListItemBean;

import java.util.List;

public interface MeetingHouseContract {
    interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView {
        void notifyView();

        void getError();

        void setCanLoadMore(boolean canLoadMore);
    }
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        List<HouseListItemBean> getHouseList();
        void loadMoreData();

        void refreshData();

        void setParams(String params);
    }
}
