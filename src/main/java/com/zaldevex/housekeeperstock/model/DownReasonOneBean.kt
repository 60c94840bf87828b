/*
 * Pairs a first-level selection name with its mutable list of DownReasonTwoBean.
 */
package com.zaldevex.housekeeperstock.model

data class DownReasonOneBean(val firstSelectName: String, val list: MutableList<DownReasonTwoBean>)
