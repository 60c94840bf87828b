/*
 * Holds one role's code, its name and a description typed as Any.
 */
package com.gallera.home.bean

data class Role(
    val description: Any,
    val roleCode: String,
    val roleName: String
)
