/*
 * Continues an AspectJ around advice into SingleSelection.hashCode for the instance at state index
 * 0.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Around closure that runs the original body of SingleSelection.hashCode(). */
class SingleSelectionHashCodeAspect(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // The body yields a primitive int, and Conversions.intObject boxes it so run() can return
        // it as an object. For example, 42 becomes a boxed Integer 42.
        return Conversions.intObject(
            SingleSelection.hashCode_aroundBody18(state[0] as SingleSelection?, state[1] as JoinPoint?)
        )
    }
}
