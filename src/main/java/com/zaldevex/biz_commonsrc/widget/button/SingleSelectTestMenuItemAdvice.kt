/*
 * Lets around advice proceed into onSelectItemMenu of
 * `B_Single_Select_DialogActivity$onCreate$4$1`, unpacking a TestSelectBean rather than a
 * SingleSelection from the closure state.
 */
package com.zaldevex.biz_commonsrc.widget.button

import com.zaldevex.biz_commonsrc.widget.dialog.select.TestSelectBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the woven body of onSelectItemMenu in B_Single_Select_DialogActivity$onCreate$4$1.
 */
class SingleSelectTestMenuItemAdvice(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Slot 1 must hold a TestSelectBean, otherwise the cast throws; slot 2 is the JoinPoint,
        // and run yields null.
        `B_Single_Select_DialogActivity$onCreate$4$1`.onSelectItemMenu_aroundBody0(
            state[0] as `B_Single_Select_DialogActivity$onCreate$4$1`,
            state[1] as TestSelectBean,
            state[2] as JoinPoint
        )
        return null
    }
}
