package com.gallera.personal.bean

/**
 *  获取用户的角色
 */
data class RolesBean(
    /**
     * roles : [{"description":"我服务的管理者，可以查看管家电销签约的,进入us新系统，如果没有此解绑，业绩就解绑不了了！","roleCode":"HOUS_003","roleName":"客管经理（服务管家）"}]
     */
    val roles: List<Role>?,
    val userCode: String
)
