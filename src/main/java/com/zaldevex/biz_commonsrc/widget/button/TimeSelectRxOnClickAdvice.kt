/*
 * Lets around advice proceed into rxOnClick of `B_TimeSelect_DialogActivity$onCreate$1` by
 * unpacking the closure state and calling rxOnClick_aroundBody0.
 */
package com.zaldevex.biz_commonsrc.widget.button

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the woven body of rxOnClick in B_TimeSelect_DialogActivity$onCreate$1.
 */
class TimeSelectRxOnClickAdvice(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Slot 0 is the listener instance, slot 1 the clicked View, slot 2 the JoinPoint; any
        // other order fails the casts.
        `B_TimeSelect_DialogActivity$onCreate$1`.rxOnClick_aroundBody0(
            state[0] as `B_TimeSelect_DialogActivity$onCreate$1`,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
