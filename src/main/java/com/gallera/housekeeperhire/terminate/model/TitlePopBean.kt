/*
 * Holds explanation and formula strings plus a list of PopContent entries, all nullable.
 */
package com.gallera.housekeeperhire.terminate.model

class TitlePopBean(
    var popExplain: String? = null,
    var popFormula: String? = null,
    var popList: List<PopContent>? = null
)
