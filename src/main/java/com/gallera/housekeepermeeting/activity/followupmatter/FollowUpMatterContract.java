/*
 * Pairs the follow-up screen with its presenter. The view hands over its launch intent and context
 * and receives trip data, follow-up items or an error signal, while the presenter issues the
 * matching requests.
 */
package com.gallera.housekeepermeeting.activity.followupmatter;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.MeetingGridDataBean;
import com.gallera.housekeepermeeting.model.followupmatter.FollowUpMatterInfo;

public interface FollowUpMatterContract {

    interface View2 extends BaseView2<Presenter> {

        Intent getExtraData();


        void onReceiveTripData(MeetingGridDataBean bean);

        void onReceiveFollpwUpMatter(FollowUpMatterInfo info);

        void onReceiveDataErr();

    }

    interface Presenter extends BasePresenter2 {

        void getTripData();

        void getFollowUpMatter();

        /**
         * status is the item's completed flag as it was before the tap.
         */
        void changeNoteState(String userName, String summaryId, boolean status);
    }

}
