/*
 * Declares the presenter and view pair for the visit-details screen; the view side lists the three
 * success callbacks the presenter calls after its requests return.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.activity.visitdetails;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.busopp.lookrecords.data.LookRecordForm;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;

/**
 * 带看详情 - 契约类
 */
public interface VisitDetailsContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    /**
     * Implemented by the screen; the presenter calls each of these methods only from a request's
     * success path.
     */
    interface View2 extends MvpView {

        /**
         * 成功获取 管家等级层级实体类
         * @param keeperLivelDetailBean
         */
        void queryKeeperGradeDetailSuccess(KeeperLevelDetailBean keeperLivelDetailBean);

        /**
         * 带看详情
         */
        void queryClockDatailsSuccess(LookRecordForm bean);

        /**
         * 更新带看状态成功
         */
        void clockStatusUpdateSuccess();
    }
}
