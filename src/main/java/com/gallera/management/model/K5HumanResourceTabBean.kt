/*
 * Combines left and right cells with a nullable list whose entries may be null.
 */
package com.gallera.management.model

data class K5HumanResourceTabBean(
    val leftCellData: CellBean?,
    val rightCellData: CellBean?,
    val dataList: MutableList<K5HumanResourceItemBean?>?
)
