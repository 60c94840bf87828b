/*
 * Pairs a presenter interface with a view interface for a meeting-flow screen, both built on the
 * BasePresenter2 and BaseView2 contracts. The view supplies its launching Intent and receives
 * countdown text, board data, layout data, custom status messages and navigation to the next step.
 * The presenter loads data, starts the meeting from a FlowInitRequestBean and answers status
 * queries synchronously.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.FlowEnterBean;
import com.gallera.housekeepermeeting.model.FlowInitBean;
import com.gallera.housekeepermeeting.model.FlowInitRequestBean;
import com.gallera.housekeepermeeting.model.MeetingRateGroupBoardBean;
import com.gallera.housekeepermeeting.model.StartInitBean;

public class MeetingFlowContract {

    interface Presenter extends BasePresenter2 {
        void getData();

        void requestBoardData(String code);

        void startMeeting(FlowInitRequestBean bean);

        boolean isMeetingComplete();

        boolean isMeetingUnusual();

        boolean isMeetingStatusContinue();

        boolean isMeetingInit();

        boolean isMeetingRunning();

        boolean overEarliestStartTime();

        FlowEnterBean getFlowEnterBean();
    }

    /**
     * Passing Presenter as the BaseView2 type argument ties each view to this contract's presenter
     * type.
     */
    interface View2 extends BaseView2<Presenter> {

        Intent getExtraData();

        void countDown(String time);

        void updateDataBoard(MeetingRateGroupBoardBean boardBean);

        void fillLayoutData(StartInitBean startInit, String currentTime);

        void showUpdateDialog();

        void setTitle(String title);

        /**
         * Receives both beans together, so the next step gets the meeting-start result and the
         * user's meeting info in one call.
         */
        void gotoNext(FlowInitBean flowInitBean, FlowEnterBean flowEnterBean);

        void setRefresh(boolean refresh);

        void hidenProgressDialog();

        void meetingCustom(int status, String title, String tips);

    }

}
