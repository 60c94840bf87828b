/*
 * Contract for a bystander meeting-selection screen. The presenter loads everything through
 * getData. The view supplies its launching Intent, shows the title and meeting list, fills the
 * date layout and turns the refresh animation on or off.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.ObserverSelectMeetingItemModel;
import com.gallera.housekeepermeeting.model.ObserverSelectMeetingModel;

import java.util.List;

public class ObserverSelectMeetingContract {
    interface View2 extends BaseView2<Presenter> {
        /**
         * Source of the bystanderMeetType extra that the presenter sends with its request.
         */
        Intent getExtraData();

        void setTitle(String title);

        /**
         * @param observerSelectMeetingModel 数据
         * @param todayDate                  今天的日期  today
         */
        void fillLayoutData(ObserverSelectMeetingModel observerSelectMeetingModel, String todayDate);

        void showMeetingList(List<ObserverSelectMeetingItemModel> list);

        /**
         * 下拉刷新时是否显示刷新的动画
         *
         * @param refresh
         */
        void setRefresh(boolean refresh);

    }

    interface Presenter extends BasePresenter2 {
        void getData();
    }
}
