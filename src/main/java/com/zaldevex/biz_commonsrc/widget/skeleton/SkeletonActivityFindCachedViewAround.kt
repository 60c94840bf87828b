/*
 * Proceeds into SkeletonActivity's cached-view lookup for around advice and hands the lookup's
 * result straight back to the advice.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions

class SkeletonActivityFindCachedViewAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Index 1 holds the view id boxed as an object, so Conversions.intValue turns it back into
        // an Int before the call.
        return SkeletonActivity.`_$_findCachedViewById_aroundBody2`(
            state[0] as SkeletonActivity,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint
        )
    }
}
