/*
 * Continues an AspectJ around advice into MultiSelectionDialog.calcCount. It reads the dialog from
 * state index 0 and the JoinPoint from index 1.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of MultiSelectionDialog.calcCount(). */
class MultiSelectionDialogCalcCountAspect(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        MultiSelectionDialog.calcCount_aroundBody10(state[0] as MultiSelectionDialog?, state[1] as JoinPoint?)
        // calcCount returns nothing here, so null goes back to the advice.
        return null
    }
}
