/*
 * Lets callers allow or refuse selection of each item, given the list, its position and the item.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.select.callback

/**
 * 每一项数据是否可选
 */
interface ItemSelectableChecker<T> {

    fun isItemCanSelect(multipleSelectList: List<T>, position: Int, item: T): Boolean

}
