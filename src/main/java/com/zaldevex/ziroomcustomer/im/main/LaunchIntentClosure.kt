package com.zaldevex.ziroomcustomer.im.main

import com.zaldevex.ziroomcustomer.im.message.IMMessage
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Carries the onLaunch call state for TraceAspect. run ignores its argument and reads the
 * listener, message and join point from the constructor array at indices 0, 1 and 2.
 */
class LaunchIntentClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val closureState = this.getState()
        val listener = closureState[0] as DefaultLaunchIntentListener
        val message = closureState[1] as IMMessage?
        return DefaultLaunchIntentListener.onLaunch_aroundBody0(listener, message, closureState[2] as JoinPoint)
    }
}
