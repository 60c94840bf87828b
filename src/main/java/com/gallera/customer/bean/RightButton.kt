package com.gallera.customer.bean

import com.alibaba.fastjson.JSONObject

/**
 *租客你列表数据返回
 */
data class RightButton(
        val btnTitle:String?,
        val parameter:JSONObject?,
        val target:String?
)
