/*
 * Binds stock tab content cards: an optional tab title, a main title, an optional subtitle, an
 * optional tips icon that opens a dialog, and a nested two-column grid of index blocks. Each bind
 * builds a fresh GridLayoutManager and a new StockTabBlockAdapter over the bean's indexList, so
 * the nested grid always reflects the current bean. Spacing for all nested grids comes from one
 * decoration instance, created when this adapter is constructed.
 */
package com.zaldevex.housekeeperstock.main.stockmanage.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.main.stockmanage.adapter.viewholder.ItemViewHolder
import com.zaldevex.housekeeperstock.model.StockTabIndexBean
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.housekeeperstock.view.GridSpacingItemDecoration
import kotlinx.android.synthetic.main.housekeeperstock_item_tab_content.view.*

class StockTabContentAdapter(context: Context?, data: MutableList<StockTabIndexBean>?) : BaseAdapter<StockTabIndexBean>(context, data) {
    private var selectPosition = -1
    // Converted once from 8 dp using mContext and handed to the shared decoration below as its
    // spacing.
    private val spaceHeight: Int = DensityUtils.dip2px(mContext, 8F)
    // Created once and reused by every card, so all nested grids share the same spacing object.
    private val itemDecoration: GridSpacingItemDecoration =
            GridSpacingItemDecoration(2, spaceHeight, false)

    fun setSelectPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemRootView = holder.itemView
        val tvTabTitle = itemRootView.tv_tab_title
        val tvMainTitle = itemRootView.tv_main_title
        val tvSubTitle = itemRootView.tv_sub_title
        val rvStockIndex = itemRootView.rv_stock_index
        val layout = itemRootView.findViewById<ConstraintLayout>(R.id.layout)
        val ivStockManage = itemRootView.iv_stock_manage
        mData?.let {
            val itemData = it[position]
            itemData?.let { bean ->
                if (TextUtils.isEmpty(bean.tabTitle)) {
                    tvTabTitle.visibility = View.GONE
                } else {
                    tvTabTitle.visibility = View.VISIBLE
                    tvTabTitle.text = bean.tabTitle
                }
                tvMainTitle.text = bean.mainTitle
                if (TextUtils.isEmpty(bean.subTitle)) {
                    tvSubTitle.visibility = View.GONE
                } else {
                    tvSubTitle.visibility = View.VISIBLE
                    tvSubTitle.text = bean.subTitle
                }
                //提示弹窗
                if (TextUtils.isEmpty(bean.tipTitle)) {
                    ivStockManage.visibility = View.GONE
                    layout.setOnClickListener(null)
                } else {
                    ivStockManage.visibility = View.VISIBLE
                    layout.setOnClickListener {
                        // A new dialog is built on each tap. It is titled from tipTitle and filled
                        // from tipList after it has been shown.
                        val tipsDialog = TipsDialog(mContext)
                        tipsDialog.setTitle(bean.tipTitle)
                        tipsDialog.show()
                        tipsDialog.setData(bean.tipList)
                    }
                }
                rvStockIndex.layoutManager = GridLayoutManager(mContext, 2)
                if (rvStockIndex.itemDecorationCount > 0) {
                    val decoration = rvStockIndex.getItemDecorationAt(0)
                    if (decoration == null) {
                        rvStockIndex.addItemDecoration(decoration)
                    }
                } else {
                    // The shared decoration is added only when the nested list has none yet, so
                    // rebinding a recycled card does not stack extra spacing.
                    rvStockIndex.addItemDecoration(itemDecoration)
                }
                // A new block adapter on every bind replaces whatever grid the recycled card held
                // before.
                rvStockIndex.adapter = StockTabBlockAdapter(mContext, bean.indexList)
            }
        }
    }

    override fun getLayoutId(parent: ViewGroup?, viewType: Int): Int {
        return R.layout.housekeeperstock_item_tab_content
    }
}
