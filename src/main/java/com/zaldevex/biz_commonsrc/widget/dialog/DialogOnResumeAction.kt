/*
 * Resumes an intercepted onResume call on a BConfirmDialog; the body returns nothing, so run
 * yields null.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DialogOnResumeAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        BConfirmDialog.onResume_aroundBody32(state[0] as BConfirmDialog?, state[1] as JoinPoint?)
        return null
    }
}
