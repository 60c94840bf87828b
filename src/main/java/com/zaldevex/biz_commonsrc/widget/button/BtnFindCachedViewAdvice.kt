/*
 * Lets around advice proceed into the _$_findCachedViewById body of B_Btn01 and passes that body's
 * return value back as the closure's result.
 */
package com.zaldevex.biz_commonsrc.widget.button

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Around closure that runs the woven body of B_Btn01._$_findCachedViewById.
 */
class BtnFindCachedViewAdvice(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Slot 1 holds the id boxed, so Conversions.intValue unboxes it; a state array in another
        // order would fail these casts.
        return B_Btn01.`_$_findCachedViewById_aroundBody2`(
            state[0] as B_Btn01,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint
        )
    }
}
