/*
 * Holds a named index value with its unit, an extra named value, and a ranking comparison color
 * and type. All fields may be null.
 */
package com.zaldevex.housekeeperstock.main.model

data class Index(
        val indexName: String?,
        val indexUnit: String?,
        val indexValue: String?,
        val ratioType: Int?,
        val extraIndexUnit: String?,
        val extraIndexName: String?,
        val extraIndexValue: String?,
        val rankCompareColor: String?,
        val rankCompareType: Int?)
