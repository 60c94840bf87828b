package com.zaldevex.housekeeperstock.describehouse.model

/**
 * Flag fields use 0 for no and 1 for yes and default to 0, so an absent flag reads as no. Only
 * latestMainOrderNum is read-only; every text and list field may be null.
 */
data class CustomerInfoBean(
        //是否已添加该房源 0 否 1 是
        var addHouseStatus: Int = 0,
        //客户单号
        val latestMainOrderNum: String?,
        //客户id
        var ehrUserId: String?,
        //客户所属管家id
        var keeperId: String? ,
        //是否置顶 0:否 1:是
        var isTop: Int = 0,
        //客户姓名
        var userName: String? ,
        //租客标签
        var userTip: List<CustomerLabelBean>?,
        // 租客需求
        var userRequirement: List<UserRequirementBean>?,
        //租客状态
        var userStatus: String?,
        //已关注房源
        var watchOrderStatus:  CustomerLabelBean?,
        //提醒
        var reminder:  CustomerLabelBean?,
        //提醒颜色
        var reminderColor: String?,
        //部门信息
        var orgInfo: String?,
        //关系编码
        var relationCode: String?,
        //是否关注微信公众号（0：未关注，1：关注）
        var weChatBind: Int=0)
