/*
 * Declares the view and presenter contracts for the measure-distance screen.
 * MeasureDistancePresenter calls one View2 method for each request reply and passes it the parsed
 * result.
 */
package com.gallera.housekeeperhire.busopp.measuredistance;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.BusOppPartDto;
import com.gallera.housekeeperhire.model.measuredata.SurveyErrorCountModel;
import com.gallera.housekeeperhire.model.measuredistance.CheckoutSubmitApproveData;
import com.gallera.housekeeperhire.model.measuredistance.SurplusTimeAndApproveNodeData;

/**
 * Only holds the two nested interfaces and has no members of its own.
 */
public class MeasureDistanceContract2 {
    /**
     * getBuildingInfoSuccess differs from the other callbacks. It is also called with null, both
     * on failure and when a coordinate is zero.
     */
    interface View2 extends MvpView {

        /**
         * 提交审批信息成功
         */
        void submitApproveSucess(CheckoutSubmitApproveData checkoutSubmitApproveData);

        /**
         * 点击提交审批
         */

        void submitApproveSuccess(CheckoutSubmitApproveData.DialogInfoBean dialogInfo);

        /**
         * 减少一次勾选次数
         */
        void decreaseTimesSuccess();

        /**
         * 查询机会房屋测量次数
         */
        void surplusTimeAndApproveNodeSucess(SurplusTimeAndApproveNodeData surplusTimeAndApproveNodeData);


        /**
         * 查询楼栋信息
         */
        void getBuildingInfoSuccess(BusOppPartDto buildingData);

        /**
         * Receives the count model from the error-count request, whose body holds only keeperId.
         */
        void surveyErrorCountSuccess(SurveyErrorCountModel surveyErrorCountModel);

        /**
         * 提交定位信息
         */
        void submitLocationAppealSuccess();
    }

    /**
     * Adds nothing to the base Presenter and only ties MeasureDistancePresenter to this contract.
     */
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
