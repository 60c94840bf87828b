package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of the synthetic setter for MultiSelectionDialog.mSelections. */
class MultiSelectionDialogSetSelectionsAspect(os: Array<Any?>?) : AroundClosure(os) {

    @Suppress("UNCHECKED_CAST")
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // The list cast is unchecked; an ArrayList of another element type in slot 1 would fail
        // later, on element access.
        MultiSelectionDialog.`access$setMSelections$p_aroundBody20`(
            state[0] as MultiSelectionDialog?, state[1] as ArrayList<SingleSelection>?,
            state[2] as JoinPoint?
        )
        return null
    }
}
