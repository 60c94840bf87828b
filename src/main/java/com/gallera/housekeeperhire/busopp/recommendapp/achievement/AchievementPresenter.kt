/*
 * Loads the achievement data for the screen. getAchievementInfo sends the keeper id and the date
 * range to HireApi and passes a non-null result to the view's getAchievementInfoSuccess.
 */
package com.gallera.housekeeperhire.busopp.recommendapp.achievement

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.model.AchievementModel

class AchievementPresenter(view: AchievementContract.AchievementView) :
    BasePresenter2<AchievementContract.AchievementView>(view), AchievementContract.AchievementPresenterContract {

    /**
     * 获取我的业绩
     * 
     */
    fun getAchievementInfo( startDate: String?, endDate: String?) {
        val params = JSONObject()
        // keeperId comes from the BasePresenter2 base, and the dates are sent as given.
        params["keeperId"] = keeperId
        params["startDate"] = startDate
        params["endDate"] = endDate
       getResponse(getService(HireApi::class.java).getAchievementInfo(params),object :ApiResultCallback<AchievementModel>(){
           override fun onNext(result: AchievementModel?) {
               // A null result is dropped, so the view keeps its previous data and gets no
               // callback.
               if (result!=null){
                   mView.getAchievementInfoSuccess(result)
               }
           }

       },true)
    }

}
