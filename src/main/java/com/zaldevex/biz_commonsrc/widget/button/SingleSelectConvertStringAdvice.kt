/*
 * Lets around advice proceed into convertSelectItemString of
 * `B_Single_Select_DialogActivity$onCreate$2$2`, passing the stored SingleSelection and returning
 * whatever the body produces.
 */
package com.zaldevex.biz_commonsrc.widget.button

import com.zaldevex.biz_commonsrc.widget.multi_select.SingleSelection
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the woven body of convertSelectItemString in B_Single_Select_DialogActivity$onCreate$2$2.
 */
class SingleSelectConvertStringAdvice(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Unlike most closures here, the body's value is returned, so the advice receives the
        // converted result instead of null.
        return `B_Single_Select_DialogActivity$onCreate$2$2`.convertSelectItemString_aroundBody0(
            state[0] as `B_Single_Select_DialogActivity$onCreate$2$2`,
            state[1] as SingleSelection,
            state[2] as JoinPoint
        )
    }
}
