/*
 * Recursive tree node via childrenList; a plain class, so equality is by identity.
 */
package com.zaldevex.housekeeperstock.model

class ScheduleCategoryAndStateBean(
    val name: String?,
    val code: String?,
    val value: String?,
    val count: Int?,
    val childrenList: List<ScheduleCategoryAndStateBean>?,
    var isSelect: Boolean?
)
