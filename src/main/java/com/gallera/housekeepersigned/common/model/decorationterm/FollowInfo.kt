package com.gallera.housekeepersigned.common.model.decorationterm

import java.io.Serializable

/**
 * 跟进信息
 */
class FollowInfo : Serializable {
    /**
     * count : 跟进总次数
     * followTime : 最近一次跟进时间
     * follower : 最近一次跟进人姓名_工号
     * remark : 最近一次跟进内容
     */

    var count: Int? = null
    /**
     * All fields are nullable; an absent field stays null rather than zero or empty.
     */
    var followTime: String? = null
    var follower: String? = null
    var remark: String? = null
}
