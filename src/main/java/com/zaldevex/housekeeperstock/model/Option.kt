/*
 * Named option value whose check flags are left out of equals and copy.
 */
package com.zaldevex.housekeeperstock.model

data class Option(
    val name: String?,
    val value: String?
) {
    var isCheck: Boolean? = null
    var isRealCheck: Boolean? = null
}
