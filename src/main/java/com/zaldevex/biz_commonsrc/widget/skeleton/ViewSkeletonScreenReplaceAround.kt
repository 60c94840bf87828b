/*
 * Proceeds into ViewSkeletonScreen's replace body for around advice. That body returns nothing, so
 * run yields null.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import org.aspectj.lang.JoinPoint

class ViewSkeletonScreenReplaceAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ViewSkeletonScreen.replace_aroundBody4(
            state[0] as ViewSkeletonScreen,
            state[1] as JoinPoint
        )
        return null
    }
}
