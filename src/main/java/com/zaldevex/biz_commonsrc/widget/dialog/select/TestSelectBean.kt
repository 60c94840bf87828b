/*
 * Sample ItemStringProvider whose item string and toString both give the index as decimal text,
 * e.g. 7 gives "7".
 */
package com.zaldevex.biz_commonsrc.widget.dialog.select

import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemStringProvider

class TestSelectBean(val index: Int) : ItemStringProvider {
    override fun getItemString(): String {
        return "${index}"
    }

    override fun toString(): String {
        return index.toString()
    }
}
