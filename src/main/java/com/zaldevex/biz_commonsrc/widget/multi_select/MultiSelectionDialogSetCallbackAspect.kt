package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of the synthetic setter for MultiSelectionDialog.mCallback. */
class MultiSelectionDialogSetCallbackAspect(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Slot 1 may be null, and the nullable cast lets it through to the setter body.
        MultiSelectionDialog.`access$setMCallback$p_aroundBody28`(
            state[0] as MultiSelectionDialog?, state[1] as SelectionCallback?,
            state[2] as JoinPoint?
        )
        return null
    }
}
