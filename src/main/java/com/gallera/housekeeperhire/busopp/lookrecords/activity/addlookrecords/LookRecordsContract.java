/*
 * Defines the callbacks a look-records view receives when a record is saved and when rating info
 * or grade detail arrives; its Presenter interface adds nothing to the base Presenter.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.activity.addlookrecords;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;
import com.gallera.housekeeperhire.model.lookrecords.KeeperRatingInfoModel;


public interface LookRecordsContract {

    interface View2 extends MvpView{

        void saveSuccess();

        void queryKeeperRatingInfoSuccess(KeeperRatingInfoModel model);

        void queryKeeperGradeDetailSuccess(KeeperLevelDetailBean bean);

    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
