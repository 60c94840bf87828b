/*
 * Feeds a list of overview cards, one per StockMainOverViewBean. Each bind sets the card title and
 * then rebuilds two flex boxes out of OverViewItemView cells: the primary list in large text above
 * a divider line, and the detail list in smaller text below it. Cells get a fixed width so that
 * two fit in a row.
 */
package com.zaldevex.housekeeperstock.main.overview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.utils.DpUtils
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import com.zaldevex.housekeeperstock.main.model.StockMainOverViewBean

class StockMainOverViewAdapter(val data: List<StockMainOverViewBean>) :
    RecyclerView.Adapter<StockMainOverViewAdapter.ViewHolder>() {
    private lateinit var context: Context
    /**
     * Only a starting value, because onCreateViewHolder always runs before a holder is bound and
     * replaces it with a width based on the screen.
     */
    private var itemWidth = DpUtils.getDp(108)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        // The screen width minus getDp(64) is halved, then 1 is taken off; for example, a screen
        // width of 1080 with getDp(64) = 192 gives (1080 - 192) / 2 - 1 = 443.
        itemWidth = (DensityUtils.getScreenWidth(context) - DpUtils.getDp(64)) / 2 - 1
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.stock_fragment_stock_main_overview_item, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvTitle.text = data[position].title
        val item = data[position]
        holder.tvTitle.text = item.title
        // Holders are recycled, so a rebound card would keep the previous item's cells and add the
        // new ones after them if the box were not cleared first.
        holder.flexLayoutTotal.removeAllViews()
        // A null primaryList hides the divider and leaves the total box empty, while an empty but
        // non-null list keeps the divider visible with no cells.
        item.primaryList?.let {
            ViewVisibilityUtils.visible(holder.line)
            holder.flexLayoutTotal.removeAllViews()
            for (the in it) {
                holder.flexLayoutTotal.addView(OverViewItemView(context).apply {
                    layoutParams = FlexboxLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setData(the)
                })
            }
        } ?: ViewVisibilityUtils.gone(holder.line)

        holder.flexLayout.removeAllViews()
        item.detailList?.let {
            holder.flexLayout.removeAllViews()
            for (the in it) {
                holder.flexLayout.addView(OverViewItemView(context).apply {
                    layoutParams = FlexboxLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setData(the, false)
                })
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val flexLayoutTotal: FlexboxLayout = view.findViewById(R.id.flexLayout_total)
        val flexLayout: FlexboxLayout = view.findViewById(R.id.flexLayout)
        val line: View = view.findViewById(R.id.line)
    }
}
