/*
 * Inflates a list layout with a title and a vertical RecyclerView of StockTabIndexBean rows. The
 * title starts hidden, and setTitleShow shows it in bold or hides it again. setTabContent builds
 * the adapter once and reuses it for later lists.
 */
package com.zaldevex.housekeeperstock.main.stockmanage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.main.stockmanage.adapter.StockTabContentAdapter
import com.zaldevex.housekeeperstock.model.StockTabIndexBean
import kotlinx.android.synthetic.main.layout_stock_tab_list.view.*

class StockTabListView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    // Public and nullable, where null means setTabContent has not run yet.
    var tabListAdapter: StockTabContentAdapter? = null

    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_stock_tab_list, this, true)
        // Hidden by default, so the title appears only after setTitleShow(true).
        tvProposalTitle.visibility = View.GONE
    }

    fun setTabContent(tabList: MutableList<StockTabIndexBean>) {
        if (tabListAdapter == null) {
            tabListAdapter = StockTabContentAdapter(context, tabList)
            rvTab.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvTab.adapter = tabListAdapter
        } else {
            tabListAdapter?.replaceDataAndNotify(tabList)
        }
    }

    fun setTitleShow(isShow: Boolean) {
        tvProposalTitle.visibility = if (isShow) {
            // Fake bold draws the current font heavier through the paint, so no bold typeface is
            // needed, and it stays set after the title is hidden later.
            val tp = tvProposalTitle?.paint
            tp?.isFakeBoldText = true
            View.VISIBLE
        } else View.GONE
    }
}
