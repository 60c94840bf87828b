/*
 * Declares the reject-reason list contract for a picture audit order. The presenter asks the model
 * for reasons by audit order id, the model reports back through its single RejectReasonListener,
 * and the view shows the list. destrory lets the presenter cancel the model's pending work when
 * the view detaches.
 */
package com.gallera.housingaudit.audit;

import android.content.Context;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.housingaudit.audit.bean.AuditRejectReasonBean;

import java.util.List;

public  interface RejectReasonContract {
    interface View2 extends BaseView<RejectReasonContract.Presenter> {

        /*显示列表数据*/
        void showReasonList(List<AuditRejectReasonBean> reasons);
    }

    interface Presenter extends BasePresenter2<View2> {

        void initData(String auditOrderId);

    }
    interface RejectReasonModel {
        void setListener(RejectReasonListener listener);
        /**
         * 获取 list
         *
         * @param context
         * @param auditOrderId
         */
        void getAuditReasonList(Context context, String auditOrderId);
        void destrory(Context context);
        public interface RejectReasonListener {
            void onGetAuditReasonList(List<AuditRejectReasonBean> reasons);
        }
    }
}
