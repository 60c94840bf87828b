package com.zaldevex.lib.login.bean

/**
 * One account of the multiple-account choice: who it is (avatar, phone, nickname), when it last
 * logged in (ms) and its balance in fen. isLatest marks the most recently used account; it is set
 * on the client, not parsed.
 */
class MultipleAccountBean {
    var avatar: String? = null
    var phone: String? = null
    var nickName: String? = null
    var lastLoginTime: Long = 0L
    var balance: Double? = null
    var isLatest: Boolean = false
}
