/*
 * Holds one manager's code, name, labels and appointment and invite figures as an immutable value
 * with generated equality.
 */
package com.zaldevex.housekeeperstock.describehouse.model

data class NarrateManagerList(
    val managerCode: String?,
    val managerName: String?,
    val managerLabels: List<String>?,
    val appointCount: Int,
    val appointIndex: Int,
    val inviteIndex: Int,
    val editType: Int
)
