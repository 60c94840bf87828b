/*
 * Immutable record tying column and subject ids to a cover, name, type and URL.
 */
package com.gallera.home.bean

data class AboutZaldevexBean(
    val columnId: Int,
    val coverUrl: String,
    val name: String,
    val subjectId: Int,
    val type: String,
    val url: String,
    val isShowBroccoli: Boolean
)
