/*
 * Same list-plus-moreJumpUrl shape as HomeHonorContentBean, but the list holds AppHome elements
 * instead.
 */
package com.gallera.home.bean

data class HomeHonorRollListBean(
    val appHomeList: List<AppHome>,
    val moreJumpUrl: String,
)
