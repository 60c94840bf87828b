/*
 * Resumes an intercepted component2 call on a BConfirmDialogInfo.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class InfoComponent2Action(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        // The body yields a primitive boolean, which booleanObject boxes because run must return
        // Any?.
        return (Conversions.booleanObject(BConfirmDialogInfo.component2_aroundBody6(state[0] as BConfirmDialogInfo?,
                state[1] as JoinPoint?)))
    }
}
