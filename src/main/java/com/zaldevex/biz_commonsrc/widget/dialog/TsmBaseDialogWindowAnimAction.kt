/*
 * Resumes an intercepted windowAnim call on a TsmBaseDialog.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class TsmBaseDialogWindowAnimAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        // The body yields a primitive int, which intObject boxes because run must return Any?.
        return (Conversions.intObject(TsmBaseDialog.windowAnim_aroundBody10(state[0] as TsmBaseDialog?,
                state[1] as JoinPoint?)))
    }
}
