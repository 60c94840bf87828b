/*
 * Lets around advice proceed into the _$_findCachedViewById body of B_SmartFreshActivity,
 * forwarding the body's return value as the result of run.
 */
package com.zaldevex.biz_commonsrc.widget.button

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Around closure that runs the woven body of B_SmartFreshActivity._$_findCachedViewById.
 */
class SmartFreshFindCachedViewAdvice(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // State order is instance, boxed id, JoinPoint; the id is unboxed with
        // Conversions.intValue before the call.
        return B_SmartFreshActivity.`_$_findCachedViewById_aroundBody2`(
            state[0] as B_SmartFreshActivity,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint
        )
    }
}
