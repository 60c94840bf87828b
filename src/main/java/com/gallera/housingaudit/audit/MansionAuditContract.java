/*
 * Pairs the mansion audit screen with its presenter. The presenter loads an order's data as a
 * VideoAuditBean and submits a decision, and the view redraws or reacts after a submit.
 */
package com.gallera.housingaudit.audit;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;

public class MansionAuditContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getMansionAuditData(String orderNo, int auditType);

        void commitMansionAudit(String orderNo,int auditType, String audit, String auditReason);
    }

    interface View2 extends MvpView {
        void refreshMansionAuditData(VideoAuditBean data);

        void refreshMansionAudit();
    }
}
