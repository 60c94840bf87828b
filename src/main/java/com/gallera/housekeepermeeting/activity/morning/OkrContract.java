/*
 * Contract for an OKR screen. The view exposes its launching Intent and receives a title, rank
 * figures, ready-built adapters and new-sign progress. The presenter loads the data and handles
 * the right-text and check-OKR taps.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;
import android.widget.TextView;

import com.gallera.housekeepermeeting.adapter.MeetingActivityOKRDetailAdapter;
import com.gallera.housekeepermeeting.adapter.MeetingActivityOKRGJAdapter;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.MeetingActivityOKRDetailMo;
import com.gallera.housekeepermeeting.model.NewSignTargetModel;

public class OkrContract {
    interface View2 extends BaseView2<Presenter> {
        Intent getExtraData();

        void setTitle(String title);

        void setMyDetail(MeetingActivityOKRDetailMo.RankAndRingRatioBean rankAndRingRatio);

        /**
         * Receives an adapter the presenter has already built, not raw data.
         */
        void setMyOKR(MeetingActivityOKRDetailAdapter meetingActivityOKRDetailAdapter);

        void setGjData(MeetingActivityOKRGJAdapter meetingActivityOKRGJAdapter);

        /**
         * Called with the new-sign progress model once that request succeeds.
         */
        void getNewSignResult(NewSignTargetModel newSignModel);
    }

    interface Presenter extends BasePresenter2 {
        void getData();

        void onRightTextClick(String date, TextView textView);

        void onCheckOkr();
    }
}
