/*
 * Proceeds into ViewSkeletonScreen's getShimmerSkeletonLayout body for around advice, passing the
 * parent ViewGroup at state index 1 and returning the layout it builds.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import android.view.ViewGroup
import org.aspectj.lang.JoinPoint

class ViewSkeletonScreenGetShimmerLayoutAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ViewSkeletonScreen.getShimmerSkeletonLayout_aroundBody0(
            state[0] as ViewSkeletonScreen,
            state[1] as ViewGroup,
            state[2] as JoinPoint
        )
    }
}
