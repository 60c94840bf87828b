/*
 * Resumes an intercepted access$getMCancelCallback$p call on a BConfirmDialog and returns its
 * result unchanged.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DialogGetCancelCallbackAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        // Slot 0 is the dialog and slot 1 the JoinPoint.
        return BConfirmDialog.`access$getMCancelCallback$p_aroundBody10`(state[0] as BConfirmDialog?,
                state[1] as JoinPoint?)
    }
}
