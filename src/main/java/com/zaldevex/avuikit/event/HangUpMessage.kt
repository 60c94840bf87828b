/*
 * Adds a Long time field to BaseMessage, holding -1 until it is assigned.
 */
package com.zaldevex.avuikit.event

class HangUpMessage : BaseMessage() {
    /**
     * 通话时长
     */
    var time: Long = -1
}
