/*
 * Declares the MVP contract for the organization analysis screen. Its requests and callbacks cover
 * a top overview, a growth trend chart with its filter and route data, tag and flywheel data, and
 * ranking tables. Every presenter request takes the organization type as its first argument, and
 * every view callback takes a nullable model, so an implementing view must handle a null result
 * for each section.
 */
package com.gallera.management.fragment.business_analysis

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.model.ChartBean
import com.gallera.commonlib.model.DynamicAdsorptionTableModel
import com.gallera.management.model.FlyWheelFilterModel
import com.gallera.management.model.FlyWheelModel
import com.gallera.management.model.GrowthTrendFilterModel
import com.gallera.management.model.GrowthTrendRouteModel
import com.gallera.management.model.HomeOperateModel
import com.gallera.management.model.OrgRankSearchInfoModel
import com.gallera.management.model.OverviewKeeperRankModel
import com.gallera.management.model.OverviewOrgModel

class OrgAnalysisContract {
    interface OrgAnalysisView : MvpView {
        fun responseHomeTopManageView(result: HomeOperateModel?)

        fun responseGrowthTrend(result: ChartBean?)
        fun responseGrowthTrendFilter(result: GrowthTrendFilterModel?)
        fun responseGrowthTrendRoute(result: GrowthTrendRouteModel?)

        //标签
        fun responseTag(result: OverviewOrgModel?)
        /**
         * The flywheel data and the flywheel filter each have their own callback, separate from
         * the tag data.
         */
        fun responseTagFlyWheel(result: FlyWheelModel?)
        fun responseTagFlyWheelFilter(result: FlyWheelFilterModel?)

        fun responseTable(result: DynamicAdsorptionTableModel?)
        fun responseTableFilter(result: OrgRankSearchInfoModel?)
        fun responseTableSteward(result: OverviewKeeperRankModel?)
    }

    interface OrgAnalysisPresenter : Presenter {
        /**
         * Of all the requests, this is the only one that accepts a null orgType.
         */
        fun resquestHomeTopManageView(orgType: String?)
        fun resquestGrowthTrend(orgType: String,item1List:List<String>,item2:String)
        fun resquestGrowthTrendFilter(orgType: String)
        fun resquestGrowthTrendRoute(orgType: String, item: String)
        fun resquestTag(orgType: String)
        fun resquestFlyWheel(orgType: String, itemType: String)
        fun resquestFlyWheelFilter(orgType: String)
        fun resquestTableSteward(orgType: String, cycleTime: String, caseType: String, tabTypeZS: String)
        fun resquestTable(orgType: String, targetCode: String)
        fun resquestTableFilter(orgType: String)
    }
}
