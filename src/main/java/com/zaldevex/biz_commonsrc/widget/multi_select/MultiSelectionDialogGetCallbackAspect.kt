package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of the synthetic getter for MultiSelectionDialog.mCallback. */
class MultiSelectionDialogGetCallbackAspect(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Returns the mCallback value the accessor body reads, unchanged; a null callback comes
        // back as null.
        return MultiSelectionDialog.`access$getMCallback$p_aroundBody26`(
            state[0] as MultiSelectionDialog?,
            state[1] as JoinPoint?
        )
    }
}
