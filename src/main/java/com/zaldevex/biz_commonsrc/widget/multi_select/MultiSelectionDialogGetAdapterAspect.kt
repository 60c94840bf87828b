package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of the synthetic getter for MultiSelectionDialog.mAdapter. */
class MultiSelectionDialogGetAdapterAspect(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Hands back the mAdapter value from the accessor body; slot 0 must be the dialog and slot
        // 1 the join point.
        return MultiSelectionDialog.`access$getMAdapter$p_aroundBody22`(
            state[0] as MultiSelectionDialog?,
            state[1] as JoinPoint?
        )
    }
}
