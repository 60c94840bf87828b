/*
 * Resumes an intercepted initData call on a BConfirmDialog from the dialog and JoinPoint held in
 * state.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DialogInitDataAction(args: Array<Any?>?) : AroundClosure(args) {
    /**
     * Any Throwable from the body is not caught here and propagates to the advice.
     */
    @Throws(Throwable::class)
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        BConfirmDialog.initData_aroundBody6(state[0] as BConfirmDialog?, state[1] as JoinPoint?)
        return null
    }
}
