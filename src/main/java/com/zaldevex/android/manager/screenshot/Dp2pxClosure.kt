/*
 * Runs dp2px_aroundBody14 for around advice: state holds manager, context, boxed dp and join point
 * in that order; Conversions.floatValue unboxes dp and intObject boxes the Int result for run.
 */
package com.zaldevex.android.manager.screenshot

import android.content.Context

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class Dp2pxClosure(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(args: Array<Any?>): Any? {
        val manager = state[0] as ScreenShotListenManager
        val context = state[1] as Context
        val dp = Conversions.floatValue(state[2])
        val point = state[3] as JoinPoint
        return Conversions.intObject(ScreenShotListenManager.dp2px_aroundBody14(manager, context, dp, point))
    }
}
