/*
 * Continues an AspectJ around advice into SingleSelection.equals, comparing the instance at state
 * index 0 with the object at index 1.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Around closure that runs the original body of SingleSelection.equals(). */
class SingleSelectionEqualsAspect(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Index 1 is passed uncast because equals accepts any object, including null.
        // Conversions.booleanObject boxes the primitive boolean result.
        return Conversions.booleanObject(
            SingleSelection.equals_aroundBody20(state[0] as SingleSelection?, state[1], state[2] as JoinPoint?)
        )
    }
}
