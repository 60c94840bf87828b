/*
 * Defines the presenter and view interfaces for the team trip screen. The presenter side starts
 * five requests, and their results come back to the view through matching callbacks, with null
 * standing for a missing or failed answer where the parameter is nullable. Table data arrives in
 * two stages: first the list of table frames, then business data for each table, filled in by
 * index.
 */
package com.gallera.housekeeperschedule.fragment

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperschedule.model.QueryTeamTimeOutScheduleCountModel
import com.gallera.housekeeperschedule.model.RankTargetsBean
import com.gallera.housekeeperschedule.model.TeamScheduleTableItemBean
import com.gallera.housekeeperschedule.model.ThemeDayBean

class TeamTripContract {

    /**
     * All arguments are nullable. The presenter in this package leaves out any bizType, tableType
     * or shouldCompletedType that is null or empty, except requestThemeDay, which always puts
     * bizType. modelIndex in requestTeamBizDataInfo must be a valid position in the list last
     * passed to responseScheduleDetailList.
     */
    interface TeamTripPresenterContract : Presenter{
        /**
         * 求主题日
         */
        fun requestThemeDay(bizType: String?)

        /**
         * 查询超期未完成
         */
        fun requestQueryTeamTimeOutScheduleCount()

        /**
         * 求塔周
         * @param timeType  类型
         */
        fun requestRankTarget(bizType: String?, timeType: String?)

        /**
         * 团队：获取表格基本信息
         */
        fun requestTeamFrame(bizType: String?, shouldCompletedType: String?)

        /**
         * 团队：获取表格业务数据
         */
        fun requestTeamBizDataInfo(modelIndex: Int,tableType: String?, bizType: String?, shouldCompletedType: String?)
    }

    /**
     * updateScheduleDetailList receives the same index the presenter was given as modelIndex. It
     * is called after that entry of the list handed to responseScheduleDetailList has been filled
     * in place.
     */
    interface TeamTripView: MvpView {
        /**
         * 获取主题日
         * @param themeDays
         */
        fun obtainThemeDays(themeDays: List<ThemeDayBean>?)

        /**
         * 求塔周
         * @param data
         */
        fun responseRankTarget(data: RankTargetsBean?)

        /**
         * 查询超期未完成
         */
        fun responseQueryTeamTimeOutScheduleCount(data: QueryTeamTimeOutScheduleCountModel?)

        /**
         * 团队日程明细
         * @param list
         */
        fun responseScheduleDetailList(list: List<TeamScheduleTableItemBean>)

        /**
         * 更新指定下标的列表数据
         * @param index  下标
         */
        fun updateScheduleDetailList(index: Int)
    }

}
