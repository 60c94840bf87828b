/*
 * Frame or slice display data: titles, counts, rates and routes, each nullable, so readers must
 * null-check.
 */
package com.gallera.housekeeperrent.bean

data class Frame(
    val addNum: String?,
    val customerNum: Int?,
    val jumpRouter: String?,
    val proportion: String?,
    val rate: String?,
    val ratio: String?,
    val sliceTitle: String?,
    val subRouter: String?,
    val subTitle: String?,
    val title: String?,
    val sliceType: Boolean?
)
