/*
 * Proceeds into the accessor body that writes ViewReplacer's mSourceParentView for around advice,
 * passing the new ViewGroup from state index 1.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import android.view.ViewGroup
import org.aspectj.lang.JoinPoint

class ViewReplacerSetSourceParentViewAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ViewReplacer.`access$setMSourceParentView$p_aroundBody10`(
            state[0] as ViewReplacer,
            state[1] as ViewGroup,
            state[2] as JoinPoint)
        // The write returns nothing, so run yields null.
        return null
    }
}
