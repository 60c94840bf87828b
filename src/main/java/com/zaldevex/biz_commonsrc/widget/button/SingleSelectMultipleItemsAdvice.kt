/*
 * Lets around advice proceed into onSelectMultipleItem of
 * `B_Single_Select_DialogActivity$onCreate$2$3` by unpacking a list of selections and the
 * JoinPoint.
 */
package com.zaldevex.biz_commonsrc.widget.button

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the woven body of onSelectMultipleItem in B_Single_Select_DialogActivity$onCreate$2$3.
 */
class SingleSelectMultipleItemsAdvice(os: Array<Any?>?) : AroundClosure(os) {

    /**
     * The cast to List<Nothing> checks only that slot 1 is a List; element types are erased at
     * runtime, hence the suppressed warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        `B_Single_Select_DialogActivity$onCreate$2$3`.onSelectMultipleItem_aroundBody0(
            state[0] as `B_Single_Select_DialogActivity$onCreate$2$3`,
            state[1] as List<Nothing>,
            state[2] as JoinPoint
        )
        return null
    }
}
