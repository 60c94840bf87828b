/*
 * Reads the companion and the join point from the closure state, at indexes 0 and 1, runs
 * assertInMainThread_aroundBody2 with both and returns null as the result.
 */
package com.zaldevex.android.manager.screenshot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the woven body of assertInMainThread. */
class AssertInMainThreadClosure(ajc: Array<Any?>) : AroundClosure(ajc) {

    override fun run(ajc: Array<Any?>): Any? {
        val `this` = this.state[0] as ScreenShotListenManager.Companion
        val thisJoinPoint = this.state[1] as JoinPoint
        `this`.assertInMainThread_aroundBody2(`this`, thisJoinPoint)
        return null
    }

}
