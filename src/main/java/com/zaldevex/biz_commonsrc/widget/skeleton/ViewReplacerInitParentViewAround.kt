/*
 * Proceeds into ViewReplacer's initParentView body for around advice.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions

class ViewReplacerInitParentViewAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The body returns a primitive Boolean, so Conversions.booleanObject boxes it to fit the
        // Any? result of run.
        return Conversions.booleanObject(ViewReplacer.initParentView_aroundBody6(
            state[0] as ViewReplacer,
            state[1] as JoinPoint
        ))
    }
}
