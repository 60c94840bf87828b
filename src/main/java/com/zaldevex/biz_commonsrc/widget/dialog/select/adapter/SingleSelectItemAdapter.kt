/*
 * Renders a single-select list where a row counts as selected when its converted text equals
 * itemString, not by item identity. setSelectItem replaces that text and redraws every row.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.select.adapter

import android.content.Context
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemStringConverter

/**
 * 功能：单选
 */

class SingleSelectItemAdapter<T>(context: Context, list: MutableList<T>?, converter: ItemStringConverter<T>?, private var itemString:String?) : BaseSelectItemAdapter<T>(context, list, converter) {


    override fun onBindViewHolder(holder: BaseSelectViewHolder, position: Int) {
        mDatas?.get(position)?.run {
            val string = getItemString(this)
            // Every row whose text matches is highlighted, so two items that convert to the same
            // text are both shown selected.
            if (string == itemString){
                selectItem(holder, position,true)
            }else {
                unSelectItem(holder, position,true)
            }
            holder.tvTitle.text = string
            holder.clListBody.setOnClickListener {
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener!!.onItemClick(position)
                }
            }
        }

    }


    /**
     * 选中Item
     */
    fun setSelectItem(itemString: String?) {
        this.itemString = itemString
        notifyDataSetChanged()
    }


}
