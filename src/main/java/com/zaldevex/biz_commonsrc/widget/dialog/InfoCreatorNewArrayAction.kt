/*
 * Resumes an intercepted newArray call on the BConfirmDialogInfo.CREATOR object and returns the
 * body's result.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class InfoCreatorNewArrayAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        return BConfirmDialogInfo.CREATOR.newArray_aroundBody2(state[0] as BConfirmDialogInfo.CREATOR?,
                Conversions.intValue(state[1]),
                state[2] as JoinPoint?)
    }
}
