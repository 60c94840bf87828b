/*
 * Declares the callbacks the follow-record screen gets for list loads, load errors and the three
 * reception actions, plus a marker presenter type.
 */
package com.gallera.housekeeperstore.activity.followrecord;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperstore.bean.customer.FollowRecordList;

public class FollowRecordContract {
    interface View2 extends MvpView {
        void onReceiveFollowRecordSuc(FollowRecordList followList, boolean isRefresh);
        void onReceiveErr();
        void beginReceiveSuccess();
        void endReceiveSuccess();
        void visitReceiveSuccess();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
