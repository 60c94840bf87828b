/*
 * Declares the MVP pair for the team data detail screen: the presenter takes a JSON parameter map
 * to query, and the view receives the returned rows as a non-null list.
 */
package com.gallera.housekeeperschedule.activity

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperschedule.model.QueryTeamBizDataDetailModel

class TeamDataDetailContract {
    interface TeamDataDetailPresenter : Presenter {
        fun requestQueryTeamBizDataDetail(paramsMap: JSONObject)
    }
    interface TeamDataDetailView : MvpView {
        fun responseQueryTeamBizDataDetail(datas: List<QueryTeamBizDataDetailModel>)
    }
}
