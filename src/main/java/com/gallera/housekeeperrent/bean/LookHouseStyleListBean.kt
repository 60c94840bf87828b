package com.gallera.housekeeperrent.bean

/**
 * 预约看房 看房方式
 */
class LookHouseStyleListBean(
    val modeList: List<LookHouseStyleBean>?
)
