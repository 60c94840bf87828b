/*
 * Carries reassignable cityCode and columnId, either of which may be null.
 */
package com.gallera.home.bean

data class HomeBannerParam(
    var cityCode: String?,
    var columnId: Int?,
)
