/*
 * Resumes an intercepted initDate call on a TsmBaseDialog; the body returns nothing, so run yields
 * null.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class TsmBaseDialogInitDateAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        TsmBaseDialog.initDate_aroundBody0(state[0] as TsmBaseDialog?, state[1] as JoinPoint?)
        return null
    }
}
