/*
 * Continues an AspectJ around advice into MultiSelectAdapter.onCreateViewHolder. It returns the
 * holder that body builds from the parent ViewGroup and view type held in the closure state.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Around closure that runs the original body of MultiSelectAdapter.onCreateViewHolder(). */
class MultiSelectAdapterOnCreateViewHolderAspect(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Index 2 is the view type boxed as an object, and Conversions.intValue unboxes it before
        // the call. The JoinPoint sits last at index 3.
        return MultiSelectAdapter.onCreateViewHolder_aroundBody0(
            state[0] as MultiSelectAdapter?, state[1] as ViewGroup?,
            Conversions.intValue(state[2]), state[3] as JoinPoint?
        )
    }
}
