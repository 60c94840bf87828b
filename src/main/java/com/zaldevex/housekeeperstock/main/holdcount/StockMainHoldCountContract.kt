/*
 * Declares the view callback that receives the hold-count result; the presenter passes null when
 * the request fails.
 */
package com.zaldevex.housekeeperstock.main.holdcount

import com.gallera.commonlib.godbase.mvp.MvpView
import com.zaldevex.housekeeperstock.main.model.StockMainHoldCountBean

class StockMainHoldCountContract {
    interface StockMainHoldCountView: MvpView {
        fun obtainData(result: StockMainHoldCountBean?)
    }
}
