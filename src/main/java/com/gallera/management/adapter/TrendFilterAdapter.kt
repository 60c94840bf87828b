/*
 * Single-choice filter list in which selectPosition marks the checked row. Clicking another row
 * moves the check, redraws all rows, and reports that row's code to mListener.
 */
package com.gallera.management.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.management.R
import com.gallera.management.model.TrendFilterModel

class TrendFilterAdapter : BaseQuickAdapter<TrendFilterModel, BaseViewHolder>(R.layout.item_trend_filter)  {

    var mListener: OnChangeListener? = null
    var selectPosition = 0                  // 选中的position

    override fun convert(holder: BaseViewHolder, data: TrendFilterModel) {
        val tv = holder.getView<CheckedTextView>(R.id.tv_filter)
        tv.isChecked = holder.layoutPosition == selectPosition
        tv.text = data.text
        tv.setOnClickListener {
            // Clicking the row that is already checked does nothing, so onChange fires only when
            // the selection actually changes.
            if (selectPosition == holder.layoutPosition) {
                return@setOnClickListener
            }
            selectPosition = holder.layoutPosition
            notifyDataSetChanged()
            mListener?.onChange(data.code)
        }
    }

    fun setSelectPosition(list: MutableList<TrendFilterModel>, selectPosition: Int, listener: OnChangeListener) {
        this.selectPosition = selectPosition
        mListener = listener
        setNewInstance(list)
        // Fires onChange once for the initial selection. For example, with three filters and
        // selectPosition 1, row 1 is checked and list[1].code is reported. A position outside the
        // list throws.
        mListener?.onChange(list[selectPosition].code)
    }


    interface OnChangeListener {
        fun onChange(code: String?)
    }
}
