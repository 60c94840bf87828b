/*
 * Pairs a presenter that takes a JSONObject of request parameters with a view that receives the
 * resulting CommunityIntroductionModel, forming the contract for an MVP screen.
 */
package com.norrilio.activity

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.norrilio.model.CommunityIntroductionModel

class CommunityIntroductionContract {
    interface CommunityIntroductionPresenter : Presenter {
        fun requestData(paramsMap: JSONObject)
    }

    interface CommunityIntroductionView : MvpView {
        fun responseData(params: CommunityIntroductionModel)
    }
}
