package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of the synthetic getter for MultiSelectionDialog.KEY_SELECTION. */
class MultiSelectionDialogGetKeySelectionAspect(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Like the KEY_TITLE getter closure, but yields KEY_SELECTION; the value is returned
        // without any conversion.
        return MultiSelectionDialog.`access$getKEY_SELECTION$p_aroundBody36`(
            state[0] as MultiSelectionDialog?,
            state[1] as JoinPoint?
        )
    }
}
