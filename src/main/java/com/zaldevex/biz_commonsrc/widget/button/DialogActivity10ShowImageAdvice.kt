/*
 * Lets around advice proceed into onShowImage of `B_F_DialogActivity$onCreate$10$rxOnClick$1`,
 * passing the stored ImageView and String on to onShowImage_aroundBody0.
 */
package com.zaldevex.biz_commonsrc.widget.button

import android.widget.ImageView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the woven body of onShowImage in B_F_DialogActivity$onCreate$10$rxOnClick$1.
 */
class DialogActivity10ShowImageAdvice(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // This closure carries four slots: instance, ImageView, String, then the JoinPoint last in
        // slot 3.
        `B_F_DialogActivity$onCreate$10$rxOnClick$1`.onShowImage_aroundBody0(
            state[0] as `B_F_DialogActivity$onCreate$10$rxOnClick$1`,
            state[1] as ImageView,
            state[2] as String,
            state[3] as JoinPoint
        )
        return null
    }
}
