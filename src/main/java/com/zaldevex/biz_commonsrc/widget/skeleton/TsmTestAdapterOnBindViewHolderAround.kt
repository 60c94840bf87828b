/*
 * Proceeds into the onBindViewHolder body of SkeletonActivity.TsmTestAdapter for around advice,
 * with the same state layout as the SkeletonAdapter bind closure.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import androidx.recyclerview.widget.RecyclerView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions

class TsmTestAdapterOnBindViewHolderAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The args parameter of run is ignored. All values come from the state captured at
        // construction, and the position is unboxed from index 2.
        SkeletonActivity.TsmTestAdapter.onBindViewHolder_aroundBody2(
            state[0] as SkeletonActivity.TsmTestAdapter,
            state[1] as RecyclerView.ViewHolder,
            Conversions.intValue(state[2]),
            state[3] as JoinPoint
        )
        return null
    }
}
