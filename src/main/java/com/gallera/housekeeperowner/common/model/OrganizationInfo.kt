package com.gallera.housekeeperowner.common.model

import java.io.Serializable

/**
 * 我的组织架构
 * @param orgName 组织名称
 * @param orgCode 组织编码
 */
class OrganizationInfo : Serializable {
    /**
     * All fields start null and are only ever filled by callers, so readers must handle absent
     * values.
     */
    var orgName: String? = null
    var orgCode: String? = null
    var orgType: String? = null
    var bizzLine: String? = null
}
