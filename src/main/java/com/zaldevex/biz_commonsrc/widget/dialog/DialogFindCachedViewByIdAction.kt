/*
 * Resumes an intercepted _$_findCachedViewById call on a BConfirmDialog and returns whatever that
 * body returns.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class DialogFindCachedViewByIdAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        return (BConfirmDialog.`_$_findCachedViewById_aroundBody24`(state[0] as BConfirmDialog?,
                Conversions.intValue(state[1]),
                state[2] as JoinPoint?))
    }
}
