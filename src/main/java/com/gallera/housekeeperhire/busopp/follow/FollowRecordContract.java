/*
 * Declares the follow-record MVP contract: a view with one callback for the current list and one
 * for the history list, plus a presenter contract that adds no methods.
 */
package com.gallera.housekeeperhire.busopp.follow;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.FollowRecord;

import java.util.List;

/**
 * 跟进记录
 */
public interface FollowRecordContract {
    interface View2 extends MvpView {
        void queryTrackListByKeeperSuccess(List<FollowRecord.Data> list);
        void queryTrackListByKeeperHisSuccess(List<FollowRecord.Data> list);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
