/*
 * Declares the two callbacks through which the overview presenter hands its list and hold-count
 * results to the view; each receives null when its request fails.
 */
package com.zaldevex.housekeeperstock.main.overview

import com.gallera.commonlib.godbase.mvp.MvpView
import com.zaldevex.housekeeperstock.main.model.StockMainHoldCountBean
import com.zaldevex.housekeeperstock.main.model.StockMainOverViewBean

class StockMainOverViewContract {
     interface StockMainOverViewView : MvpView {
          fun obtainData(data: MutableList<StockMainOverViewBean>?)

          fun obtainHoldStockCountData(bean: StockMainHoldCountBean?)
     }
}
