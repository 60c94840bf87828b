/*
 * Holds the verification code string from a response, which stays null until it is set.
 */
package com.zaldevex.lib.login.bean

class VerificationCodeRespBean {
    var vcode: String? = null
}
