/*
 * Lets around advice proceed into rxOnClick of `B_F_DialogActivity$onCreate$10` by unpacking the
 * closure state and calling the static rxOnClick_aroundBody0 helper.
 */
package com.zaldevex.biz_commonsrc.widget.button

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the woven body of rxOnClick in B_F_DialogActivity$onCreate$10.
 */
class DialogActivity10RxOnClickAdvice(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Slot 0 is the listener instance, slot 1 the clicked View, slot 2 the JoinPoint; any
        // other order fails the casts.
        `B_F_DialogActivity$onCreate$10`.rxOnClick_aroundBody0(
            state[0] as `B_F_DialogActivity$onCreate$10`,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
