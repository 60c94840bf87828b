/*
 * Every field is a var, so holders can change values after construction, which also changes equals
 * and hashCode; only userTip is nullable.
 */
package com.gallera.housekeeperrent.bean

data class ResultBean(
        var userName: String,
        var userId: String,
        var portraitInfo: String,
        var buttonName: String,
        var userTip: List<String>?,
        var customerCode: String,
        var desc: String,
        var bindWechat: Boolean
)
