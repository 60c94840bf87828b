/*
 * Declares the contract for a meeting-note screen: a presenter interface whose requests take a
 * meeting code, and a view interface that receives executor names, two titled note lists with an
 * editability flag, and a tip.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.MeetingMeetingNoteExecutorBean;
import com.gallera.housekeepermeeting.model.MeetingMeetingNoteSummaryBean;

import java.util.List;

public class MeetingNoteContract2 {
    public interface MeetingNotePresenter extends BasePresenter2 {
        void requestNames();

        /**
         * Top and bottom lists are requested separately with the same meeting code and self flag;
         * each has its own update method and title on the view.
         */
        void requestTopNotes(int meetingCode, boolean isSelf);

        void requestBottomNotes(int meetingCode, boolean isSelf);

        void changeNoteState(int meetingCode, int status);

        void addNotes(List<MeetingMeetingNoteSummaryBean> notes);

        void removeNote(int meetingCode, int taskCode);

        void setExecutorName(String executorName);
    }

    public interface MeetingNoteView extends BaseView2<MeetingNotePresenter> {
        Intent getExtraData();

        //填充执行人姓名
        void updateNames(List<MeetingMeetingNoteExecutorBean> data);

        void updateTopTitle(String title);

        void updateTopNotes(List<MeetingMeetingNoteSummaryBean> topNotes, boolean canModified);

        void updateBottomTitle(String title);

        void updateBottomNotes(List<MeetingMeetingNoteSummaryBean> bottomNotes, boolean canModified);

        //填充提示
        void updateTip(String tip);
    }
}
