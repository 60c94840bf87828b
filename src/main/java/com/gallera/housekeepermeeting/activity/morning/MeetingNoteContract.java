package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.MeetingMeetingNoteExecutorBean;
import com.gallera.housekeepermeeting.model.MeetingMeetingNoteSummaryBean;

import java.util.List;

/**
 * Presenter and view of today's meeting notes: one tab per executor, each with a top and a bottom
 * note list.
 */
public class MeetingNoteContract {
    public interface MeetingNotePresenter extends BasePresenter2 {
        void requestNames();

        /** position is the selected executor tab; isRefresh starts again from the first page. */
        void requestTopNotes(int position, boolean isRefresh);

        void requestBottomNotes(int position, boolean isRefresh);

        /** Removes the note at position from the top (type 0) or bottom (type 1) list. */
        void removeNote(int position, int type);

        void addNotes(List<MeetingMeetingNoteSummaryBean> notes);

        void setExecutorName(String executorName);
    }

    public interface MeetingNoteView extends BaseView2<MeetingNotePresenter> {
        Intent getExtraData();

        void updateNames(List<MeetingMeetingNoteExecutorBean> names);

        void updateTip(String tip);

        void updateTopTitle(String title);

        /** showMore tells whether a further page can be loaded. */
        void updateTopNotes(List<MeetingMeetingNoteSummaryBean> notes, boolean showMore);

        void updateBottomTitle(String title);

        void updateBottomNotes(List<MeetingMeetingNoteSummaryBean> notes, boolean showMore);
    }
}
