/*
 * Proceeds into SkeletonAdapter's onCreateViewHolder body for around advice and returns the holder
 * it creates to the advice.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions

class SkeletonAdapterOnCreateViewHolderAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The parent ViewGroup sits at index 1, and the view type is stored boxed at index 2 and
        // unboxed with Conversions.intValue.
        return SkeletonAdapter.onCreateViewHolder_aroundBody0(
            state[0] as SkeletonAdapter,
            state[1] as ViewGroup,
            Conversions.intValue(state[2]),
            state[3] as JoinPoint
        )
    }
}
