package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of SingleSelection.toString(). */
class SingleSelectionToStringAspect(os: Array<Any?>?) : AroundClosure(os) {
    /**
     * State slot 0 is the receiver and slot 1 the join point; the string passes through unchanged.
     */
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        return SingleSelection.toString_aroundBody16(state[0] as SingleSelection?, state[1] as JoinPoint?)
    }
}
