/*
 * Each field is nullable, so isSelected can be true, false or null.
 */
package com.gallera.housekeeperrent.bean

data class TabList(
        val title: String?,
        val isSelected: Boolean?,
        val tabType: String?
)
