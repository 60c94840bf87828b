/*
 * Declares the monthly keeper growth contract: the presenter fetches a ranking, which needs a
 * Context, and a month history, and the view receives a RankGrowthBean and a HistoryMonthBean
 * list.
 */
package com.gallera.management.activity

import android.content.Context
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.personal.bean.HistoryMonthBean
import com.gallera.personal.bean.RankGrowthBean

class KeeperMonthContract {
    interface KeeperMonthContractView : MvpView {
        fun responseKeeper(modle: RankGrowthBean)
        fun requestMonth(list: List<HistoryMonthBean>)
    }
    interface KeeperMonthContractActions : Presenter {
        fun requestKeeper(context: Context)
        fun requestMonth()
    }
}
