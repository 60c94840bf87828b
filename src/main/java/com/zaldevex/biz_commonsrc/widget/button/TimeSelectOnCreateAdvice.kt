/*
 * Lets around advice proceed into B_TimeSelect_DialogActivity.onCreate by unpacking the activity,
 * saved Bundle and JoinPoint and calling onCreate_aroundBody0.
 */
package com.zaldevex.biz_commonsrc.widget.button

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the woven body of B_TimeSelect_DialogActivity.onCreate.
 */
class TimeSelectOnCreateAdvice(os: Array<Any?>?) : AroundClosure(os) {

    /**
     * Declares Throwable so an exception raised inside the onCreate body can leave run and reach
     * the code that called proceed.
     */
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Slot 1 is cast to Bundle? because the saved state handed to onCreate can be null.
        B_TimeSelect_DialogActivity.onCreate_aroundBody0(
            state[0] as B_TimeSelect_DialogActivity,
            state[1] as Bundle?,
            state[2] as JoinPoint
        )
        return null
    }
}
