/*
 * Receives the whole list of items chosen in a multiple selection.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.select.callback

interface MultipleSelectListener<T>{

    fun onSelectMultipleItem(data: List<T>)
}
