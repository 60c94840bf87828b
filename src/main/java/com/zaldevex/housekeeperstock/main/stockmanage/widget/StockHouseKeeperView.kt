/*
 * Inflates a layout holding a vertical RecyclerView and fills it with StockHouseKeeperBean rows
 * through StockHouseKeeperAdapter. The first setHouseKeeperData call builds the adapter, the
 * layout manager and an 8dp spacing decoration. Later calls only hand the new list to that same
 * adapter.
 */
package com.zaldevex.housekeeperstock.main.stockmanage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.main.stockmanage.adapter.StockHouseKeeperAdapter
import com.zaldevex.housekeeperstock.model.StockHouseKeeperBean
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.housekeeperstock.utils.LinearSpacingItemDecoration
import kotlinx.android.synthetic.main.layout_stock_houser_keeper.view.*

class StockHouseKeeperView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    // Stays null until the first setHouseKeeperData call, and that null check decides between full
    // setup and a plain refresh.
    private var houseKeeperAdapter: StockHouseKeeperAdapter? = null

    init {
        initView()
    }

    private fun initView() {
        // Attaches the layout to this frame, so rvStockHouseKeeper can be used as soon as
        // construction ends.
        LayoutInflater.from(context).inflate(R.layout.layout_stock_houser_keeper, this, true)
    }

    fun setHouseKeeperData(result: MutableList<StockHouseKeeperBean>?) {
        if (houseKeeperAdapter == null) {
            houseKeeperAdapter = StockHouseKeeperAdapter(context, result)
            rvStockHouseKeeper.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvStockHouseKeeper.adapter = houseKeeperAdapter
            // Kept in the first-call branch because each addItemDecoration call adds one more
            // decoration, which would stack spacing on every refresh.
            rvStockHouseKeeper.addItemDecoration(LinearSpacingItemDecoration(context, DensityUtils.dip2px(context, 8f)))
        } else {
            houseKeeperAdapter?.replaceDataAndNotify(result)
        }
    }
}
