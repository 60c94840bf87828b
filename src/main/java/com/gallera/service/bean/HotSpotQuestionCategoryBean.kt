/*
 * Groups a mutable list of Lore entries with a view image URL, a view name and a mutable isExpend
 * flag.
 */
package com.gallera.service.bean

data class HotSpotQuestionCategoryBean(
    val loreList: MutableList<Lore>,
    val viewImageUrl: String,
    val viewName: String,
    var isExpend: Boolean
)
