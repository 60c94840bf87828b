/*
 * Runs startListen_aroundBody0 for around advice with the manager and join point from state, in
 * that order, and returns null since nothing is passed back.
 */
package com.zaldevex.android.manager.screenshot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class StartListenClosure(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(args: Array<Any?>): Any? {
        val manager = state[0] as ScreenShotListenManager
        val point = state[1] as JoinPoint
        ScreenShotListenManager.startListen_aroundBody0(manager, point)
        return null
    }
}
