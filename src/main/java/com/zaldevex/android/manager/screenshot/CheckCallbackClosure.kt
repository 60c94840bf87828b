/*
 * Runs checkCallback_aroundBody12 for around advice, reading manager, data string and join point
 * from state in that order, and boxes the Boolean result with Conversions.booleanObject because
 * run returns Any?.
 */
package com.zaldevex.android.manager.screenshot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class CheckCallbackClosure(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(args: Array<Any?>): Any? {
        val manager = state[0] as ScreenShotListenManager
        val data = state[1] as String
        val point = state[2] as JoinPoint
        return Conversions.booleanObject(ScreenShotListenManager.checkCallback_aroundBody12(manager, data, point))
    }
}
