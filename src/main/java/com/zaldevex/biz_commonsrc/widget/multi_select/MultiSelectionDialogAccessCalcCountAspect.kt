package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of the synthetic accessor for MultiSelectionDialog.calcCount(). */
class MultiSelectionDialogAccessCalcCountAspect(os: Array<Any?>?) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // This goes through the access$ calcCount entry rather than calcCount itself; null is
        // returned as there is no result.
        MultiSelectionDialog.`access$calcCount_aroundBody16`(state[0] as MultiSelectionDialog?, state[1] as JoinPoint?)
        return null
    }
}
