/*
 * Resumes an intercepted Companion getInstance call from the captured state and returns whatever
 * that body returns as the closure's value.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CompanionGetInstanceAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        // Slots are companion, BConfirmDialogInfo, JoinPoint, in that order.
        return (BConfirmDialog.Companion.getInstance_aroundBody0(state[0] as BConfirmDialog.Companion?,
                state[1] as BConfirmDialogInfo?, state[2] as JoinPoint?))
    }
}
