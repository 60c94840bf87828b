/*
 * Proceeds into ViewSkeletonBuilder's replaceWith body for around advice, unboxing the Int at
 * state index 1 and returning what the body returns.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions

class ViewSkeletonBuilderReplaceWithAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return SkeletonBuilder.ViewSkeletonBuilder.replaceWith_aroundBody0(
            state[0] as SkeletonBuilder.ViewSkeletonBuilder,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint
        )
    }
}
