package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of the synthetic getter for MultiSelectionDialog.mKtCallback. */
class MultiSelectionDialogGetKtCallbackAspect(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Returns the mKtCallback accessor's result untouched, typed only as Any?, null included.
        return MultiSelectionDialog.`access$getMKtCallback$p_aroundBody30`(
            state[0] as MultiSelectionDialog?,
            state[1] as JoinPoint?
        )
    }
}
