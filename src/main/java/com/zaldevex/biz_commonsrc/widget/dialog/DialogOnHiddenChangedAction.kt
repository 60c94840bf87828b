/*
 * Resumes an intercepted onHiddenChanged call on a BConfirmDialog, passing the captured flag on.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class DialogOnHiddenChangedAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        BConfirmDialog.onHiddenChanged_aroundBody30(state[0] as BConfirmDialog?,
                Conversions.booleanValue(state[1]),
                state[2] as JoinPoint?)
        return null
    }
}
