/*
 * Lets around advice proceed into onSelectItemMenu of
 * `B_Single_Select_DialogActivity$onCreate$1$1` by unpacking the instance, the chosen
 * SingleSelection and the JoinPoint from the closure state.
 */
package com.zaldevex.biz_commonsrc.widget.button

import com.zaldevex.biz_commonsrc.widget.multi_select.SingleSelection
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the woven body of onSelectItemMenu in B_Single_Select_DialogActivity$onCreate$1$1.
 */
class SingleSelectMenuItemAdvice(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Slot 1 must hold a SingleSelection, otherwise the cast throws; the body's outcome is
        // discarded and run yields null.
        `B_Single_Select_DialogActivity$onCreate$1$1`.onSelectItemMenu_aroundBody0(
            state[0] as `B_Single_Select_DialogActivity$onCreate$1$1`,
            state[1] as SingleSelection,
            state[2] as JoinPoint
        )
        return null
    }
}
