package com.gallera.housingaudit.audit;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;

/**
 * @desc  VR实景图 审核
 */

public class VrAuditContract {
    /**
     * View side of VR image audit: one callback for loaded details, one for a finished submission.
     */
    interface View2 extends MvpView {
        /**
         * 刷新 vr图片审核详情
         *
         * @param data
         */
        void refreshVrAuditDetail(VideoAuditBean data);
        /**
         * 刷新提交VR审核
         */
        void refreshCommitVrAudit();
    }

    /**
     * A VR result counts as passed only when auditResult is exactly "通过"; any other value is a
     * rejection.
     */
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        /**
         * 获取 vr图片审核详情
         * @param id
         * @param status
         */
        void getVrAuditDetail(String id,int status);

        /**
         * 提交VR审核
         * @param id
         * @param reason
         */
        void commitVrAudit(String id,int type,String auditResult,String reason);
    }
}
