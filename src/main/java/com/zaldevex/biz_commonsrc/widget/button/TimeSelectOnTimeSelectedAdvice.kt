/*
 * Lets around advice proceed into onTimeSelected of
 * `B_TimeSelect_DialogActivity$onCreate$1$rxOnClick$1`, unpacking the instance, a long value and
 * the JoinPoint.
 */
package com.zaldevex.biz_commonsrc.widget.button

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Around closure that runs the woven body of onTimeSelected in B_TimeSelect_DialogActivity$onCreate$1$rxOnClick$1.
 */
class TimeSelectOnTimeSelectedAdvice(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Slot 1 is a boxed Long unboxed with Conversions.longValue, the only closure here taking
        // a long; run yields null.
        `B_TimeSelect_DialogActivity$onCreate$1$rxOnClick$1`.onTimeSelected_aroundBody0(
            state[0] as `B_TimeSelect_DialogActivity$onCreate$1$rxOnClick$1`,
            Conversions.longValue(state[1]),
            state[2] as JoinPoint
        )
        return null
    }
}
