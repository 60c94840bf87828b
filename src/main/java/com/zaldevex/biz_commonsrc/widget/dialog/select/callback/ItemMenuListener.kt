package com.zaldevex.biz_commonsrc.widget.dialog.select.callback

/**
 * This callback receives the one item chosen, where T is the list's item type.
 */
interface ItemMenuListener<T> {
    fun onSelectItemMenu(item : T)
}
