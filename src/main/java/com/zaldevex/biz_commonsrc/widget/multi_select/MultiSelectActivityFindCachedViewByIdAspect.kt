/*
 * Continues an AspectJ around advice into MultiSelectActivity's cached view lookup and hands back
 * whatever that body returns.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Around closure that runs the original body of MultiSelectActivity._$_findCachedViewById(). */
class MultiSelectActivityFindCachedViewByIdAspect(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Index 1 holds the id boxed as an object, and Conversions.intValue unboxes it to an int.
        // Index 0 is the activity and index 2 the JoinPoint.
        return MultiSelectActivity.`_$_findCachedViewById_aroundBody2`(
            state[0] as MultiSelectActivity?,
            Conversions.intValue(state[1]), state[2] as JoinPoint?
        )
    }
}
