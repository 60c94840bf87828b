/*
 * Declares the view and presenter pair for this visit-record details screen: the view has a single
 * callback that takes the fetched LookRecordInfo.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.activity.visitdetails.keeper;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.busopp.lookrecords.data.LookRecordInfo;

public interface KeeperDetailsContract {

    interface View2 extends MvpView {


        //获取当前带看记录
        void queryKeeperInfoDetailsSuccess(LookRecordInfo data);


    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

}
