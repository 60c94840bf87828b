/*
 * Lets around advice proceed into rxOnClick of `B_ButtonActivity$onCreate$1` by casting the stored
 * instance, clicked View and JoinPoint and calling rxOnClick_aroundBody0.
 */
package com.zaldevex.biz_commonsrc.widget.button

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the woven body of rxOnClick in B_ButtonActivity$onCreate$1.
 */
class ButtonActivityRxOnClickAdvice(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        `B_ButtonActivity$onCreate$1`.rxOnClick_aroundBody0(
            state[0] as `B_ButtonActivity$onCreate$1`,
            state[1] as View,
            state[2] as JoinPoint
        )
        // rxOnClick_aroundBody0 returns nothing useful here, so run yields null.
        return null
    }
}
