/*
 * Runs getImageSize_aroundBody6 for around advice, taking manager, image path and join point from
 * state in that order, and returns its result without conversion.
 */
package com.zaldevex.android.manager.screenshot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class GetImageSizeClosure(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(args: Array<Any?>): Any? {
        val manager = state[0] as ScreenShotListenManager
        val imagePath = state[1] as String
        val point = state[2] as JoinPoint
        return ScreenShotListenManager.getImageSize_aroundBody6(manager, imagePath, point)
    }
}
