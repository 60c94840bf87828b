/*
 * Continues an AspectJ around advice into SingleSelection.describeContents, reading the instance
 * from state index 0.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Around closure that runs the original body of SingleSelection.describeContents(). */
class SingleSelectionDescribeContentsAspect(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // run() returns an object, so Conversions.intObject boxes the int result. A body returning
        // 0 yields a boxed Integer 0.
        return Conversions.intObject(
            SingleSelection.describeContents_aroundBody2(state[0] as SingleSelection?, state[1] as JoinPoint?)
        )
    }
}
