/*
 * Continues an AspectJ around advice into SingleSelection.CREATOR.newArray and returns the array
 * that body creates for the requested size.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Around closure that runs the original body of SingleSelection.CREATOR.newArray(). */
class SingleSelectionNewArrayAspect(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Index 1 holds the size boxed, and Conversions.intValue unboxes it, so a boxed 5 asks the
        // body for a 5-slot array. Index 0 is the CREATOR.
        return SingleSelection.CREATOR.newArray_aroundBody2(
            state[0] as SingleSelection.CREATOR?, Conversions.intValue(state[1]),
            state[2] as JoinPoint?
        )
    }
}
