package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DialogInitDialogAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        // Resumes an intercepted initDialog call on a BConfirmDialog; the body returns nothing, so
        // run yields null.
        BConfirmDialog.initDialog_aroundBody2(state[0] as BConfirmDialog?, state[1] as JoinPoint?)
        return null
    }
}
