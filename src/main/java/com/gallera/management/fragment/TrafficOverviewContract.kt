/*
 * Declares the presenter and view pair for the traffic overview screen. Most requests take a
 * resblockId and a cycleType; the trend filter and supply-and-demand requests take only a
 * resblockId, the traffic trend also takes a tabType, and requestFilter takes nothing. Every
 * request except requestFilter has a response of matching name on the view, which also declares
 * responseTables for a TrafficTimeConditionBean. Every view callback accepts null, so
 * implementations must cope with a missing model.
 */
package com.gallera.management.fragment

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.model.ChartBean
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.RoomsAreCustomersModel
import com.gallera.management.model.TrafficOverviewBean
import com.gallera.management.model.TrafficTimeConditionBean
import com.gallera.management.model.TrendFilterModel

/**
 * @className TrafficOverviewContract
 */
class TrafficOverviewContract {

    interface TrafficOverviewPresenter:Presenter {
        /**
         * 获取全局筛选
         */
        fun requestFilter()

        /**
         * 搜索关键词
         */
        fun requestSearchKeywords(resblockId: String, cycleType: String)

        /**
         * 流量概览
         */
        fun requestFlowOverview(resblockId: String, cycleType: String)

        /**
         * 流量趋势筛选
         */
        fun requestTrafficTrendFilter(resblockId: String)

        /**
         * 流量趋势
         */
        fun requestTrafficTrend(resblockId: String, cycleType: String, tabType: String)

        /**
         * 房屋周转率趋势
         */
        fun requestRoomRatioTrend(resblockId: String, cycleType: String)

        /**
         * 供需量趋势
         */
        fun requestSupplyAndDemandTrend(resblockId: String)

        /**
         * 入住量/实际出账周期
         */
        fun requestRoomsAreCustomers(resblockId: String, cycleType: String)

        /**
         * 产品分档
         */
        fun requestProductDistribution(resblockId: String, cycleType: String)

        /**
         * 完成网络请求
         */
        fun finishNetworkRequest()
    }

    /**
     * The trend filter list and its elements are both nullable, so a view has to skip null entries
     * as well as handle a null list.
     */
    interface TrafficOverviewView:MvpView {

        /**
         * 返回搜索关键词数据
         */
        fun responseSearchKeywords(model: ManagementCityModel?)

        /**
         * 返回流量概览数据
         */
        fun responseFlowOverview(data: TrafficOverviewBean?)

        /**
         * 返回流量趋势筛选数据
         */
        fun responseTrafficTrendFilter(model: List<TrendFilterModel?>?)

        /**
         * 返回流量趋势数据
         */
        fun responseTrafficTrend(model: ChartBean?)

        /**
         * 返回房屋周转率趋势数据
         */
        fun responseRoomRatioTrend(model: ChartBean?)

        /**
         * 返回供需量趋势数据
         */
        fun responseSupplyAndDemandTrend(model: ChartBean?)

        fun responseRoomsAreCustomers(data: RoomsAreCustomersModel?)

        /**
         * Product distribution shares ManagementCityModel with search keywords, so only the
         * callback that fires tells the two apart.
         */
        fun responseProductDistribution(model: ManagementCityModel?)
        /**
         * 完成网络请求
         */
        fun finishNetworkRequest()

        fun responseTables(data: TrafficTimeConditionBean?)
    }
}
