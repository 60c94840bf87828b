/*
 * Gives optional per-item text; returning null makes BaseSelectItemAdapter fall back to toString.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.select.callback

interface ItemStringConverter<T> {

    fun convertSelectItemString(item: T): String?

}
