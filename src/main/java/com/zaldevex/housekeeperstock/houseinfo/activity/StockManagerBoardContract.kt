/*
 * Declares the contract between the stock manager board view and its presenter. The presenter
 * exposes request methods for authority, the module list, per-module data, inventory, business
 * data and the org list, and the view receives results through its callbacks. Four of those
 * callbacks take nullable beans, so a view must cope with null results.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.zaldevex.housekeeperstock.model.StockManagerBoardBusinessBean
import com.zaldevex.housekeeperstock.model.StockManagerBoardInventoryBean
import com.zaldevex.housekeeperstock.model.StockManagerBoardModelBean
import com.zaldevex.housekeeperstock.model.StockManagerBoardOrgItemBean

class StockManagerBoardContract {

    /**
     * updateModule takes a position index rather than a bean, and noAuthority carries a router
     * string while hasAuthority takes nothing.
     */
    interface StockManagerBoardView : MvpView {
        /**
         * 展示根据组织的dialog
         */
        fun showOrgDialog(org : List<StockManagerBoardOrgItemBean>?)

        /**
         * 更新存量数据接口调用
         */
        fun updateInventory(data: StockManagerBoardInventoryBean?)

        /**
         * 更新业务数据接口调用
         */
        fun updateBusiness(data: StockManagerBoardBusinessBean?)

        /**
         * 显示模块下需要展示的模块
         */
        fun showModuleList(info: StockManagerBoardModelBean?)

        /**
         * 更新当前模块信息，
         */
        fun updateModule(position: Int)

        /**
         * 无权限
         */
        fun noAuthority(router: String)

        /**
         * 有权限
         */
        fun hasAuthority()
    }

    /**
     * None of these methods returns a value, so results can reach the view only through its
     * callbacks.
     */
    interface StockManagerBoardPresenter : Presenter {
        /**
         * 判断是否是权限
         */
        fun checkAuthority()
        /**
         * 更新模块列表
         */
        fun requestModuleList()

        /**
         * 根据当前模块请求当前的请求
         */
        fun requestModule(moduleCode : String, tabCode : Int)

        /**
         * 更新View的数据
         */
        fun updateView(code : String,type: Int)

        /**
         * 存量更新
         */
        fun requestInventoryData()

        /**
         * 审核数据更新
         */
        fun requestBusinessData()

        /**
         * 弹出审核数据的对话框
         */
        fun requestOrgList()
    }
}
