/*
 * Extends the progress node with left and right name slots and a last-complete flag, and builds an
 * instance from a plain node by copying its four fields.
 */
package com.gallera.housekeeperhire.terminate.model

/**
 * 退租流程操作记录 左右展示
 */
class TerminateProgressShowBean(
    var nodeNameLeft: String? = null,
    var nodeNameRight: String? = null,
    var isLastComplete: Boolean = false
) : TerminateProgressItemBean() {

    companion object {
        /**
         * copy leaves nodeNameLeft, nodeNameRight and isLastComplete at null, null and false.
         */
        fun copy(itemBean: TerminateProgressItemBean): TerminateProgressShowBean {
            val result = TerminateProgressShowBean()
            result.apply {
                nodeOrder = itemBean.nodeOrder
                nodeName = itemBean.nodeName
                nodeStatus = itemBean.nodeStatus
                nodeCompleteTimeConsuming = itemBean.nodeCompleteTimeConsuming
            }
            return result
        }
    }
}
