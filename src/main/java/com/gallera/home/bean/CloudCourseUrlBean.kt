package com.gallera.home.bean

/**
 * 云课堂链接
 */
data class CloudCourseUrlBean(
        val url: String
)
