/*
 * Organization or building tree node; childBeans, set after construction, holds nested nodes of
 * the same type.
 */
package com.zaldevex.housekeeperstock.model

data class OrganizationBuildingBean(
    val name: String?,
    val value: String?,
    val type: String?,
    // 当前的可否点击状态
    val canClick: Int?

) {

    var orgType: Int? = null
    var businessType: Int? = null

    // 子节点
    var childBeans: List<OrganizationBuildingBean>? = null

}
