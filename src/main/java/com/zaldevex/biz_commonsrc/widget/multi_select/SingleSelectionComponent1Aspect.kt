package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of SingleSelection.component1(). */
class SingleSelectionComponent1Aspect(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Slot 0 is the receiver and slot 1 the join point; the component value passes through
        // unchanged.
        return SingleSelection.component1_aroundBody4(state[0] as SingleSelection?, state[1] as JoinPoint?)
    }
}
