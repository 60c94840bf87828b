/*
 * Declares the callbacks the add-visit presenter uses to report its results to the screen, one per
 * request. StoreAddVisitModel adds nothing beyond Presenter.
 */
package com.gallera.housekeeperstore.activity.addvisit;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperstore.bean.customer.CustomerAppointBean;
import com.gallera.housekeeperstore.bean.customer.CustomerCreateResultBean;
import com.gallera.housekeeperstore.bean.customer.LastFollowRecordBean;
import com.gallera.housekeeperstore.bean.customer.StoreReceiveListBean;

public interface StoreAddVisitContract {

    interface StoreAddVisitModel extends Presenter {

    }

    /**
     * Success callbacks may carry null beans, and the activity handles null in each one; only
     * record creation has a separate failure callback.
     */
    interface StoreAddVisitView extends MvpView {

        /**
         * createArrivalRecordSuccess
         */
        void createArrivalRecordSuccess(CustomerCreateResultBean resultBean);

        /**createArrivalRecordFailed
         */
        void createArrivalRecordFailed();

        /**查询客户预约信息Success
         * @param bean
         */
        void queryCustomerAppointSuccess(CustomerAppointBean bean);

        /**
         * getLastFollowRecordSuccess
         */
        void getLastFollowRecordSuccess(LastFollowRecordBean bean);

        /**
         * Delivers the current reception record, or null when there is none; null makes follow-up
         * type 1 show the time row instead of the reception card.
         */
        void getReceiveInfoSuccess(StoreReceiveListBean.VisitRecord info);

        /**开始接待顾客
         */
        void beginReceiveSuccess();

        /**结束接待顾客
         */
        void endReceiveSuccess();

        /**
         * 顾客到店
         */
        void visitReceiveSuccess();
    }
}
