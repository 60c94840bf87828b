/*
 * Declares the two interfaces a meeting start screen and its presenter agree on. The view side
 * exposes the launching Intent and callbacks for countdown text, layout data, team photos, title,
 * refresh state and moving on with the flow beans. The presenter side offers loading, starting,
 * photo upload and status queries.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.FlowEnterBean;
import com.gallera.housekeepermeeting.model.FlowInitBean;
import com.gallera.housekeepermeeting.model.FlowInitRequestBean;
import com.gallera.housekeepermeeting.model.StartInitBean;

import java.util.List;

public class MeetingMainContract {

    /**
     * Bound to this contract's Presenter through BaseView2's type parameter.
     */
    interface View2 extends BaseView2<Presenter> {

        Intent getExtraData();

        void countDown(String time);

        void fillLayoutData(StartInitBean startInitBean, String time);

        void meetingComing(boolean check);

        void meetingContinue();

        void meetingLookBack();

        void missedMeeting();

        void fillTeamData(List<StartInitBean.PhotoListBean> photoListBeans);

        void setTitle(String title);

        /**
         * 跳转到下一页
         */
        void gotoNext(FlowInitBean flowInitBean, FlowEnterBean flowEnterBean);

        void setRefresh(boolean status);

        void hidenProgressDialog();
    }


    /**
     * getData, startMeeting and uploadPhoto return void, so their outcomes can reach the view only
     * through View2 callbacks.
     */
    interface Presenter extends BasePresenter2 {

        void getData();

        FlowEnterBean getFlowEnterBean();

        boolean isMeetingStatusContinue();

        void startMeeting(FlowInitRequestBean flowInitRequestBean);

        boolean verifyUpload();

        void uploadPhoto(String path);

        boolean overEarliestStartTime();

        boolean isMeetingRunning();

        boolean isMeetingInit();

        boolean isMeetingComplete();
    }
}
