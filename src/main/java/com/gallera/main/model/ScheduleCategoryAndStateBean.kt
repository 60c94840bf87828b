/*
 * Selectable tree node with name, code, value, count and nested children.
 */
package com.gallera.main.model

class ScheduleCategoryAndStateBean(val name: String?, val code: String?, val value: String?, val count: Int?, val childrenList: MutableList<ScheduleCategoryAndStateBean>?, var isSelect: Boolean?)
