/*
 * Proceeds into SkeletonAdapter's onBindViewHolder body for around advice, rebuilding the holder
 * and position arguments from the closure state.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import androidx.recyclerview.widget.RecyclerView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions

class SkeletonAdapterOnBindViewHolderAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // State order must match the array given to the constructor: adapter, holder, boxed
        // position, join point. A different order makes these casts throw ClassCastException.
        SkeletonAdapter.onBindViewHolder_aroundBody2(
            state[0] as SkeletonAdapter,
            state[1] as RecyclerView.ViewHolder,
            Conversions.intValue(state[2]),
            state[3] as JoinPoint
        )
        return null
    }
}
