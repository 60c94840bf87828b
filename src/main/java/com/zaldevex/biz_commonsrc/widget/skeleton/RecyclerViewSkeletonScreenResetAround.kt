/*
 * Runs the reset body of a RecyclerViewSkeletonScreen when around advice proceeds, using the
 * target and join point held in the closure state.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import org.aspectj.lang.JoinPoint

class RecyclerViewSkeletonScreenResetAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        RecyclerViewSkeletonScreen.reset_aroundBody2(
            state[0] as RecyclerViewSkeletonScreen,
            state[1] as JoinPoint
        )
        // The reset body yields no value, so proceeding returns null.
        return null
    }
}
