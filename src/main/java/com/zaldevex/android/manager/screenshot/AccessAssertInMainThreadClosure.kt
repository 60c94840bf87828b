package com.zaldevex.android.manager.screenshot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the woven body of the assertInMainThread accessor. */
class AccessAssertInMainThreadClosure(ajc: Array<Any?>) : AroundClosure(ajc) {

    override fun run(ajc: Array<Any?>): Any? {
        // Slots are read in construction order: companion first, then join point. The accessor
        // body's result is discarded, so null is returned.
        val `this` = this.state[0] as ScreenShotListenManager.Companion
        val thisJoinPoint = this.state[1] as JoinPoint
        `this`.`_access$assertInMainThread_aroundBody4`(`this`, thisJoinPoint)
        return null
    }

}
