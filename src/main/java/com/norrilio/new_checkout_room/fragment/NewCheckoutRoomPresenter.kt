/*
 * Fetches team info and achievement data from AchievementApi using the caller's parameter map,
 * then hands each parsed model to the view. Both methods follow the same shape: log the response
 * as JSON, pass it on, then end the view's refresh. On error, each runs the base handling first
 * and then also ends the refresh.
 */
package com.norrilio.new_checkout_room.fragment

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.utils.LogUtil2
import com.norrilio.base.AchievementApi
import com.norrilio.model.AchievementManagementModle

class NewCheckoutRoomPresenter(view: NewCheckoutRoomContract.View2) : BasePresenter2<NewCheckoutRoomContract.View2>(view), NewCheckoutRoomContract.Presenter {
    override fun requestTeamInfo(paramsMap: JSONObject) {
        getResponse(
                getService(
                        AchievementApi::class.java
                ).getTeamInfo(paramsMap), object : ApiResultCallback<CommonTableModel>() {
            override fun onNext(datas: CommonTableModel) {
                // Logs the whole response, serialized to JSON, under the tag "js" before the view
                // receives it.
                LogUtil2.e("js", JSON.toJSONString(datas))
                mView.responseTeamInfo(datas);
                mView.finishRefresh();
            }

            // Runs the base error handling, then ends the refresh so a failed request does not
            // leave the spinner running.
            override fun onError(exception: ApiException?) {
                super.onError(exception)
                mView.finishRefresh();
            }
        }
        )
    }

    override fun requestAchievementManagement(paramsMap: JSONObject) {
        getResponse(
                getService(
                        AchievementApi::class.java
                ).getAchievementManagement(paramsMap), object : ApiResultCallback<AchievementManagementModle>() {
            override fun onNext(datas: AchievementManagementModle) {
                LogUtil2.e("js", JSON.toJSONString(datas))
                mView.responseAchievementManagement(datas);
                // Each request's callback ends the refresh on its own; the view does not wait for
                // both requests to finish.
                mView.finishRefresh();
            }

            override fun onError(exception: ApiException?) {
                super.onError(exception)
                mView.finishRefresh();
            }
        }
        )
    }

}
