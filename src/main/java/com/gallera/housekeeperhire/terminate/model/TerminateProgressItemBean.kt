/*
 * Holds one node's name, status, elapsed-time text and order, and orders nodes by nodeOrder.
 */
package com.gallera.housekeeperhire.terminate.model

open class TerminateProgressItemBean(
     var nodeName: String? = null,
     var nodeStatus: String? = null,
     var nodeCompleteTimeConsuming: String? = null,
     var nodeOrder:Int ?= null
) : Comparable<TerminateProgressItemBean> {
    /**
     * A null nodeOrder counts as -1, so null against 2 returns -1 and null against -1 returns 0.
     */
    override fun compareTo(other: TerminateProgressItemBean): Int {
        return if ((nodeOrder ?: -1) > (other.nodeOrder ?: -1)) {
            1
        } else if ((nodeOrder ?: -1) < (other.nodeOrder ?: -1)) {
            -1
        } else {
            0
        }
    }
}
