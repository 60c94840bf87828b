/*
 * Declares the spot check screen contract. The presenter takes the meeting codes explicitly and
 * loads the meeting's initial data, the housekeeper filter list and the record list. It also
 * reloads records for one housekeeper code on demand.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.MeetingActivityDaiKeSpotCheckMo;
import com.gallera.housekeepermeeting.model.MeetingActivityDaiKeSpotZoList;

/**
 * 开会流程-抽查
 * */
public class SpotCheckContract {

    interface View2 extends BaseView2<Presenter> {
        Intent getExtraData();

        void setTitle(String stepName);

        void setZoConditionList(MeetingActivityDaiKeSpotZoList spotCheckMos);

        void setTeamRecordList(MeetingActivityDaiKeSpotCheckMo recordListMo);

        void setInitData(MeetingActivityDaiKeSpotCheckMo socketToken);

    }

    interface Presenter extends BasePresenter2 {
        /**
         * 获取开会数据
         * */
        void getData(String meetingCode,String meetingRole,String stepCode);

        /**
         * 获取管家记录
         * */
        void getRecordList(String vo_code);

    }
}
