/*
 * Renders a list of filter sections, each shown either as a price range slider or as a grid of
 * options. The type string of each HouseManageSelectBean decides which: "range" shows the RangeBar
 * and its text and hides the nested list, and any other type does the opposite and fills a nested
 * RecyclerView through a HouseManageSelectChildAdapter. mMinPrice and mMaxPrice hold the chosen
 * range for the whole adapter; the slider listener writes them and each bind reads them back to
 * place the thumbs. Option clicks come back to this adapter as its OnItemClickListener, which
 * reads the section bean from the nested list's tag to pick single or multiple selection.
 */
package com.zaldevex.housekeeperstock.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.housekeeperstock.houseinfo.ui.RangeBar
import com.zaldevex.housekeeperstock.model.HouseManageSelectBean

class HouseManageSelectAdapter : BaseQuickAdapter<HouseManageSelectBean, BaseViewHolder>(R.layout.house_manage_select_adapter_layout), OnItemClickListener {
    /**
     * A null value means there is no upper limit. The slider listener sets it to null whenever the
     * right thumb is on the last tick.
     */
    var mMaxPrice: Int? = null
    var mMinPrice: Int? = null
    private var minValue = 0
    /**
     * Equals (mRangebarTickCount - 1) * step, so maxValue / step = 100 is the last tick index,
     * which is used as the default right thumb position.
     */
    private val maxValue = 20000
    /**
     * 101 ticks give indices 0 to 100, and index 100 is the end that means no upper limit.
     */
    private var mRangebarTickCount = 101
    /**
     * Price per tick, so index 25 maps to 5000.
     */
    private val step = 200

    override fun convert(holder: BaseViewHolder, item: HouseManageSelectBean) {
        holder.setText(R.id.house_manage_select_adapter_id_4, item.title)
        if (item.type == "range") {
            // setGone(id, false) shows a view and setGone(id, true) hides it. Here the range text
            // and the RangeBar are shown and the nested list is hidden.
            holder.setGone(R.id.house_manage_select_adapter_id_3, false).setGone(R.id.house_manage_select_adapter_id_2, false).setGone(R.id.house_manage_select_adapter_id, true)
            val rangeBar = holder.getView<RangeBar>(R.id.house_manage_select_adapter_id_2)
            val mTvRangeText = holder.getView<TextView>(R.id.house_manage_select_adapter_id_3)
            // The tick count is set before the thumbs are placed at the end of this branch, so
            // that index 100 is in range.
            rangeBar.setTickCount(mRangebarTickCount)
            // The listener is replaced on every bind and captures this row's text view, so the
            // text follows the row currently bound.
            rangeBar.setOnRangeBarChangeListener(object : RangeBar.OnRangeBarChangeListener {
                override fun onIndexChangeListener(bar: RangeBar, leftThumbIndex: Int, rightThumbIndex: Int) {
                    val minPrice = calculatePrice(leftThumbIndex)
                    val maxPrice = calculatePrice(rightThumbIndex)
                    mMinPrice = minPrice
                    mMaxPrice = maxPrice
                    // Both prices are zero when the left thumb is at index 0 and the right thumb
                    // is at index 0 or on the last tick. In both cases the max becomes null and
                    // the open-ended text is shown.
                    if (mMaxPrice == 0 && mMinPrice == 0) {
                        mMaxPrice = null
                        mTvRangeText.text = "0\u5143 - \u4e0d\u9650"
                        return
                    }
                    // A non-zero min with a zero max means the right thumb is on the last tick.
                    // For example, indices 5 and 100 give 1000 and 0, so the max is set to null.
                    if (mMinPrice != 0) {
                        if (mMaxPrice != 0) {
                            mTvRangeText.text = "${mMinPrice} \u5143 - ${mMaxPrice}\u5143"
                        } else {
                            mTvRangeText.text = "${mMinPrice}\u5143 - \u4e0d\u9650"
                            mMaxPrice = null
                        }
                    } else {
                        // Min zero with a real max, for example indices 0 and 10, gives the range
                        // 0 to 2000.
                        mTvRangeText.text = "0\u5143 - ${mMaxPrice}\u5143"
                    }
                }
            })
            // Restores the thumbs from the stored prices. A null min maps to index 0 and a null
            // max maps to 20000 / 200 = 100, the last tick. For example, a min of 1000 maps to
            // index 5.
            rangeBar.setThumbIndices((mMinPrice ?: 0) / step, (mMaxPrice ?: maxValue) / step)
        } else {
            // Option sections hide the range text and the slider and show the nested list.
            holder.setGone(R.id.house_manage_select_adapter_id_3, true).setGone(R.id.house_manage_select_adapter_id_2, true).setGone(R.id.house_manage_select_adapter_id, false)
            val recyclerView = holder.getView<RecyclerView>(R.id.house_manage_select_adapter_id)
            // The child adapter is created only once for each row view and is reused when the view
            // is recycled.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = HouseManageSelectChildAdapter()
            }
            // "single" uses 2 columns and "multiple" uses 4. The cast assumes any existing manager
            // is a GridLayoutManager. Other types keep whatever manager the view already has.
            if (item.type == "single") {
                if (recyclerView.layoutManager == null) {
                    recyclerView.layoutManager = GridLayoutManager(context, 2)
                } else {
                    (recyclerView.layoutManager as GridLayoutManager).spanCount = 2
                }
            } else if (item.type == "multiple") {
                if (recyclerView.layoutManager == null) {
                    recyclerView.layoutManager = GridLayoutManager(context, 4)
                } else {
                    (recyclerView.layoutManager as GridLayoutManager).spanCount = 4
                }
            }
            val childAdapter = recyclerView.adapter as HouseManageSelectChildAdapter
            childAdapter.setNewInstance(item.item)
            childAdapter.notifyDataSetChanged()
            // The nested list's clicks are routed to this adapter's onItemClick.
            childAdapter.setOnItemClickListener(this)
            // The tag lets onItemClick recover the section bean, and with it the selection mode,
            // from the nested list alone.
            recyclerView.tag = item
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks from a list with no tag are ignored.
        if (adapter.recyclerView.tag != null) {
            val bean = adapter.recyclerView.tag as HouseManageSelectBean
            if (bean.type == "single") {
                (adapter as HouseManageSelectChildAdapter).clickItem(position, true)
            } else if (bean.type == "multiple") {
                (adapter as HouseManageSelectChildAdapter).clickItem(position, false)
            }
        }
    }

    // The last tick stands for no upper limit and yields 0.
    private fun calculatePrice(priceThumbIndex: Int): Int {
        // The last tick returns 0 and earlier ticks are linear. For example, index 100 gives 0 and
        // index 99 gives 19800.
        if (priceThumbIndex >= mRangebarTickCount - 1) {
            return 0
        }
        return priceThumbIndex * step
    }
}
