/*
 * Resumes an intercepted toString call on a BConfirmDialogInfo and returns its result unchanged.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class InfoToStringAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        return BConfirmDialogInfo.toString_aroundBody36(state[0] as BConfirmDialogInfo?, state[1] as JoinPoint?)
    }
}
