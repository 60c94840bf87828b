/*
 * Continues an AspectJ around advice into SingleSelection.component3, which yields a boolean read
 * from the instance at state index 0.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Around closure that runs the original body of SingleSelection.component3(). */
class SingleSelectionComponent3Aspect(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // The body returns a primitive boolean, but run() must return an object.
        // Conversions.booleanObject boxes it, so true becomes a boxed Boolean true.
        return Conversions.booleanObject(
            SingleSelection.component3_aroundBody8(state[0] as SingleSelection?, state[1] as JoinPoint?)
        )
    }
}
