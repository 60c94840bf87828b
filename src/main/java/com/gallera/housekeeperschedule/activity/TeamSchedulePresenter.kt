/*
 * Sends the team schedule queries to ScheduleApi and passes the results back to the view. Both
 * request methods build a fastjson body with the current user's account first, then add their
 * parameters. Filter results reach the view unchanged. Statistics rows are first flattened by
 * swapTeamTableToQueryTeamScheduleDetail into item beans, and a failed statistics request reports
 * null to the view so it can treat the load as failed.
 */
package com.gallera.housekeeperschedule.activity

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.utils.LogUtil2
import com.gallera.housekeeperschedule.api.ScheduleApi
import com.gallera.housekeeperschedule.model.QueryTeamDetailFilters
import com.gallera.housekeeperschedule.model.QueryTeamScheduleDetailBean
import com.gallera.housekeeperschedule.model.QueryTeamScheduleItemBean
import com.gallera.housekeeperschedule.model.TeamTableBean

/**
 * 团队排班统计 presenter
 */
class TeamSchedulePresenter(view: TeamScheduleStatContract.TeamScheduleStatView) :
    BasePresenter2<TeamScheduleStatContract.TeamScheduleStatView>(view), TeamScheduleStatContract.TeamScheduleStatPresenter {

    //查询指标项列表
    override fun requestQueryAllTopCategory(
        travelType: String?,
        shouldCompletedType: String?,
        rateType: String?,
    ) {
        // This body always carries all three filter keys, even when their values are null. The
        // statistics request below instead leaves empty values out.
        val jsonObject = JSONObject()
        jsonObject["userCode"] = UserPreferences.getUser_account()
        jsonObject["travelType"] = travelType
        jsonObject["shouldCompletedType"] = shouldCompletedType
        jsonObject["rateType"] = rateType
        getResponse(getService(ScheduleApi::class.java).scheduleQueryTeamDetailFilters(jsonObject),
            object : ApiResultCallback<QueryTeamDetailFilters>() {
                override fun onNext(datas: QueryTeamDetailFilters) {
                    // Only onNext is overridden here. The statistics request also reports failures
                    // to the view, but this one does not.
                    mView.responseQueryAllTopCategory(datas)
                }
            })
    }

    override fun requestQueryTeamScheduleStatData(
        bizType: String?,
        travelType: String?,
        shouldCompletedType: String?,
        rateType: String?,
        parentOrgCode: String?,
        parentOrgName: String?
    ) {
        val jsonObject = JSONObject()
        jsonObject["userCode"] = UserPreferences.getUser_account()
        // Each optional parameter is added only when it is non-null and non-empty, so a blank
        // filter is left out of the body rather than sent as an empty string.
        if (!bizType.isNullOrEmpty()) jsonObject["bizType"] = bizType
        if (!travelType.isNullOrEmpty()) jsonObject["travelType"] = travelType
        if (!shouldCompletedType.isNullOrEmpty()) jsonObject["shouldCompletedType"] =
            shouldCompletedType
        if (!rateType.isNullOrEmpty()) jsonObject["rateType"] = rateType
        if (!parentOrgCode.isNullOrEmpty()) jsonObject["parentOrgCode"] = parentOrgCode
        if (!parentOrgName.isNullOrEmpty()) jsonObject["parentOrgName"] = parentOrgName
        getResponse(getService(ScheduleApi::class.java).queryTeamScheduleStatDataDetail(jsonObject),
            object : ApiResultCallback<TeamTableBean>() {
                override fun onNext(datas: TeamTableBean) {
                    // The view gets the converted bean, not the raw TeamTableBean. The log line
                    // after it serializes the raw response.
                    mView.responseQueryTeamScheduleStatData(swapTeamTableToQueryTeamScheduleDetail(datas))
                    LogUtil2.e("解析成功", JSON.toJSONString(datas))
                }

                // A null result tells the view the load failed, so
                // responseQueryTeamScheduleStatData must accept null.
                override fun onError(e: ApiException?) {
                    mView.responseQueryTeamScheduleStatData(null)
                }
            }, true
        )
    }

    /**
     * Each non-empty row becomes one item bean. Its first cell supplies indexValue and dataValue,
     * and the item is clickable only when isCanClick equals exactly "1". Empty rows are skipped. A
     * null bean or null tableDatas gives an empty list.
     */
    fun swapTeamTableToQueryTeamScheduleDetail(bean: TeamTableBean?): QueryTeamScheduleDetailBean {
        val list = mutableListOf<QueryTeamScheduleItemBean>()
        bean?.tableDatas?.apply {
            forEach { item ->
                if (item.size > 0) {
                    val data = mutableListOf<String>()
                    for (i in item.indices) {
                        // Null cells are dropped, so data can be shorter than the row. For
                        // example, cells "A", null, "3" give data ["A", "3"], and the first cell's
                        // value is kept as element 0.
                        if (item[i].dataValue != null) {
                            data.add(item[i].dataValue)
                        }
                    }
                    list.add(
                        QueryTeamScheduleItemBean(
                            item[0].indexValue,
                            item[0].dataValue,
                            "1" == item[0].isCanClick,
                            data
                        )
                    )
                }
            }
        }
        // The table columns are passed through unchanged and are null when bean is null.
        return QueryTeamScheduleDetailBean(
            bean?.tableColumns,
            list
        )
    }

}
