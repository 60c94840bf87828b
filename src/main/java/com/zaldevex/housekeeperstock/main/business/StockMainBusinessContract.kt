/*
 * Defines the one view callback through which the presenter delivers business data, or null after
 * a failed request.
 */
package com.zaldevex.housekeeperstock.main.business

import com.gallera.commonlib.godbase.mvp.MvpView
import com.zaldevex.housekeeperstock.main.model.StockMainBusinessBean

class StockMainBusinessContract {
    interface View2 : MvpView {
        fun obtainData(result: StockMainBusinessBean?)
    }

}
