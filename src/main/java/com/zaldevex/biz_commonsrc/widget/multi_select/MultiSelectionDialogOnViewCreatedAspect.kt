/*
 * Continues an AspectJ around advice into MultiSelectionDialog.onViewCreated, passing the created
 * View and the saved Bundle held in the closure state.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of MultiSelectionDialog.onViewCreated(). */
class MultiSelectionDialogOnViewCreatedAspect(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // The layout is the dialog at index 0, the View at 1, the Bundle at 2 and the JoinPoint at
        // 3. A null Bundle passes the nullable cast unchanged.
        MultiSelectionDialog.onViewCreated_aroundBody2(
            state[0] as MultiSelectionDialog?, state[1] as View?,
            state[2] as Bundle?, state[3] as JoinPoint?
        )
        // onViewCreated yields nothing, so null is returned.
        return null
    }
}
