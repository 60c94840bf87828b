/*
 * Prompt text and button label for the high-sea dismissed-customer entry.
 */
package com.gallera.housekeeperrent.bean

data class HighSeaDismissCustomerEntryBean(
    var prompt: String,
    var buttonName: String
)
