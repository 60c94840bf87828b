/*
 * Request body with a single device field that defaults to "i" unless reassigned.
 */
package com.zaldevex.lib.login.net.requestbody

class UngisterCheckReq {

    var device: String = "i"
}
