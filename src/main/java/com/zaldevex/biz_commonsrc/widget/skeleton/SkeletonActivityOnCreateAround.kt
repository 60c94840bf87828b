/*
 * Proceeds into SkeletonActivity's onCreate body for around advice, forwarding the saved-state
 * Bundle taken from the closure state.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import android.os.Bundle
import org.aspectj.lang.JoinPoint

class SkeletonActivityOnCreateAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The Bundle is cast as nullable because onCreate receives null when there is no saved
        // state.
        SkeletonActivity.onCreate_aroundBody0(
            state[0] as SkeletonActivity,
            state[1] as Bundle?,
            state[2] as JoinPoint
        )
        return null
    }
}
