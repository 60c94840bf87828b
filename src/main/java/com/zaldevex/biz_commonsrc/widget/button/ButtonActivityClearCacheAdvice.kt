/*
 * Lets around advice proceed into the _$_clearFindViewByIdCache body of B_ButtonActivity by
 * unpacking the closure state and calling the static aroundBody4 helper.
 */
package com.zaldevex.biz_commonsrc.widget.button

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the woven body of B_ButtonActivity._$_clearFindViewByIdCache.
 */
class ButtonActivityClearCacheAdvice(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        B_ButtonActivity.`_$_clearFindViewByIdCache_aroundBody4`(
            state[0] as B_ButtonActivity,
            state[1] as JoinPoint
        )
        // The body is called only for its effect, so the closure reports null to the advice.
        return null
    }
}
