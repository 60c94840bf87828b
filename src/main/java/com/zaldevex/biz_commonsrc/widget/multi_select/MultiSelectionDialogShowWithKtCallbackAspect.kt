/*
 * Continues an AspectJ around advice into the show overload that takes a function callback instead
 * of a SelectionCallback. Both overloads use the same state layout except for index 3.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import androidx.fragment.app.FragmentManager
import kotlin.jvm.functions.Function2
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of MultiSelectionDialog.show() with a function callback. */
class MultiSelectionDialogShowWithKtCallbackAspect(os: Array<Any?>?) : AroundClosure(os) {
    /**
     * The function type's generic arguments are erased, so the cast at index 3 is unchecked and
     * its warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        MultiSelectionDialog.show_aroundBody12(
            state[0] as MultiSelectionDialog?, state[1] as FragmentManager?,
            state[2] as String?,
            state[3] as Function2<ArrayList<SingleSelection>?, ArrayList<SingleSelection>?, Unit>?,
            state[4] as JoinPoint?
        )
        // Null is returned because show yields nothing.
        return null
    }
}
