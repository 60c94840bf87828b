package com.zaldevex.housekeeperstock.main

import com.google.android.material.appbar.AppBarLayout
import com.zaldevex.housekeeperstock.houseinfo.activity.HouseTabContract
import com.zaldevex.housekeeperstock.houseinfo.activity.StockListManagePresenter

/**
 * The house list manage presenter on the stock tab, where the list sits under a collapsing app
 * bar: the page learns whether the bar is expanded to restyle its filter bar and the tab's
 * background.
 */
class StockMainHouseListPresenter(view: HouseTabContract.HouseTabView) : StockListManagePresenter(view) {

    private var isExpanded: Boolean? = null

    fun initAppbarLayout(appBarLayout: AppBarLayout?) {
        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val expanded = verticalOffset == 0
            if (expanded != isExpanded) {
                isExpanded = expanded
                mView?.isAppbarLayoutExpanded(expanded)
                mView?.isBecomeGrayBg(expanded)
            }
        })
    }
}
