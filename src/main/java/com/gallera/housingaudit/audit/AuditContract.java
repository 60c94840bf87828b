/*
 * Defines the model, presenter and view roles of an audit detail screen. The presenter loads an
 * order with initData, validates a chosen action together with its pictures, then confirms. The
 * model performs the matching requests and reports each outcome through the listener given to
 * setListener. The view receives the picture list, an error message and whether confirming is
 * allowed, plus success flags for validation and confirmation.
 */
package com.gallera.housingaudit.audit;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView2;
import com.gallera.housingaudit.audit.bean.AuditInfoBean;

import java.util.List;

/**
 * 审核详情契约接口
 */
public interface AuditContract {
    interface AuditModel {
        //加载审核订单信息
        void getAuditOrder(Context context, String auditOrder, int machingType);
        //校验审核订单信息
        void validateAuditOrder(Context context, String auditOrder, int auditType, JSONArray array);
        //提交审核订单结果
        void comfirmAuditOrder(Context context, String key, int auditType, JSONArray array);

        /**
         * The listener passed here is the receiver of the model's three result callbacks declared
         * below.
         */
        void setListener(AuditModelListener model);

        void destrory(Context context);

        interface AuditModelListener {
            //加载审核订单信息
            void onGetAuditOrder(AuditInfoBean auditBean);

            //校验审核订单信息
            void onValidateAuditOrder(boolean isSuccess, String errorMessage);

            //提交审核结果
            void onComfirmAuditOrder(boolean isSuccess, String errorMessage);

        }

    }

    /**
     * comfirmAuditOrder takes no arguments, so the presenter must keep the order state gathered by
     * initData and validateAuditOrder.
     */
    interface AuditPresenter extends BasePresenter2<AuditView> {

        /**
         * 加载审核详情
         *
         * @param id      审核订单id
         * @param auditor 审核端口
         */
        void initData(String id, int auditor);

        /**
         * 校验审核订单
         *
         * @param action    审核操作
         * @param itemPicts 图片
         */
        void validateAuditOrder(int action, List<AuditInfoBean.Pic> itemPicts);

        /**
         * 提交审核结果
         */
        void comfirmAuditOrder();
    }

    interface AuditView extends BaseView2<AuditPresenter> {
        void showAudit(List<AuditInfoBean.Pic> itemsLists, String dbErrorMessage, boolean canComfirm);

        void showValidateResult(boolean isSuccess, String errorMessage);

        void showConfirmResult(boolean isSuccess, String errorMessage);

    }


}
