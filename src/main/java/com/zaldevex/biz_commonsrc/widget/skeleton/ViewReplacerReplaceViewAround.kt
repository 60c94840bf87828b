/*
 * Proceeds into the View-taking replace body of ViewReplacer for around advice. This overload is
 * separate from the Int one handled by ViewReplacerReplaceAround.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import android.view.View
import org.aspectj.lang.JoinPoint

class ViewReplacerReplaceViewAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ViewReplacer.replace_aroundBody2(
            state[0] as ViewReplacer,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
