/*
 * The click callbacks a host implements for the home screen. Only onDataBoardMoreClick and
 * onToolBoxClick carry data: a tab title and url, or the tapped tool and its position.
 */
package com.gallera.home.callback

import com.gallera.home.bean.HomeHaloToolBean

interface HomeClickListener {
    fun onDataBoardMoreClick(tabTitle: String, url: String)
    fun onZeScanClick()
    fun onZeImClick()
    fun onZeDongtaiClick()
    fun onZeMoreToolClick()
    fun onToolBoxClick(tool: HomeHaloToolBean, position: Int)
}
