/*
 * Holds a Lore list with an image URL and name; only isExpend can change.
 */
package com.zaldevex.android.manager.bean

/**
 * Data-class equals and hashCode include isExpend, so changing it changes both.
 */
data class HotSpotQuestionCategoryBean(
    val loreList: List<Lore>,
    val viewImageUrl: String,
    val viewName: String,
    var isExpend: Boolean,
)
