/*
 * Holds the blocks open for admission and the popup text.
 */
package com.gallera.housekeeperbuilding.model

data class ApplyNewBlockSuccessBean(
    /**可准入的合作小区*/
   val  allowList: List<ApplyBlockBean>?,
    /**弹窗文案*/
    val existText:String?
)
