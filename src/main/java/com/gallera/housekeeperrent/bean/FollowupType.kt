/*
 * One follow-up entry built by fastjson through the annotated constructor; followupType has no
 * default.
 */
package com.gallera.housekeeperrent.bean

import com.alibaba.fastjson.annotation.JSONCreator

data class FollowupType @JSONCreator constructor(
    // 是否可点击
    val canClick: Boolean = false,
    // 跟进类型
    val followupType: FollowupTypeX,
    // 跟进记录
    val lastFollowupDesc: String = "") {
}
