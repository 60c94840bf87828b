/*
 * Declares the view callback for call-record pages; CallRecordPresenter calls notifyView with each
 * fetched page after adding its rows to its own list.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperrent.bean.CallRecordVOList;

public class CallRecordContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends MvpView {

        /**
         * 400电话记录
         *
         * @param recordVOList
         */
        void notifyView(CallRecordVOList recordVOList);
    }
}
