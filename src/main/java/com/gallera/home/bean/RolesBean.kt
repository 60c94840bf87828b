/*
 * Pairs a user code with that user's roles; the role list may be null.
 */
package com.gallera.home.bean

data class RolesBean(
    val roles: List<Role>?,
    val userCode: String
)
