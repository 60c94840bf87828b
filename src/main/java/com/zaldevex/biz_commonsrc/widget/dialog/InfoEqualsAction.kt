/*
 * Resumes an intercepted equals call on a BConfirmDialogInfo and boxes the boolean answer.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class InfoEqualsAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        return (Conversions.booleanObject(BConfirmDialogInfo.equals_aroundBody40(state[0] as BConfirmDialogInfo?,
                state[1], state[2] as JoinPoint?)))
    }
}
