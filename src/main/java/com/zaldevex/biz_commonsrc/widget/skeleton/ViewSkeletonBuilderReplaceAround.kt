/*
 * Proceeds into ViewSkeletonBuilder's no-argument replace body for around advice, using only the
 * builder and join point, and returns that body's result.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import org.aspectj.lang.JoinPoint

class ViewSkeletonBuilderReplaceAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return SkeletonBuilder.ViewSkeletonBuilder.replace_aroundBody8(
            state[0] as SkeletonBuilder.ViewSkeletonBuilder,
            state[1] as JoinPoint
        )
    }
}
