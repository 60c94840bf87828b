package com.zaldevex.housekeeperstock.main

import com.gallera.commonlib.godbase.mvp.MvpView
import com.zaldevex.housekeeperstock.main.model.ModuleBean

class StockMainContract {

    /**
     * The stock tab's page. The presenter calls obtainDataInitPage once the init data is in, then
     * one add method for each module the init data lists.
     */
    interface View2 : MvpView {
        fun obtainDataInitPage()

        fun addOrganizationModule(organizationName: String, clickType: Int?)

        fun addSearchHouseModule(itemBean: ModuleBean)

        fun addQuickLinkModule(itemBean: ModuleBean)

        fun addStockCount(itemBean: ModuleBean)

        fun addStockBusiness(itemBean: ModuleBean)

        fun addStockOverview(itemBean: ModuleBean)

        fun addStockManage_Keeper(itemBean: ModuleBean)

        fun addStockManage_BusinessManager(itemBean: ModuleBean)

        fun addStockManage_ExpandManager(itemBean: ModuleBean)

        fun addStockManage_HasTab(itemBean: ModuleBean)

        fun addStockManage_NoCard(itemBean: ModuleBean)

        /**
         * Null when the request failed.
         */
        fun obtainImMsgCount(count: Int?)
    }
}
