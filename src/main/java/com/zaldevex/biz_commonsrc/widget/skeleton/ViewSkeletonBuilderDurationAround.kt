/*
 * Proceeds into ViewSkeletonBuilder's duration body for around advice, unboxing the Int from state
 * index 1 and returning the body's result unchanged.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions

class ViewSkeletonBuilderDurationAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return SkeletonBuilder.ViewSkeletonBuilder.duration_aroundBody4(
            state[0] as SkeletonBuilder.ViewSkeletonBuilder,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint
        )
    }
}
