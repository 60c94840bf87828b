/*
 * Declares the MVP pair for team schedule statistics: the presenter sends two queries, and each
 * result comes back, possibly null, through its own view callback.
 */
package com.gallera.housekeeperschedule.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperschedule.model.QueryTeamDetailFilters
import com.gallera.housekeeperschedule.model.QueryTeamScheduleDetailBean

class TeamScheduleStatContract {
    interface TeamScheduleStatPresenter : Presenter{
        fun requestQueryTeamScheduleStatData(
            bizType: String?,
            travelType: String?,
            shouldCompletedType: String?,
            rateType: String?,
            parentOrgCode: String?,
            parentOrgName:String?,
        )
        /**
         * Takes the same travel, completion and rate filters as the stat query but no business
         * type or parent org, and its result arrives through responseQueryAllTopCategory.
         */
        fun requestQueryAllTopCategory(
            travelType: String?,
            shouldCompletedType: String?,
            rateType: String?,
        )
    }

    interface TeamScheduleStatView : MvpView {
        fun responseQueryTeamScheduleStatData(datas:QueryTeamScheduleDetailBean?)
        fun responseQueryAllTopCategory(datas: QueryTeamDetailFilters?)
    }
}
