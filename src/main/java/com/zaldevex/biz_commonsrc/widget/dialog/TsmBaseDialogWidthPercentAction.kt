/*
 * Resumes an intercepted widthPercent call on a TsmBaseDialog.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class TsmBaseDialogWidthPercentAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        // The body yields a primitive float, which floatObject boxes because run must return Any?.
        return (Conversions.floatObject(TsmBaseDialog.widthPercent_aroundBody4(state[0] as TsmBaseDialog?,
                state[1] as JoinPoint?)))
    }
}
