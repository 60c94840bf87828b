/*
 * Declares the presenter and view interfaces for a schedule fragment, nested in one holder class
 * so both sides share a single contract. The presenter side issues only two requests. The view
 * side receives results such as group data, trip counts, theme days, quick-filter lists and rank
 * data, each typed as nullable, so implementations must cope with null. It also gets calls that
 * carry no data, such as clearFastSelect and justToAll.
 */
package com.gallera.housekeeperschedule.fragment

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperschedule.model.GroupDataBean
import com.gallera.housekeeperschedule.model.RankFiltersBean
import com.gallera.housekeeperschedule.model.RankTargetsBean
import com.gallera.housekeeperschedule.model.ScheduleCategoryAndStateBean
import com.gallera.housekeeperschedule.model.ThemeDayBean
import com.gallera.housekeeperschedule.model.TripNumBean

class ScheduleFragmentContract {

    interface ScheduleFragmentPresenterContract : Presenter {
        fun requestRankFilter()

        /**
         * timeType is a non-null String here, unlike the nullable arguments of the team
         * presenter's requestRankTarget, so callers must always pass a value.
         */
        fun requestRankTarget(timeType: String)
    }

    interface ScheduleFragmentView: MvpView {
        /**
         * 获取团队数据
         * @param groupDataBean
         */
        fun obtainGroupData(groupDataBean: GroupDataBean?)

        /**
         * 获取是否展开AppbarLayout
         * @param isExpanded  是否展开
         */
        fun isAppbarLayoutExpanded(isExpanded: Boolean?)

        /**
         * 获取行程统计数据
         * @param tripNumBean  行程
         */
        fun obtainTripNumData(tripNumBean: TripNumBean?)

        /**
         * 获取主题日
         * @param themeDays
         */
        fun obtainThemeDays(themeDays: List<ThemeDayBean>?)

        /**
         * 获取快捷筛选
         * @param fastSelectBeans
         */
        fun obtainFastSelectData(fastSelectBeans: MutableList<ScheduleCategoryAndStateBean>?)

        /**
         * 清除快捷选择数据
         */
        fun clearFastSelect()

        /**
         * rankFilter
         */
        fun responseRankFilter(data: RankFiltersBean?)

        /**
         * 选择类型弹窗消失
         * @param windowType  弹窗类型
         */
        fun onSelectTypeWindowDismiss(windowType: Int)

        /**
         * 求塔周
         * @param data
         */
        fun responseRankTarget(data: RankTargetsBean?)

        /**
         * 去查看全员数据
         */
        fun justToAll()
        
    }

}
