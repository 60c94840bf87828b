/*
 * Pairs the layout plan audit screen with its presenter. The presenter fetches an order's layout
 * data and submits a decision, and the view either redraws the data or reacts to a finished
 * submit.
 */
package com.gallera.housingaudit.audit;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housingaudit.audit.bean.HouseLayoutBean;

public class HouseLayoutAuditContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getHouseLayoutAudit(String orderNo, int auditType);

        void commitLayoutAudit(String orderNo, int auditType,String audit, String auditReason);
    }

    interface View2 extends MvpView {
        void refreshHouseLayoutAudit(HouseLayoutBean data);

        void refreshCommitVrAudit();
    }
}
