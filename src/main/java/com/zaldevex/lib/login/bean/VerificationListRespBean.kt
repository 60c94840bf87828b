/*
 * Carries a verification type, a token and an Aliyun verify URL, and each of them is nullable.
 */
package com.zaldevex.lib.login.bean

class VerificationListRespBean {
    var VType: String? = null
    var VToken: String? = null
    var AliVerifyUrl: String? = null
}
