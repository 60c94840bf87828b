/*
 * Continues an AspectJ around advice into the MultiSelectionDialog.show overload that takes a
 * SelectionCallback. It hands that body the FragmentManager, a String and the callback from the
 * state.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import androidx.fragment.app.FragmentManager
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of MultiSelectionDialog.show() with a SelectionCallback. */
class MultiSelectionDialogShowWithCallbackAspect(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // The state order is dialog, FragmentManager, String, SelectionCallback, then the
        // JoinPoint at index 4.
        MultiSelectionDialog.show_aroundBody14(
            state[0] as MultiSelectionDialog?, state[1] as FragmentManager?,
            state[2] as String?, state[3] as SelectionCallback?, state[4] as JoinPoint?
        )
        // show returns nothing here, so the advice gets null.
        return null
    }
}
