/*
 * Lets around advice proceed into rxOnClick of `B_SmartFreshActivity$onCreate$1` by unpacking the
 * closure state and calling rxOnClick_aroundBody0.
 */
package com.zaldevex.biz_commonsrc.widget.button

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the woven body of rxOnClick in B_SmartFreshActivity$onCreate$1.
 */
class SmartFreshRxOnClickAdvice(os: Array<Any?>?) : AroundClosure(os) {

    /**
     * Declares Throwable so an exception from the click body can pass out of run to the advice.
     */
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Slot 0 is the listener instance, slot 1 the clicked View, slot 2 the JoinPoint.
        `B_SmartFreshActivity$onCreate$1`.rxOnClick_aroundBody0(
            state[0] as `B_SmartFreshActivity$onCreate$1`,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
