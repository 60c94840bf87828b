/*
 * Continues an AspectJ around advice into MultiSelectAdapter.onBindViewHolder, binding one
 * ViewHolder at a position read from the stored state.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Around closure that runs the original body of MultiSelectAdapter.onBindViewHolder(). */
class MultiSelectAdapterOnBindViewHolderAspect(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Index 2 carries the position boxed, and Conversions.intValue restores the int, so a
        // boxed 3 binds position 3. The JoinPoint sits at index 3.
        MultiSelectAdapter.onBindViewHolder_aroundBody2(
            state[0] as MultiSelectAdapter?,
            state[1] as MultiSelectAdapter.ViewHolder?, Conversions.intValue(state[2]), state[3] as JoinPoint?
        )
        // Binding yields nothing, so null goes back to the advice.
        return null
    }
}
