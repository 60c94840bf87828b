/*
 * Lets around advice proceed into onClick of `B_F_DialogActivity$onCreate$11$rxOnClick$1` by
 * unpacking a View, a boolean and a String from the closure state.
 */
package com.zaldevex.biz_commonsrc.widget.button

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Around closure that runs the woven body of onClick in B_F_DialogActivity$onCreate$11$rxOnClick$1.
 */
class DialogActivity11InnerClickAdvice(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Slot 2 is a boxed Boolean unboxed by Conversions.booleanValue; the extra String pushes
        // the JoinPoint to slot 4, unlike the other onClick closures.
        `B_F_DialogActivity$onCreate$11$rxOnClick$1`.onClick_aroundBody0(
            state[0] as `B_F_DialogActivity$onCreate$11$rxOnClick$1`,
            state[1] as View,
            Conversions.booleanValue(state[2]),
            state[3] as String,
            state[4] as JoinPoint
        )
        return null
    }
}
