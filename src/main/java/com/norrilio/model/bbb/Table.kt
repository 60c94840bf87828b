/*
 * Pairs two grids, fixed cells and sliding cells, each stored as a list of rows.
 */
package com.norrilio.model.bbb

data class Table(
    val fixed: List<List<Fixed>>,
    val sliding: List<List<Sliding>>
)
