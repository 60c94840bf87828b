/*
 * Declares the view, tab item and presenter interfaces that a tabbed chart screen and its
 * presenter implement.
 */
package com.gallera.management.fragment

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.model.ChartBean

class TabsChartContract {
    interface ChartView : MvpView {
        fun setChartData(chartBean: ChartBean?)
        fun setTitle(title:String)
        /**
         * The showType defaults to 1 when callers omit it.
         */
        fun setTabs(tabs:MutableList<TabItem>?,showType:Int=1)
        fun showTabs(isShow:Boolean)
    }

    interface TabItem{
        val tabName: String
        val tabCode: String
    }

    interface TabsPresenter : Presenter {
        /**
         * The typeCode defaults to an empty string when omitted.
         */
        fun requestData(typeCode:String="")

    }
}
