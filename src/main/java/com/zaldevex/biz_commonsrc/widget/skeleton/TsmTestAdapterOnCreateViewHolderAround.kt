/*
 * Proceeds into TsmTestAdapter's onCreateViewHolder body for around advice and returns the created
 * holder to the advice.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions

class TsmTestAdapterOnCreateViewHolderAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The parent ViewGroup is at index 1 and the boxed view type at index 2.
        // Conversions.intValue unboxes the view type before the call.
        return SkeletonActivity.TsmTestAdapter.onCreateViewHolder_aroundBody0(
            state[0] as SkeletonActivity.TsmTestAdapter,
            state[1] as ViewGroup,
            Conversions.intValue(state[2]),
            state[3] as JoinPoint
        )
    }
}
