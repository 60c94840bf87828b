/*
 * Holds four nullable strings: contrastJobCode, jobIndicator, group and groupCode.
 */
package com.gallera.housekeeperbuilding.asc.model

data class CommonUserBean(
    val contrastJobCode: String?,
    val jobIndicator: String?,
    val group: String?,
    val groupCode: String?
)
