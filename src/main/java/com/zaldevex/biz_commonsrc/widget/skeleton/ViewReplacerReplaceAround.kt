/*
 * Proceeds into ViewReplacer's Int-taking replace body for around advice, after unboxing the Int
 * from state index 1.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions

class ViewReplacerReplaceAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ViewReplacer.replace_aroundBody0(
            state[0] as ViewReplacer,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint
        )
        // This replace yields no value, so null goes back to the advice.
        return null
    }
}
