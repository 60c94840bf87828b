/*
 * Declares the presenter and view pair for the income deep-dive screen. Each resblockId request is
 * answered by a response of the same name on the view. The price trend request also takes an
 * indicatorCode, and the trend filter request takes no arguments. Every response model is
 * non-null, and both sides declare finishNetworkRequest.
 */
package com.gallera.management.fragment

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.model.ChartBean
import com.gallera.management.model.DeepdiveIncomeResultModel
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.TrendFilterModel

/**
 * @className DeepdiveIncomeContract
 */
class DeepdiveIncomeContract {

    interface DeepdiveIncomePresenter:Presenter {

    fun requestProductVersion(resblockId: String)

    fun requestProductType(resblockId: String)

        /**
         * 获取收益表现数据
         */
        fun requestBenefitResults(resblockId: String)

        /**
         * 获取趋势过滤
         */
        fun requestPriceTrendFilter()

        /**
         * 获取趋势数据
         */
        fun requestPriceTrend(resblockId: String, indicatorCode:String)

        fun finishNetworkRequest()
    }

    interface DeepdiveIncomeView:MvpView {

        /**
         * Product version and product type both arrive as ManagementCityModel, so only the
         * callback that fires tells the two apart.
         */
        fun responseProductVersion(model: ManagementCityModel)
        fun responseProductType(model: ManagementCityModel)

        /**
         * 返回收益数据
         */
        fun responseBenefitResults(model: DeepdiveIncomeResultModel)

        /**
         * 返回趋势过滤数据
         */
        fun responsePriceTrendFilter(model: List<TrendFilterModel>)

        /**
         * 返回价格趋势数据
         */
        fun responsePriceTrend(model: ChartBean)

        fun finishNetworkRequest()
    }
}
