/*
 * Defines the two sides of the summary screen: the presenter loads the check record and follow-up
 * actions for an order number and sends an escalation remark, and the view shows the checker, the
 * scoring points and the actions, and reacts when the escalation succeeds.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.end;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseActionsBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordDetailBean;

import java.util.List;

public  interface CheckListEndContract {
    interface CheckListEndPresenter extends Presenter {
        /**
         * 获取查房记录信息
         * @param orderNo
         */
        void getRecord(String orderNo);

        /**
         * 获取操作信息
         * @param orderNo 查房单号
         */
        void getAction(String orderNo);

        /**
         * 升级
         * @param orderNo
         * @param remark
         */
        void upLevel(String orderNo, String remark);
    }

    /**
     * upLevel here takes no arguments and is the success callback for the presenter's
     * upLevel(orderNo, remark).
     */
    interface CheckListEndView extends MvpView {

        /**
         * 展示查房人信息
         * @param chekerInfo
         */
        void showCheker(CheckHouseRecordDetailBean.Checker chekerInfo);

        /**
         * 展示查房得分点
         * @param pointsList
         */
        void showPoints(List<CheckHouseRecordDetailBean.Point> pointsList);

        /**
         * 展示操作信息
         * @param actionBeanResult
         */
        void showAction(CheckHouseActionsBean actionBeanResult);

        /**
         * 升级成功回调
         */
        void upLevel();
    }




}
