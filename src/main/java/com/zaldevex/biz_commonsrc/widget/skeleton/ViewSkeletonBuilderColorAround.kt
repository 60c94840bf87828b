/*
 * Proceeds into ViewSkeletonBuilder's color body for around advice, forwarding a Context and an
 * Int and returning the body's result.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import android.content.Context
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions

class ViewSkeletonBuilderColorAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The Int is stored boxed at index 2 after the Context, so the indices must match the
        // array given to the constructor.
        return SkeletonBuilder.ViewSkeletonBuilder.color_aroundBody2(
            state[0] as SkeletonBuilder.ViewSkeletonBuilder,
            state[1] as Context,
            Conversions.intValue(state[2]),
            state[3] as JoinPoint
        )
    }
}
