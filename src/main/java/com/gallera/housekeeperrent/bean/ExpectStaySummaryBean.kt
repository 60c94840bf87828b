/*
 * Summary data whose fields are all nullable, including the nested summary object.
 */
package com.gallera.housekeeperrent.bean

data class ExpectStaySummaryBean(
    val label: String?,
    val subTitle: String?,
    val summaryObj: SummaryObj?,
    val title: String?,
    val promptInfo: String?,
    val totalNum: String?
)
