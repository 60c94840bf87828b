/*
 * Resumes an intercepted onCreate call on a TsmBaseDialog from the dialog, Bundle and JoinPoint in
 * state.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class TsmBaseDialogOnCreateAction(args: Array<Any?>?) : AroundClosure(args) {
    @Throws(Throwable::class)
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        // The Bundle in slot 1 may be null, and any Throwable from the body propagates to the
        // advice.
        TsmBaseDialog.onCreate_aroundBody12(state[0] as TsmBaseDialog?, state[1] as Bundle?, state[2] as JoinPoint?)
        return null
    }
}
