package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of the synthetic setter for MultiSelectionDialog.mAdapter. */
class MultiSelectionDialogSetAdapterAspect(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Slot 1 carries the adapter to store; a non-adapter there throws ClassCastException
        // before the body runs.
        MultiSelectionDialog.`access$setMAdapter$p_aroundBody24`(
            state[0] as MultiSelectionDialog?,
            state[1] as MultiSelectAdapter?, state[2] as JoinPoint?
        )
        return null
    }
}
