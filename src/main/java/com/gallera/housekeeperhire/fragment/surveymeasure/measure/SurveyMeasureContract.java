/*
 * Defines the MVP contract for the house-measuring screen. The presenter adds nothing to the base
 * Presenter. The view takes the success results for house info, a saved measurement with its
 * measure type, and the rating query and save.
 */
package com.gallera.housekeeperhire.fragment.surveymeasure.measure;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeInfoModel;
import com.gallera.housekeeperhire.model.surveymeasure.CompleteMeasureModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;

/**
 * 量房 contract接口
 *
 */
class SurveyMeasureContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View extends MvpView {
        void getMeasureModelListSuccess(MeasureHouseInfoModel model);
        void completeMeasureSuccess(CompleteMeasureModel model, int measureType);
        void queryRatingInfoSuccess(RenewGradeInfoModel model);
        void saveRatingInfoSuccess();

        /**
         * Called by the presenter only when saving fails and the request's measureType is 0.
         */
        void completeMeasureFailToBack();
    }
}
