package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original body of SingleSelection.component2(). */
class SingleSelectionComponent2Aspect(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Same slot layout as component1, receiver first and join point last; the value is
        // returned as is.
        return SingleSelection.component2_aroundBody6(state[0] as SingleSelection?, state[1] as JoinPoint?)
    }
}
