/*
 * Holds a code and a name, either of which may be null.
 */
package com.zaldevex.housekeeperstock.model

data class PublicTypeBean(
    val code: String?,
    val name: String?
)
