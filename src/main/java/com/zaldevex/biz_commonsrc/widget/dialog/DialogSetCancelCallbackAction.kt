/*
 * Resumes an intercepted access$setMCancelCallback$p call on a BConfirmDialog, handing the
 * captured function to the body.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import kotlin.jvm.functions.Function0
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DialogSetCancelCallbackAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        BConfirmDialog.`access$setMCancelCallback$p_aroundBody12`(state[0] as BConfirmDialog?,
                state[1] as Function0<*>?,
                state[2] as JoinPoint?)
        return null
    }
}
