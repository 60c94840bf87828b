package com.gallera.housekeepersigned.common.model.leaseterm

import java.io.Serializable

/**
 * 组织架构筛选项: one organisation level entry (name, deptCode) and whether it is picked in the filter
 */
class OrganizationInfo : Serializable {
    var name: String? = null
    var deptCode: String? = null
    var select: Boolean = false
}
