/*
 * Fetches a community introduction through AchievementApi.getResblockIntroduce and hands the
 * parsed CommunityIntroductionModel to the view. The caller builds the full parameter map, and the
 * presenter sends it unchanged.
 */
package com.norrilio.activity

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.norrilio.base.AchievementApi
import com.norrilio.model.CommunityIntroductionModel

class CommunityIntroductionPresenterImpl(view: CommunityIntroductionContract.CommunityIntroductionView) : BasePresenter2<CommunityIntroductionContract.CommunityIntroductionView>(view),
        CommunityIntroductionContract.CommunityIntroductionPresenter {

    override fun requestData(paramsMap: JSONObject) {
        val observable = getService(AchievementApi::class.java)
                .getResblockIntroduce(paramsMap)
        // Only onNext is overridden, so failures go through whatever ApiResultCallback does by
        // default, and the view gets no call for them.
        getResponse(observable, object : ApiResultCallback<CommunityIntroductionModel>() {
            override fun onNext(datas: CommunityIntroductionModel) {
                mView.responseData(datas)
            }

        })

    }
}
