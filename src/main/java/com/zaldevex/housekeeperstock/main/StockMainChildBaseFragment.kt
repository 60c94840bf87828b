/*
 * Base class for each child fragment of the stock home page. It adds a page refresh hook and an
 * organization change hook, and both do nothing unless a subclass overrides them.
 */
package com.zaldevex.housekeeperstock.main

import com.gallera.commonlib.godbase.GodFragment
import com.zaldevex.housekeeperstock.main.model.StockMainOrganizationBean

/**
 * 库存首页每个子Fragment的父类
 */
open abstract class StockMainChildBaseFragment<T>(): GodFragment<T>() {
    open fun refreshPage() {
        // 默认空实现，子类按需重写
    }

    /**
     * Takes the selection from each of three columns, and any of them may be null.
     */
    open fun onOrganizationChange(firstColumnOrganization: StockMainOrganizationBean?, secondColumnOrganization: StockMainOrganizationBean?, thirdColumnOrganization: StockMainOrganizationBean?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
