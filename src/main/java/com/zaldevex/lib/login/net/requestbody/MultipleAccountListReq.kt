/*
 * Mutable request body carrying a join id and join type, both null until set.
 */
package com.zaldevex.lib.login.net.requestbody

class MultipleAccountListReq  {
    var joinid: String? = null
    var jointype: String? = null
}
