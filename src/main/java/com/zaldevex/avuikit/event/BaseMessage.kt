/*
 * Shared base for call messages: room, token, and call type defaulting to 2.
 */
package com.zaldevex.avuikit.event

abstract class BaseMessage {
    var roomId: String? = null
    var liveToken: String? = null
    var callType = 2
}
