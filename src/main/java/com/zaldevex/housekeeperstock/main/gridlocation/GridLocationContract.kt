/*
 * Declares the view callback that receives fetched grid links, or null after an error.
 */
package com.zaldevex.housekeeperstock.main.gridlocation

import com.gallera.commonlib.godbase.mvp.MvpView
import com.zaldevex.housekeeperstock.main.model.StockMainGridBean

class GridLocationContract {
    interface View: MvpView {
        fun obtainData(result:List<StockMainGridBean>?)
    }
}
