/*
 * Single-method callback contract: implementers receive an Int tab position through onTabChange.
 */
package com.zaldevex.biz_commonsrc.widget.tabs

interface OnTabChangeListener {
    fun onTabChange(position: Int)
}
