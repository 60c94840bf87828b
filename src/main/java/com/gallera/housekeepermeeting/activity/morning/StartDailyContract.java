/*
 * Contract between the daily-question start screen's view and presenter. The presenter reads
 * meeting extras through getExtraData and pushes the title, card titles, answer and right rates,
 * and the employee answer list back through the view methods.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.StartDailyModel;
import com.gallera.housekeepermeeting.model.TokenModel;

import java.util.List;

public class StartDailyContract {
    interface StartDailyView extends BaseView2<StartDailyPresenter> {
        void gotoEveryDay(TokenModel model);//去每日一题
        void setAnswerData(List<StartDailyModel.AnsweredStatisticsBean.EmpListBean> empList);//设置答题数据
        void setEmpty(boolean visible);//根据列表size设置是否显示空白页
        void setTitle(String name, String stepCode);//设置TitleName和StepCode
        void setRefresh(boolean isRefresh);//是否显示Loading
        void setCardTitle(String t, String q, String k, String y);//查询数据成功设置主题
        void setNoClick(boolean enable);//查询失败设置是否可点击
        void setAnswerRate(String rate);//设置答题率
        void setRightRate(String rate);//设置正确率
        /**
         * Called when the current user's isAnswer is 0; clearGotoEveryday is used for any other
         * value.
         */
        void setGotoEveryday(StartDailyModel model);
        void clearGotoEveryday();
        void initCommon(String meetingCode, String meetingRole, String stepCode);
        Intent getExtraData();
    }

    interface StartDailyPresenter extends BasePresenter2 {
        void getTitleName();//title展示
        void getData();//列表请求
        /**
         * Sends the meetingCode stored by getData, so getData must run first.
         */
        void getToken();
    }
}
