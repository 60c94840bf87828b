/*
 * Mutable holder for a stock tab's titles, tips, timeliness text and editable list of tab items,
 * with every field nullable.
 */
package com.zaldevex.housekeeperstock.model

import com.gallera.commonlib.model.TipsModel

class StockTabIndexBean {
    var mainTitle: String? = null
    var tipList: List<TipsModel>? = null
    var tipTitle: String? = null
    var subTitle: String? = null
    var indexList: MutableList<StockTabBean>? = null
    var tabTitle: String? = null
    var timeliness: String? = null
}
