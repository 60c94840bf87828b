/*
 * Declares the presenter and view pair for the inventory screen. Each of its four requests takes a
 * resblockId and is answered on the view with a non-null model, and both sides declare
 * finishNetworkRequest.
 */
package com.gallera.management.fragment

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.model.ChartBean
import com.gallera.management.model.InventoryVacantModel
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.StockStructureModel

/**
 * @className InventoryContract
 */
class InventoryContract {

    interface InventoryPresenter:Presenter {

    fun requestProductType(resblockId: String)

        fun requestBusinessResults(resblockId: String)

        /**
         * 获取趋势数据
         */
        fun requestIndexTrend(resblockId: String)

        fun requestInventoryStructure(resblockId: String)

        /**
         * 完成网络请求
         */
        fun finishNetworkRequest()
    }

    interface InventoryView:MvpView {

        fun responseProductType(model: ManagementCityModel)

        /**
         * requestBusinessResults is answered here with an InventoryVacantModel,
         * requestInventoryStructure by a StockStructureModel, and requestIndexTrend by a
         * ChartBean.
         */
        fun responseBusinessResults(model: InventoryVacantModel)

        /**
         * 返回库存结构数据
         */
        fun responseInventoryStructure(model: StockStructureModel)

        fun responseIndexTrend(model: ChartBean)

        /**
         * 完成网络请求
         */
        fun finishNetworkRequest()
    }
}
