/*
 * Only isShow can be reassigned, and it is a nullable Int; image and url are read-only and
 * nullable.
 */
package com.gallera.home.bean

data class InnerRecommendBean(
    var isShow: Int?,
    val image: String?,
    val url: String?
)
