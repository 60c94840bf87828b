/*
 * Runs the companion's newInstance_aroundBody0 for around advice; state holds the Companion
 * object, a Context and the join point in that order, and the result is returned unconverted.
 */
package com.zaldevex.android.manager.screenshot

import android.content.Context

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NewInstanceClosure(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(args: Array<Any?>): Any? {
        val companion = state[0] as ScreenShotListenManager.Companion
        val context = state[1] as Context
        val point = state[2] as JoinPoint
        return ScreenShotListenManager.Companion.newInstance_aroundBody0(companion, context, point)
    }
}
