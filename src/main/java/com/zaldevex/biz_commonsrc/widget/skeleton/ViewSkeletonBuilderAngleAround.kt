/*
 * Proceeds into ViewSkeletonBuilder's angle body for around advice, unboxing the Int at state
 * index 1 and returning the body's result.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions

class ViewSkeletonBuilderAngleAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return SkeletonBuilder.ViewSkeletonBuilder.angle_aroundBody6(
            state[0] as SkeletonBuilder.ViewSkeletonBuilder,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint
        )
    }
}
