/*
 * Hands the dialog at state index 0 and the new callback at index 1 to the wrapped setter body,
 * with the JoinPoint at index 2.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import kotlin.jvm.functions.Function2
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of the synthetic setter for MultiSelectionDialog.mKtCallback. */
class MultiSelectionDialogSetKtCallbackAspect(os: Array<Any?>?) : AroundClosure(os) {

    /**
     * The two-argument function type is erased at runtime, so the cast cannot check its list type
     * arguments. The suppression only silences that warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // The callback takes two nullable SingleSelection lists and returns Unit. A null value
        // passes the nullable cast and is handed on as is.
        MultiSelectionDialog.`access$setMKtCallback$p_aroundBody32`(
            state[0] as MultiSelectionDialog?,
            state[1] as Function2<ArrayList<SingleSelection>?, ArrayList<SingleSelection>?, Unit>?,
            state[2] as JoinPoint?
        )
        // The setter returns nothing, so null goes back to the advice.
        return null
    }
}
