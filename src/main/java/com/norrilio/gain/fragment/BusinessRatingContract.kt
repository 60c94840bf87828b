/*
 * Declares the view and presenter sides of the business-rating screen: each of the presenter's
 * four request methods has a matching response callback on the view, and both sides also declare
 * finishNetworkRequest. Every response model is nullable, so view implementations must cope with a
 * missing result.
 */
package com.norrilio.gain.fragment

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.ManagementCityModel
import com.norrilio.model.BusinessRatingModel
import com.norrilio.model.CompleteRateModel

class BusinessRatingContract {
    interface BusinessRatingView : MvpView {
        fun responseBusinessRate(model: BusinessRatingModel?)

        fun responseRatingAtEachStageTopTable(model: ManagementCityModel?)

        fun responseRatingAtEachStageTable(model: ManagementCityModel?)

        fun responseCompleteRate(model: CompleteRateModel?)

        fun finishNetworkRequest()
    }

    interface BusinessRatingPresenter : Presenter {
        /**
         * The view group, time bounds and stage all arrive as nullable strings; the interface sets
         * no format for them.
         */
        fun requestBusinessRate(viewGroupCode: String?, startTime: String?, endTime: String?, businessStage: String?)
        fun requestRatingAtEachStageTopTable(viewGroupCode: String?, startTime: String?, endTime: String?)
        fun requestRatingAtEachStageTable(viewGroupCode: String?, startTime: String?, endTime: String?, businessStage: String?)
        fun requestCompleteRate(viewGroupCode: String?, startTime: String?, endTime: String?)
        fun finishNetworkRequest()
    }
}
