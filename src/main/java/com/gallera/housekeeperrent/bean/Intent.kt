/*
 * Plain data holder for four nullable strings: code, num, title and subTitle.
 */
package com.gallera.housekeeperrent.bean

data class Intent(
    val code : String?,
    val num : String?,
    val subTitle: String?,
    val title: String?
)
