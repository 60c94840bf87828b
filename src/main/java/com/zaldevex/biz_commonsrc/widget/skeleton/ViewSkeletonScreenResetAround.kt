/*
 * Proceeds into ViewSkeletonScreen's reset body for around advice, with the screen at state index
 * 0 and the join point at index 1.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import org.aspectj.lang.JoinPoint

class ViewSkeletonScreenResetAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ViewSkeletonScreen.reset_aroundBody6(
            state[0] as ViewSkeletonScreen,
            state[1] as JoinPoint
        )
        return null
    }
}
