/*
 * Proceeds into ViewSkeletonScreen's generateSkeletonLoadingView body for around advice and
 * returns the view it generates. The @Throws annotation lets Java callers see exceptions from that
 * body.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import org.aspectj.lang.JoinPoint

class ViewSkeletonScreenGenerateLoadingViewAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ViewSkeletonScreen.generateSkeletonLoadingView_aroundBody2(
            state[0] as ViewSkeletonScreen,
            state[1] as JoinPoint
        )
    }
}
