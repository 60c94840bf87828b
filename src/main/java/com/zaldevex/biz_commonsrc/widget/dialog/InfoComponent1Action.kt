/*
 * Resumes an intercepted component1 call on a BConfirmDialogInfo and returns its result unchanged.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class InfoComponent1Action(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        // Slot 0 is the info object and slot 1 the JoinPoint.
        return BConfirmDialogInfo.component1_aroundBody4(state[0] as BConfirmDialogInfo?, state[1] as JoinPoint?)
    }
}
