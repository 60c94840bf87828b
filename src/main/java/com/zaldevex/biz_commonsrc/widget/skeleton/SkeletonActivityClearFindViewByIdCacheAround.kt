/*
 * Proceeds into SkeletonActivity's view-cache clearing body for around advice, passing the
 * activity at state index 0 and the join point at index 1.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import org.aspectj.lang.JoinPoint

class SkeletonActivityClearFindViewByIdCacheAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        SkeletonActivity.`_$_clearFindViewByIdCache_aroundBody4`(
            state[0] as SkeletonActivity,
            state[1] as JoinPoint
        )
        return null
    }
}
