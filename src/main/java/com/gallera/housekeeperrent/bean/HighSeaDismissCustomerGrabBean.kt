/*
 * Grab attempt outcome: result code, identifiers, failure or success text, and button label.
 */
package com.gallera.housekeeperrent.bean

data class HighSeaDismissCustomerGrabBean(
    var result: Int,
    var relationCode: String,
    var userId: String,
    var failureReason: String,     //抢单失败原因
    var successMsg: String,        //抢单成功文案
    var buttonName: String         //按钮名称
)
