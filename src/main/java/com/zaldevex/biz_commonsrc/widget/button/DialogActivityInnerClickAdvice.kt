/*
 * Lets around advice proceed into onClick of `B_F_DialogActivity$onCreate$1$rxOnClick$1`,
 * unpacking the View and a boxed boolean before calling onClick_aroundBody0.
 */
package com.zaldevex.biz_commonsrc.widget.button

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Around closure that runs the woven body of onClick in B_F_DialogActivity$onCreate$1$rxOnClick$1.
 */
class DialogActivityInnerClickAdvice(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Slot 2 is a boxed Boolean unboxed with Conversions.booleanValue; the JoinPoint sits
        // last, in slot 3.
        `B_F_DialogActivity$onCreate$1$rxOnClick$1`.onClick_aroundBody0(
            state[0] as `B_F_DialogActivity$onCreate$1$rxOnClick$1`,
            state[1] as View,
            Conversions.booleanValue(state[2]),
            state[3] as JoinPoint
        )
        return null
    }
}
