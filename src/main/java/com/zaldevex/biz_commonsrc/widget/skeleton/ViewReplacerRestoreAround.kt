/*
 * Proceeds into ViewReplacer's restore body for around advice, using the replacer and join point
 * from the closure state, and yields null.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import org.aspectj.lang.JoinPoint

class ViewReplacerRestoreAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ViewReplacer.restore_aroundBody4(
            state[0] as ViewReplacer,
            state[1] as JoinPoint
        )
        return null
    }
}
