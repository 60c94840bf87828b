package com.gallera.customer.bean

/**
 * 客户标签：名称、值，及是否选中
 */
class StatusBean {
    var name: String = ""
    var value: String? = null
    var isCheck: Boolean = false
}
