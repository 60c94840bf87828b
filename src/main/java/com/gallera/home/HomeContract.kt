/*
 * Groups the calls the home presenter makes on its view. These cover ending a refresh, banner page
 * events, values returned from requests such as the unread count and the international flag, and
 * click handlers for the scan, IM, toolbox and more entries. The presenter contract adds nothing
 * beyond Presenter.
 */
package com.gallera.home

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.home.bean.HomeBannerBean
import com.gallera.home.bean.HomeHaloToolBean
import com.gallera.management.model.InventoryVacantModel

interface HomeContract {
    interface HomeView : MvpView {
        fun stopRefresh()
        /**
         * Both banner callbacks pass the page's bean with its position. Here the first parameter
         * is named state but holds a HomeBannerBean.
         */
        fun setOnBannerPageScrolled(state: HomeBannerBean, position: Int)
        fun setOnBannerPageSelected(bean: HomeBannerBean, position: Int)
        /**
         * im接口返回成功
         * @param num
         */
        fun showImUnreadNum(num: Int)

        /**
         * zo点击扫描
         */
        fun onZeScanClick()

        /**
         * 点击ZO跳转IM
         */
        fun onZeImClick()

        /**
         * 更多工具箱点击
         */
        fun onZeMoreToolClick()

        /**
         * 工具箱item 跳转
         * @param tool
         * @param position
         */
        fun onToolBoxClick(tool: HomeHaloToolBean?, position: Int)

        /**
         * 设置toolbox 展示数量
         * @param spanCount
         */
        fun setToolBoxSpanCount(spanCount: Int?)

        /**
         * 我的业务模块更多点击跳转
         */
        fun onHomeTopMoreClick()

        /**
         * 是否为海外版
         */
        fun responseIsInternational(modle: Boolean)

        /**
         * 满舍首页信息返回
         */
        fun responseManshe(model: InventoryVacantModel)
    }

    interface HomePresenterContract : Presenter {}
}
