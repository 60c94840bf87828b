/*
 * Runs checkScreenShot_aroundBody10 for around advice. State holds manager, data, dateTaken,
 * width, height and join point in that order; Conversions unboxes the numbers to Long and Int and
 * boxes the Boolean result for run.
 */
package com.zaldevex.android.manager.screenshot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class CheckScreenShotClosure(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(args: Array<Any?>): Any? {
        val manager = state[0] as ScreenShotListenManager
        val data = state[1] as String
        val dateTaken = Conversions.longValue(state[2])
        val width = Conversions.intValue(state[3])
        val height = Conversions.intValue(state[4])
        val point = state[5] as JoinPoint
        return Conversions.booleanObject(ScreenShotListenManager.checkScreenShot_aroundBody10(manager, data, dateTaken, width, height, point))
    }
}
