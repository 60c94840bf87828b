/*
 * Holds a tab's label, marked with CacheView, and its code.
 */
package com.zaldevex.biz_commonsrc.widget.tabs

data class TabBean(@CacheView val text: String, val code: String)
