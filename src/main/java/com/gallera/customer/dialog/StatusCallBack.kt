/*
 * Receives the query type, optional value and display name chosen in a dialog.
 */
package com.gallera.customer.dialog

/**
 * Dialog 回传
 */
interface StatusCallBack {
    fun dialogCallBackData(queryType: String, queryValue: String?, name: String)
}
