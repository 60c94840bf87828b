/*
 * Holds four nullable strings: tips, next and last step names, scenario.
 */
package com.norrilio.model

data class BuildingDetailHeaderTipBean(
    val resblockAnalysisTips: String?,
    val nextStepName: String?,
    val lastStepName: String?,
    val scenario: String?
)
