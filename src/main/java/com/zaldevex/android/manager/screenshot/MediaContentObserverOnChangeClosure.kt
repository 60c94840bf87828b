/*
 * Rebuilds the onChange call from the closure state: the observer at index 0, the boxed selfChange
 * flag at 1 (unboxed by Conversions) and the join point at 2, then runs onChange_aroundBody0 and
 * returns null.
 */
package com.zaldevex.android.manager.screenshot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Around closure that runs the woven body of MediaContentObserver.onChange. */
class MediaContentObserverOnChangeClosure(ajc: Array<Any?>) : AroundClosure(ajc) {

    override fun run(ajc: Array<Any?>): Any? {
        val `this` = this.state[0] as ScreenShotListenManager.MediaContentObserver
        val selfChange = Conversions.booleanValue(this.state[1])
        val thisJoinPoint = this.state[2] as JoinPoint
        `this`.onChange_aroundBody0(`this`, selfChange, thisJoinPoint)
        return null
    }

}
