/*
 * Resumes an intercepted initView call on a BConfirmDialog from the dialog and JoinPoint in state.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DialogInitViewAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        BConfirmDialog.initView_aroundBody8(state[0] as BConfirmDialog?, state[1] as JoinPoint?)
        // No result exists, so the advice receives null.
        return null
    }
}
