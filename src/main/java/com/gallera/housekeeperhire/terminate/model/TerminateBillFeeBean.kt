/*
 * Fee line item with a code, a name, and reference and actual amounts, all nullable strings.
 */
package com.gallera.housekeeperhire.terminate.model

class TerminateBillFeeBean(
    var itemCode: String? = null,
    var itemName: String? = null,
    var  referMoney: String? = null,
    var actualMoney: String? = null,
)
