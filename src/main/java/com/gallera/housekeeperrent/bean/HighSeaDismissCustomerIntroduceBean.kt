/*
 * A label and URL pair; both fields are required and non-null.
 */
package com.gallera.housekeeperrent.bean

data class HighSeaDismissCustomerIntroduceBean(
    val label: String,
    val url: String
)
