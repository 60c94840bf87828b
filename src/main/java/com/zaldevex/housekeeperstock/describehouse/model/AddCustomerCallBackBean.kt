/*
 * Holds a submit result code and message, either of which may be null.
 */
package com.zaldevex.housekeeperstock.describehouse.model

data class AddCustomerCallBackBean(
    val submitCode: Int?,
    val submitMessage: String?
)
