/*
 * Sends the team trip requests to the schedule APIs and forwards each parsed answer to the view.
 * Each request body is a fastjson object carrying the account from UserPreferences, plus whichever
 * optional fields the caller gave. The presenter owns the list of table entries: requestTeamFrame
 * replaces it and passes it to the view, then requestTeamBizDataInfo fills one entry by index. A
 * generation counter, bumped on each replacement, makes a business-data reply sent against an
 * older list be ignored.
 */
package com.gallera.housekeeperschedule.fragment

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperschedule.teamapi.TeamScheduleApi
import com.gallera.housekeeperschedule.api.ScheduleApi
import com.gallera.housekeeperschedule.model.QueryTeamTimeOutScheduleCountModel
import com.gallera.housekeeperschedule.model.RankTargetsBean
import com.gallera.housekeeperschedule.model.TeamScheduleTableItemBean
import com.gallera.housekeeperschedule.model.TeamScheduleTableListBean
import com.gallera.housekeeperschedule.model.ThemeDayBean

class TeamTripPresenter(view: TeamTripContract.TeamTripView) :
    BasePresenter2<TeamTripContract.TeamTripView>(view),
    TeamTripContract.TeamTripPresenterContract {

    // 团队行程日程明细列表
    private val mScheduleDetailList = ArrayList<TeamScheduleTableItemBean>()

    // Incremented each time the frame list is replaced, so business data from an older list is dropped
    private var mFrameGeneration = 0

    /**
     * 求主题日
     */
    override fun requestThemeDay(bizType: String?) {
        // Unlike the other requests, bizType is put even when null or empty, and the account goes
        // under empCode rather than userCode.
        val param = JSONObject().apply {
            put("empCode", UserPreferences.getUser_account())
            put("bizType", bizType)
        }
        val service = getService(ScheduleApi::class.java)
        getResponse<List<ThemeDayBean>>(service.getThemeDays(param), object :
            ApiResultCallback<List<ThemeDayBean>>() {
            override fun onNext(themeDays: List<ThemeDayBean>?) {
                mView?.obtainThemeDays(themeDays)
            }

            override fun onError(exception: ApiException) {
                // A failure is reported as null themeDays, the same value a null answer in onNext
                // would give.
                mView?.obtainThemeDays(null)
            }
        }, true)
    }

    /**
     * 查询超期未完成
     */
    override fun requestQueryTeamTimeOutScheduleCount() {
        val param = JSONObject().apply {
            put("userCode", UserPreferences.getUser_account())
        }
        val service = getService(TeamScheduleApi::class.java)
        getResponse(service.queryTeamTimeOutScheduleCount(param), object :
            ApiResultCallback<QueryTeamTimeOutScheduleCountModel>() {
            override fun onNext(data: QueryTeamTimeOutScheduleCountModel) {
                mView.responseQueryTeamTimeOutScheduleCount(data)
            }

            override fun onError(exception: ApiException) {
                // Lets the base callback handle the error first, then still tells the view with
                // null.
                super.onError(exception)
                mView.responseQueryTeamTimeOutScheduleCount(null)
            }
        }, true)
    }

    /**
     * 求塔周
     */
    override fun requestRankTarget(bizType: String?, shouldCompletedType: String?) {
        val param = JSONObject().apply {
            put("userCode", UserPreferences.getUser_account())
            // Null or empty values are left out of the body. For example, bizType "" and
            // shouldCompletedType "1" produce only userCode and shouldCompletedType.
            if(!bizType.isNullOrEmpty()){
                put("bizType", bizType)
            }
            if(!shouldCompletedType.isNullOrEmpty()){
                put("shouldCompletedType", shouldCompletedType)
            }
        }
        val service = getService(ScheduleApi::class.java)
        getResponse<RankTargetsBean>(service.rankTargets(param), object :
            ApiResultCallback<RankTargetsBean>() {
            override fun onNext(result: RankTargetsBean?) {
                mView.responseRankTarget(result)
            }

            override fun onError(exception: ApiException) {
                mView.responseRankTarget(null)
            }
        })
    }

    /**
     * 团队：获取表格基本信息
     */
    override fun requestTeamFrame(bizType: String?, shouldCompletedType: String?) {
        val param = JSONObject().apply {
            put("userCode", UserPreferences.getUser_account())
            if(!bizType.isNullOrEmpty()){
                put("bizType", bizType)
            }
            if(!shouldCompletedType.isNullOrEmpty()){
                put("shouldCompletedType", shouldCompletedType)
            }
        }
        val service = getService(ScheduleApi::class.java)
        getResponse(service.scheduleTeamQueryTeamFrame(param), object :
            ApiResultCallback<TeamScheduleTableListBean>() {
            override fun onNext(result: TeamScheduleTableListBean?) {
                // If the result or its tables is null, the old list and generation are kept, yet
                // the view is still handed the current list below.
                result?.let {
                    val tables = it.tables
                    if (tables != null) {
                        // Refilling the same ArrayList keeps its identity, so any reference the
                        // view kept from an earlier call now holds the new entries.
                        mScheduleDetailList.clear()
                        mScheduleDetailList.addAll(tables)
                        mFrameGeneration++
                    }
                }
                mView.responseScheduleDetailList(mScheduleDetailList)
            }
        })
    }

    /**
     * 团队：获取表格业务数据
     */
    override fun requestTeamBizDataInfo(
        modelIndex: Int,
        tableType: String?,
        bizType: String?,
        shouldCompletedType: String?,
    ) {
        val param = JSONObject().apply {
            put("userCode", UserPreferences.getUser_account())
            if(!tableType.isNullOrEmpty()){
                put("tableType", tableType)
            }
            if(!bizType.isNullOrEmpty()){
                put("bizType", bizType)
            }
            if(!shouldCompletedType.isNullOrEmpty()){
                put("shouldCompletedType", shouldCompletedType)
            }
        }
        val service = getService(ScheduleApi::class.java)
        // Captures the generation at send time, so the callback can compare it with the current
        // value when the reply arrives.
        val generation = mFrameGeneration
        // As with requestTeamFrame, only onNext is overridden, so nothing here updates the view
        // when the request fails.
        getResponse(service.scheduleTeamQueryTeamBizDataInfo(param), object :
            ApiResultCallback<TeamScheduleTableItemBean>() {
            override fun onNext(result: TeamScheduleTableItemBean?) {
                // Example: a frame of 3 tables sets generation 1, and a request for index 2
                // captures 1. A new frame of 2 tables then makes it 2. When the old reply arrives,
                // 1 != 2, so it returns before indexing position 2 of a 2-element list.
                if (generation != mFrameGeneration) return
                // modelIndex must lie within the current list, or this throws
                // IndexOutOfBoundsException. A null result sets both tableColumns and tableDatas
                // to null.
                mScheduleDetailList[modelIndex].tableColumns = result?.tableColumns
                mScheduleDetailList[modelIndex].tableDatas = result?.tableDatas
                mView.updateScheduleDetailList(modelIndex)
            }
        })
    }

}
