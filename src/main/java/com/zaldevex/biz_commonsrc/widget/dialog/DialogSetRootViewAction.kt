/*
 * Resumes an intercepted access$setMRootView$p call on a BConfirmDialog, handing the captured View
 * to the body.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DialogSetRootViewAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        BConfirmDialog.`access$setMRootView$p_aroundBody22`(state[0] as BConfirmDialog?,
                state[1] as View?,
                state[2] as JoinPoint?)
        return null
    }
}
