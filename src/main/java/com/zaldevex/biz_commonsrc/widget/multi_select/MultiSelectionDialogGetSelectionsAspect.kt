package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of the synthetic getter for MultiSelectionDialog.mSelections. */
class MultiSelectionDialogGetSelectionsAspect(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Returns whatever the mSelections accessor body yields, null included, typed only as
        // Any?.
        return MultiSelectionDialog.`access$getMSelections$p_aroundBody18`(
            state[0] as MultiSelectionDialog?,
            state[1] as JoinPoint?
        )
    }
}
