/*
 * An organisation row where select is mutable and non-null, and the other fields are nullable.
 */
package com.gallera.commonlib.bean

data class OrgListBean(
        val name: String?,
        val number: String?,
        val orgCode: String?,
        val orgType: String?,
        var select: Int
)
