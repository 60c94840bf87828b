/*
 * Renders a multi-select list, drawing each row as filtered, selected or unselected; a row click
 * only reports its position to mOnItemSelectListener. The selection lives in multipleSelect, which
 * is seeded from selectList at construction and then changed through setSelectItem or clearItem,
 * each of which redraws the whole list.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.select.adapter

import android.content.Context
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemSelectableChecker
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemStringConverter

/**
 * 功能：多选
 */

class MultipleSelectAdapter<T>(context: Context, list: MutableList<T>?, converter: ItemStringConverter<T>?, selectList: MutableList<T>?,var mFilter: ItemSelectableChecker<T>?) : BaseSelectItemAdapter<T>(context, list, converter) {
    /**
     * Membership is tested with contains and remove, so it relies on the item type's equals.
     */
    var multipleSelect: MutableList<T> = mutableListOf<T>()
    init {
        selectList?.let {multipleSelect.addAll(it)}
    }

    override fun onBindViewHolder(holder: BaseSelectViewHolder, position: Int) {
        mDatas?.get(position)?.run {
            holder.tvTitle.text = this@MultipleSelectAdapter.getItemString(this)
            val filter = mFilter
            // The filter check runs first, so an item in multipleSelect that mFilter rejects is
            // still drawn as filtered.
            if (filter != null && !filter.isItemCanSelect(mDatas.orEmpty(), position, this)) {
                filterItem(holder, position, false)
            } else if (multipleSelect.contains(this)) {
                //设置已选项
                selectItem(holder, position, false)
            } else {
                unSelectItem(holder, position, false)
            }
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
    fun setSelectItem(item: T?) {
        // This toggles the item, so passing the same item twice leaves the selection unchanged; a
        // null item only causes a redraw.
        item?.let {
            if (multipleSelect.contains(it)) {
                multipleSelect.remove(it)
            } else {
                multipleSelect.add(it)
            }
        }
        notifyDataSetChanged()
    }


    /**
     * 清空选中Item
     */
    fun clearItem(){
        multipleSelect.clear()
        notifyDataSetChanged()
    }

}
