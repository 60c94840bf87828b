/*
 * Contract between the meeting target screen's view and presenter. The view also returns the
 * edited target rows through getTargetData, and the presenter serialises them for saving.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.MeetingHireTargetModel;
import com.gallera.housekeepermeeting.model.SaveTodayTargetModel;

import java.util.List;

public class TargetContract {

    interface TargetView extends BaseView2<TargetPresenter> {
        /**
         * isLast comes from the isLast intent extra and defaults to false.
         */
        void setTitle(String titleName, String stepCode,boolean isLast);
        void setData(MeetingHireTargetModel model);//会议指标请求
        /**
         * TargetPresenterImpl passes true when the ishousekeeper extra is set.
         */
        void setbottomHide(boolean isHide);
        void setRefresh(boolean isRefresh);//是否显示Loading
        void setResult(SaveTodayTargetModel result);
        List<MeetingHireTargetModel.TableBeanX.TableBean> getTargetData();//获取列表数据
        void initCommon(String meetingCode, String meetingRole, String stepCode);
        Intent getExtraData();

    }

    interface TargetPresenter  extends BasePresenter2 {
        void getTitleName();//title展示
        void getData();//列表请求
    }
}
