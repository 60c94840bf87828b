/*
 * Resumes an intercepted cancelable call on a TsmBaseDialog and returns its answer boxed.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class TsmBaseDialogCancelableAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        // booleanObject boxes the primitive result because run must return Any?.
        return (Conversions.booleanObject(TsmBaseDialog.cancelable_aroundBody8(state[0] as TsmBaseDialog?,
                state[1] as JoinPoint?)))
    }
}
