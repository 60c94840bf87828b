/*
 * Proceeds into the accessor body that reads ViewReplacer's mSourceParentView for around advice,
 * and returns the value that body reads.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import org.aspectj.lang.JoinPoint

class ViewReplacerGetSourceParentViewAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ViewReplacer.`access$getMSourceParentView$p_aroundBody8`(
            state[0] as ViewReplacer,
            state[1] as JoinPoint
        )
    }
}
