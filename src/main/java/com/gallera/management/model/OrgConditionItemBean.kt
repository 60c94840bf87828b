/*
 * A tree node for a selectable condition, holding mutable selection state and children.
 */
package com.gallera.management.model

data class OrgConditionItemBean(
    val code: String?,
    val text: String?,
    var isSelected: Int,
    val disabled: Boolean,
    val isLeaf: Boolean,
    var subList: MutableList<OrgConditionItemBean>?
)
