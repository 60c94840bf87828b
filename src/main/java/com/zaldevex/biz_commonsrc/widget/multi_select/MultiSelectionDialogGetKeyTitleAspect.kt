package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of the synthetic getter for MultiSelectionDialog.KEY_TITLE. */
class MultiSelectionDialogGetKeyTitleAspect(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Returns the KEY_TITLE value read by the accessor body; slot 0 is the dialog and slot 1
        // the join point.
        return MultiSelectionDialog.`access$getKEY_TITLE$p_aroundBody34`(
            state[0] as MultiSelectionDialog?,
            state[1] as JoinPoint?
        )
    }
}
