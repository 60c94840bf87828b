/*
 * Holds a tab's text, count and code; content joins text and count, e.g. "News 3".
 */
package com.zaldevex.biz_commonsrc.widget.tabs

data class TabBean2(val text: String, val count: Int, val code: String) {
    @get:CacheView
   val content: String
        get() {
            return "$text $count"
        }
}
