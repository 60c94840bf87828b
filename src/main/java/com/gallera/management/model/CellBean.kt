/*
 * Pairs an optional primary K5HumanResourceItemBean with an optional list of sub-items.
 */
package com.gallera.management.model

data class CellBean(
    val primaryData: K5HumanResourceItemBean?,
    val subDataList: MutableList<K5HumanResourceItemBean>?
)
