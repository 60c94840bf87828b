/*
 * Holds seven read-only strings for one check record: checker, finish details, status, number and
 * reason.
 */
package com.zaldevex.housekeeperstock.checkempty.model

data class CheckEmptyManageBean(
        val checkUserCode: String,
        val checkUserName: String,
        val finishCheckHouse: String,
        val finishCheckTime: String,
        val orderStatus: String,
        val emptyNo: String,
        val emptyReason: String

)
