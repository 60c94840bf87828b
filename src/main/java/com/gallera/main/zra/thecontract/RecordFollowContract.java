/*
 * Declares the single success callback that a follow-up record screen gets after its record is
 * saved.
 */
package com.gallera.main.zra.thecontract;

import com.gallera.commonlib.godbase.mvp.MvpView;

public class RecordFollowContract {
    interface View2 extends MvpView {
        /**
         * 添加跟进成功
         */
        void getRecordFollowConditionSuccess();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
