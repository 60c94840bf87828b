package com.zaldevex.lib.login.bean

/**
 * The login gateway's reply envelope: code and message of the call ("success" on success) and
 * the typed resp body. Each stays null until parsed.
 */
open class LoginBaseGateWayBean<T> {
    var code: String? = null
    var message: String? = null
    var resp: T? = null
}
