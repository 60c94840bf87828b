/*
 * Implemented by items that supply their own display text; BaseSelectItemAdapter uses it before
 * any converter.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.select.callback

/**
 * 获取列表Item 在弹出框显示的String
 */
interface ItemStringProvider {

    fun getItemString(): String
}
