/*
 * Pairs the OKR ranking view and presenter. The presenter loads the tab list and shows it with
 * setTab. It then loads rankings for the chosen tab and returns them together with the tab index
 * they were requested for.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.MeetingActivityOKRankingMo;
import com.gallera.housekeepermeeting.model.MeetingActivityOKRankingTabMo;

import java.util.List;

/**
 * 开会流程-OKR排名
 * */
public class OkRankingContract {

    interface View2 extends BaseView2<Presenter> {
        Intent getExtraData();

        void setTitle(String stepName);

        void setTab(List<MeetingActivityOKRankingTabMo> tabMo);

        /**
         * index is the tab position the ranking was requested for, so the view can tell which tab
         * the data belongs to.
         */
        void setRankData(MeetingActivityOKRankingMo rankingMo,int index);

    }

    interface Presenter extends BasePresenter2 {
        /**
         * 获取开会数据
         * */
        void getData();

        /**
         * 设置tabIndex
         * */
        void setTabIndex(int index);

    }
}
