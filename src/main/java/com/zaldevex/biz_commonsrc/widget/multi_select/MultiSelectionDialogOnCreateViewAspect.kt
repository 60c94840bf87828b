/*
 * Continues an AspectJ around advice into MultiSelectionDialog.onCreateView. It returns the view
 * that body builds from the inflater, container and saved Bundle held in the state.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of MultiSelectionDialog.onCreateView(). */
class MultiSelectionDialogOnCreateViewAspect(os: Array<Any?>?) : AroundClosure(os) {

    /**
     * Throwable is declared so Java callers of run() see that the wrapped body's exceptions pass
     * through.
     */
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // The state order is dialog, inflater, container, Bundle, then the JoinPoint at index 4.
        // The nullable casts let a null container or Bundle through.
        return MultiSelectionDialog.onCreateView_aroundBody0(
            state[0] as MultiSelectionDialog?, state[1] as LayoutInflater?,
            state[2] as ViewGroup?, state[3] as Bundle?, state[4] as JoinPoint?
        )
    }
}
