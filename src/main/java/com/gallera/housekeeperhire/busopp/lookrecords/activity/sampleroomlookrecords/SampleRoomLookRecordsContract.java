/*
 * Defines the roles for the sample-room record screen. The view receives a page of records, with a
 * flag saying whether to append it, and success and failure callbacks for a clock-status update.
 * The presenter queries pages, sends clock updates, reads the launching intent and handles adding
 * a record.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.activity.sampleroomlookrecords;

import android.content.Intent;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.busopp.lookrecords.data.RecordPage;

public interface SampleRoomLookRecordsContract {

    interface SampleRoomLookRecordsView extends MvpView {
        /**
         * 样板间带看记录列表查询成功
         *
         * @param data
         * @param loadMore
         */
        void querySampleRoomTakeRecordSuccess(RecordPage data, boolean loadMore);

        /**
         * 样板间带看记录-确认/驳回打卡成功
         */
        void clockStatusUpdateSuccess();

        /**
         * 样板间带看记录-确认/驳回打卡失败
         */
        void clockStatusUpdateErr();
    }

    interface SampleRoomLookRecordsPresenter extends Presenter {

        /**
         * The activity passes true here when loading the next page and false when reloading page
         * 1.
         */
        void querySampleRoomTakeRecord(int pageNum, int pageSize, boolean refresh);

        /**
         * The activity calls this with pageType 1, clockStatus 2 to confirm or 3 to reject, empty
         * strings, predictSignRate 0 and busGrade 1.
         */
        void clockStatusUpdate(String busOppId, Long recordId, int pageType, int clockStatus, String ownerIntention,
                               String nextFollowTime, int predictSignRate, String predictSignStartTime, int busGrade);

        void initData(Intent intent);

        void addLookRecords();
    }
}
