/*
 * Banner entry data: id defaults to 0; title, image, link and type may be null.
 */
package com.gallera.home.bean

data class BannerBean(
        var id: Int = 0,
        var title: String?,
        var imgUrl: String?,
        var linkUrl: String?,
        var type: String?
)
