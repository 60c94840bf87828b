/*
 * Defines the MVP contract for a housing details screen that loads several independent sections of
 * a residential block. Each presenter request method is paired with a view response method that
 * receives that section's model. Both sides declare finishNetworkRequest so the presenter can
 * report when all outstanding requests have ended.
 */
package com.norrilio.activity

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.HousingDetailsCardModel
import com.norrilio.model.BuildingDetailHeaderTipBean
import com.norrilio.model.CommunityIntroductionModel
import com.norrilio.model.ResblockInfoModel

class HousingDetailsContract {
    interface HousingDetailsPresenterContract : Presenter {

        fun requestData(paramsMap: JSONObject)

        fun requestResblockInfo(resblockId: String)

        fun requestOperationsManagement(resblockId: String)

        fun requestMarketSupplyAndDemand(resblockId: String)
        fun requestRoomCollectionOverview(resblockId: String)
        fun requestOutOfTheRoomOverview(resblockId: String)
        fun requestUserPortrait(resblockId: String)
        fun requestHomeHomeDress(resblockId: String)
        /**
         * Takes nullable identifiers, unlike the resblockId-based requests, because the header tip
         * is keyed by an order and a job code instead.
         */
        fun requestHeaderTip(orderId: String?, contrastJobCode: String?)

        fun finishNetworkRequest()
    }

    interface HousingDetailsView : MvpView {
        fun responseData(params: CommunityIntroductionModel)

        fun responseResblockInfo(model: ResblockInfoModel)

        fun responseOperationsManagement(model: HousingDetailsCardModel)

        fun responseMarketSupplyAndDemand(model: HousingDetailsCardModel)

        fun responseRoomCollectionOverview(model: HousingDetailsCardModel)
        fun responseOutOfTheRoomOverview(model: HousingDetailsCardModel)
        fun responseHomeHomeDress(model: HousingDetailsCardModel)
        fun responseUserPortrait(model: HousingDetailsCardModel)
        fun responseHeaderTip(model: BuildingDetailHeaderTipBean)

        /**
         * Meant to be called by the presenter when its count of outstanding requests reaches zero,
         * so the view can treat loading as finished.
         */
        fun finishNetworkRequest()
    }
}
