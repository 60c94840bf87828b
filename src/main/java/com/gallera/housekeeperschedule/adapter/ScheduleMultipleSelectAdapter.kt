/*
 * Drives a selectable list of SchedulePopBean entries whose selection state lives in each bean's
 * isSelect flag and, for nested entries, in their childrenList. A caller reports taps through
 * clickPos, which updates the flags and currentSelectPos and then redraws the whole list. convert
 * paints each row from those flags, and getAllSelectCode walks the same tree to gather the code
 * values of chosen entries. Index 0 of the list, and index 0 of each child list, acts as an "all"
 * entry: selecting it either clears its siblings or stands in for them.
 */
package com.gallera.housekeeperschedule.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.model.SchedulePopBean

class ScheduleMultipleSelectAdapter(
    private val isShowLeftRedBar: Boolean,
    private val isShowRightCheckBox: Boolean
) :
    BaseQuickAdapter<SchedulePopBean, BaseViewHolder>(R.layout.item_schedule_multiple_select, null) {
    /**
     * Row the last single-choice tap landed on, or -1 for none; convert uses it so only that row
     * shows the left bar, and column 3 taps leave it unchanged.
     */
    var currentSelectPos = -1

    override fun convert(holder: BaseViewHolder, item: SchedulePopBean) {
        holder.setText(R.id.tv_select_name, item.name)
        if (item.isSelect) {
            // A selected row gets the highlight colour and check icon, but the left bar appears
            // only when enabled and this row is currentSelectPos. Other rows that stay selected
            // because of their children show no bar.
            holder.setVisible(
                R.id.iv_left,
                isShowLeftRedBar && (currentSelectPos == holder.layoutPosition)
            )
                .setTextColor(R.id.tv_select_name, ContextCompat.getColor(context, R.color.color_ff4166))
                .setGone(R.id.iv_right, !isShowRightCheckBox)
                .setImageResource(R.id.iv_right, R.drawable.icon_right_check_select)
        } else {
            holder.setVisible(R.id.iv_left, false)
                .setTextColor(R.id.tv_select_name, ContextCompat.getColor(context, R.color.color_4a4a4a))
                .setGone(R.id.iv_right, !isShowRightCheckBox)
                .setImageResource(R.id.iv_right, R.drawable.btn_gray_no_check_icon)
        }
    }

    /**
     * An argument of -1 clears every bean and its children, while an index at or beyond data.size
     * does nothing, not even a redraw.
     */
    fun clickPos(newPos: Int) {
        if (newPos == -1) {
            currentSelectPos = -1
            for (item in data) {
                changeToFalse(item)
            }
            notifyDataSetChanged()
        } else if (data.size > newPos) {
            val item = data[newPos]
            // Column 3 entries toggle like check boxes. Turning on index 0 clears the flags of all
            // other top-level entries but not their children, and toggling any other index clears
            // index 0; e.g. with 0 selected, tapping 2 leaves only 2 selected.
            if (item.column == 3) {
                //多选情况第一级
                item.isSelect = !item.isSelect
                if (newPos == 0 && item.isSelect) {
                    //点击的是全选
                    for (i in 1 until data.size) {
                        data[i].isSelect = false
                    }
                } else {
                    data[0].isSelect = false
                }
            } else {
                //单选情况第一级，多选情况第二级
                item.isSelect = true
                // Choosing index 0 deselects every other entry together with all its descendants.
                if (newPos == 0) {
                    for (i in 1 until data.size) {
                        changeToFalse(data[i])
                    }
                } else if (newPos != currentSelectPos) {
                    // When moving away from a previous row, index 0 is simply cleared, while any
                    // other row keeps its flag only if isSelectItem still finds a selected child.
                    // E.g. with current 2, tapping 4 sets row 4, and row 2 stays selected only if
                    // one of its children is.
                    if (currentSelectPos == 0) {
                        data[0].isSelect = false
                    } else if (currentSelectPos in 1..(data.size - 1)) {
                        isSelectItem(data[currentSelectPos])
                    }
                }
                currentSelectPos = newPos
            }
            notifyDataSetChanged()
        }
    }

    /**
     * 方法描述：判断是否有item选中
     */
    private fun isSelectItem(itemBean: SchedulePopBean): Boolean {
        // Recomputes itemBean.isSelect from its children and returns the result; a column 1 or 2
        // entry with no children can never count as selected.
        if (itemBean.column == 1 || itemBean.column == 2) {
            if (itemBean.childrenList == null || itemBean.childrenList!!.isEmpty()) {
                itemBean.isSelect = false
                return false
            }
        }
        val size = itemBean.childrenList?.size ?: 0
        var isItemSelect = false
        for (i in 0 until size) {
            val child = itemBean.childrenList!![i]
            // Child 0 is read by its own flag, column 2 children are re-evaluated recursively,
            // which also rewrites their flags, and the scan stops at the first hit.
            if (i == 0) {
                if (child.isSelect) {
                    isItemSelect = true
                    break
                }
            } else {
                if (child.column == 2) {
                    isItemSelect = isSelectItem(child)
                    if (isItemSelect) {
                        break
                    }
                } else {
                    if (child.isSelect) {
                        isItemSelect = true
                        break
                    }
                }
            }
        }
        itemBean.isSelect = isItemSelect
        return isItemSelect
    }

    /**
     * 方法描述：将该项及其所有子项置为未选中
     * @param itemBean 要更改的item实体
     */
    private fun changeToFalse(itemBean: SchedulePopBean) {
        // Recurses depth-first over childrenList, so the whole subtree ends unselected.
        itemBean.isSelect = false
        if (itemBean.childrenList != null) {
            for (i in itemBean.childrenList!!.indices) {
                changeToFalse(itemBean.childrenList!![i])
            }
        }
    }

    /**
     * 方法描述：返回选中项的相关code
     * 没有数据或选中了第一项（全部）时返回null
     * @return
     */
    fun getAllSelectCode(): List<String>? {
        // A selected first entry means everything is chosen, so null is returned instead of a list
        // of codes. Otherwise the codes from every top-level entry are joined in list order, which
        // gives an empty list when nothing is chosen.
        if (data.size == 0 || data[0].isSelect) {
            return null
        }
        val list = ArrayList<String>()
        for (i in data.indices) {
            val codes: List<String> = getItemBeanAllCode(data[i])
            if (codes.isNotEmpty()) {
                list.addAll(codes)
            }
        }
        return list
    }

    //递归查找
    private fun getItemBeanAllCode(itemBean: SchedulePopBean): MutableList<String> {
        val codeList = ArrayList<String>()
        // Only column 1 or 2 entries with children yield codes, and entries whose code is null are
        // skipped throughout.
        if (itemBean.column == 1 || itemBean.column == 2) {
            if (itemBean.childrenList != null && itemBean.childrenList!!.isNotEmpty()) {
                for (i in 0 until itemBean.childrenList!!.size) {
                    val child = itemBean.childrenList!![i]
                    if (child.column == 2) {
                        // A selected column 2 child at index 0 stands for all: the codes of each
                        // sibling's children from index 1 onward are taken, skipping each
                        // sibling's own first child, and the scan ends.
                        if (i == 0 && child.isSelect) {
                            for (i1 in 1 until itemBean.childrenList!!.size) {
                                val child1 = itemBean.childrenList!![i1]
                                for (i2 in 1 until (child1.childrenList?.size ?: 0)) {
                                    child1.childrenList!![i2].code?.let { codeList.add(it) }
                                }
                            }
                            break
                        }
                        // Any other column 2 child contributes whatever its own subtree yields.
                        if (child.childrenList != null && child.childrenList!!.isNotEmpty()) {
                            val codes = getItemBeanAllCode(child)
                            if (codes.isNotEmpty()) {
                                codeList.addAll(codes)
                            }
                        }
                    } else if (child.column == 3 && child.isSelect) {
                        // A selected column 3 child at index 0 also stands for all, so every
                        // sibling's code from index 1 onward is added and the scan ends. E.g.
                        // children [all (selected), A, B] give the codes of A and B, while with
                        // only A selected they give A's code.
                        if (i == 0) {
                            for (i1 in 1 until itemBean.childrenList!!.size) {
                                itemBean.childrenList!![i1].code?.let { codeList.add(it) }
                            }
                            break
                        }
                        child.code?.let { codeList.add(it) }
                    }
                }
            }
        }
        return codeList
    }
}
