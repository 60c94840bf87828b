/*
 * Defines the presenter and view contract for the schedule home screen; the view receives the tab
 * permission bean and the team filter bean.
 */
package com.gallera.housekeeperschedule

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.housekeeperschedule.model.ScheduleTopTabBean
import com.gallera.housekeeperschedule.model.TeamFiltersBean

class HomeScheduleContract {
    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter
    interface View2 : MvpView {
        fun obtainTabBean(bean: ScheduleTopTabBean?)

        fun updateTeamFilters(bean: TeamFiltersBean?)
    }
}
