/*
 * Holds one named index value and its unit as non-null strings.
 */
package com.zaldevex.housekeeperstock.main.model

data class Detail(val indexName: String, val indexUnit: String, val indexValue: String)
