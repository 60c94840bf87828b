/*
 * Recursive node whose childrenList holds more instances of this same type, so instances can form
 * a tree; url is the only field that may be null.
 */
package com.gallera.home.bean

data class HomeHaloToolBean(
    val appId: String,
    val childrenList: List<HomeHaloToolBean>,
    val description: String,
    val icon: String,
    val id: Int,
    val orderNum: String,
    val parentId: Int,
    val status: String,
    val title: String,
    val type: String,
    val url: String?,
)
