/*
 * Proceeds into SkeletonBuilder's buildView body for around advice, using the View stored at state
 * index 1, and returns whatever that body builds.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import android.view.View
import org.aspectj.lang.JoinPoint

class SkeletonBuilderBuildViewAround(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return SkeletonBuilder.buildView_aroundBody2(
            state[0] as SkeletonBuilder,
            state[1] as View,
            state[2] as JoinPoint
        )
    }
}
