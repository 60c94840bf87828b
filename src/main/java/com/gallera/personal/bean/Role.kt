package com.gallera.personal.bean

/**
 *
 *
 * {"description":"我服务的管理者，可以查看管家电销签约的,进入us新系统，如果没有此解绑，业绩就解绑不了了！","roleCode":"HOUS_003","roleName":"客管经理（服务管家）"}
 */
data class Role(
        val description: Any,
        val roleCode: String,
        val roleName: String
)
