/*
 * Resumes an intercepted hashCode call on a BConfirmDialogInfo from the captured receiver.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class InfoHashCodeAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        // The primitive hash is boxed with intObject because run must return Any?.
        return (Conversions.intObject(BConfirmDialogInfo.hashCode_aroundBody38(state[0] as BConfirmDialogInfo?,
                state[1] as JoinPoint?)))
    }
}
