/*
 * Declares the callbacks the appointment record list screen receives: list load success (with a
 * refresh flag) or failure, and success of starting, ending or confirming reception. The model
 * side adds nothing beyond Presenter.
 */
package com.gallera.housekeeperstore.activity.appointrecordlist;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperstore.bean.customer.ResponseVisitRecordList;

public interface AppointRecordListContract {
    interface AppointRecordListView extends MvpView {

        /**
         * 获取到店记录信息列表成功
         */
        void getAppointRecordListSuccess(ResponseVisitRecordList responseVisitRecordList, boolean isRefresh);

        /**
         * 获取到店记录信息失败
         */
        void getAppointRecordListFail();



        /**
         * 开始接待成功
         */
        void beginReceiveSuccess();

        /**
         * 结束接待成功
         */
        void endReceiveSuccess();

        /**
         * 顾客到店成功
         */
        void visitReceiveSuccess();
    }

    interface AppointRecordListModel extends Presenter {




    }
}
