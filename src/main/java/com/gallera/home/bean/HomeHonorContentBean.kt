/*
 * Immutable pairing of a list of HonorAppHome items with a single moreJumpUrl string.
 */
package com.gallera.home.bean

data class HomeHonorContentBean(
    val appHomeList: List<HonorAppHome>,
    val moreJumpUrl: String,
)
