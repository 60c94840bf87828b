/*
 * Implements the team data detail query. It stamps the user account into the caller's map, sends
 * the map through the team schedule API and passes the decoded list to the view.
 */
package com.gallera.housekeeperschedule.activity

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.utils.LogUtil2
import com.gallera.housekeeperschedule.teamapi.TeamScheduleApi
import com.gallera.housekeeperschedule.model.QueryTeamBizDataDetailModel

class TeamDataDetailPresenterImpl(view:TeamDataDetailContract.TeamDataDetailView) : BasePresenter2<TeamDataDetailContract.TeamDataDetailView>(view) ,TeamDataDetailContract.TeamDataDetailPresenter{
    override fun requestQueryTeamBizDataDetail(paramsMap: JSONObject) {
        // Writes into the map the caller passed in, so the activity's shared paramsMap keeps
        // userCode from one request to the next.
        paramsMap["userCode"] = UserPreferences.getUser_account()
        getResponse(getService(TeamScheduleApi::class.java).queryTeamBizDataDetail(paramsMap),object : ApiResultCallback<List<QueryTeamBizDataDetailModel>>() {
            override fun onNext(datas: List<QueryTeamBizDataDetailModel>) {
                mView.responseQueryTeamBizDataDetail(datas)
                LogUtil2.e("解析成功",JSON.toJSONString(datas))
            }
        },true)
    }
}
