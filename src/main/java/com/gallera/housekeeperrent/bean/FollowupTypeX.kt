/*
 * Name and value pair for a follow-up type, both defaulting to empty strings.
 */
package com.gallera.housekeeperrent.bean

import com.alibaba.fastjson.annotation.JSONCreator

data class FollowupTypeX @JSONCreator constructor(
    // 名称
    val name: String = "",
    // 值
    val value: String = "",
) {
}
