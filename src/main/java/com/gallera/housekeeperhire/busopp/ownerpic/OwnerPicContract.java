/*
 * Declares the contract between a portrait presenter and its view. The presenter side adds nothing
 * to the base presenter type, and the view side lists the callbacks that report results.
 */
package com.gallera.housekeeperhire.busopp.ownerpic;

import com.gallera.housekeeperhire.model.FirstOrTopLimitInfo;
import com.gallera.housekeeperhire.model.ResponseCreateSurveyOrder;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;
import com.gallera.housekeeperhire.model.ownerhouse.FollowQuestionInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.CollocationTypeAndVersionDataZoResponse;

public interface OwnerPicContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter{


    }

    interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView{

        /**
         * Each callback receives the result of one request: grade detail load and save, type and
         * version, limit info, and follow-question load and submit.
         */
        void queryKeeperGradeDetailSuccess(KeeperLevelDetailBean keeperLevelDetailTo);

        void queryTypeAndVersionSuccess(CollocationTypeAndVersionDataZoResponse collocationTypeAndVersionDataZoResponse);

        void onReceiveFirstOrTopLimitInfo(FirstOrTopLimitInfo info);

        void keeperGradeDetailSaveSuccess(KeeperLevelDetailBean keeperLevelDetailTo);

        void getFollowQuestionInfoSuccess(FollowQuestionInfoModel model);

        void submitFollowQuestionSuccess(ResponseCreateSurveyOrder bean);
    }
}
