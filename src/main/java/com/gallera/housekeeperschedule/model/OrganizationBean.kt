/*
 * Holds an organization entry with nullable name, code and integer value.
 */
package com.gallera.housekeeperschedule.model

data class OrganizationBean(
    val name: String?,
    val code: String?,
    val value: Int?
)
