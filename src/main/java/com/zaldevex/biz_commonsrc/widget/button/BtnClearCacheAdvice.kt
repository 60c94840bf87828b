/*
 * Lets AspectJ around advice proceed into the _$_clearFindViewByIdCache body of B_Btn01 by calling
 * its static aroundBody4 helper.
 */
package com.zaldevex.biz_commonsrc.widget.button

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the woven body of B_Btn01._$_clearFindViewByIdCache.
 */
class BtnClearCacheAdvice(os: Array<Any?>?) : AroundClosure(os) {

    /**
     * Reads arguments from the state captured at construction and ignores os: slot 0 is the
     * instance, slot 1 the JoinPoint.
     */
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        B_Btn01.`_$_clearFindViewByIdCache_aroundBody4`(
            state[0] as B_Btn01,
            state[1] as JoinPoint
        )
        return null
    }
}
