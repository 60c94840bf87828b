/*
 * An organisation node with name, code and type, all of them nullable.
 */
package com.gallera.commonlib.bean

data class OrgTree(
        val name: String?,
        val orgCode: String?,
        val orgType: String?,
)
