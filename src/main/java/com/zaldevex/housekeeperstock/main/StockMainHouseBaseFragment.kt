/*
 * Base class for the house-module fragments of the stock home page. Subclasses must supply the way
 * a given view is placed, and may override the empty organization change hook.
 */
package com.zaldevex.housekeeperstock.main

import android.view.View
import com.gallera.commonlib.godbase.GodFragment
import com.zaldevex.housekeeperstock.main.model.StockMainOrganizationBean

/**
 * 库存首页房源模块Fragment的父类
 */
open abstract class StockMainHouseBaseFragment<T>(): GodFragment<T>() {
    
    /**
     * The board fragment puts the view at the end of its container.
     */
    abstract fun addChildFragmentModule(view:View)

    open fun onOrganizationChange(firstColumnOrganization: StockMainOrganizationBean?, secondColumnOrganization: StockMainOrganizationBean?, thirdColumnOrganization: StockMainOrganizationBean?) {
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
