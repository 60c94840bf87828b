/*
 * Runs handleMediaContentChange_aroundBody4 for around advice with manager, content Uri and join
 * point read from state in that order, and returns null.
 */
package com.zaldevex.android.manager.screenshot

import android.net.Uri

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class HandleMediaContentChangeClosure(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(args: Array<Any?>): Any? {
        val manager = state[0] as ScreenShotListenManager
        val contentUri = state[1] as Uri
        val point = state[2] as JoinPoint
        ScreenShotListenManager.handleMediaContentChange_aroundBody4(manager, contentUri, point)
        return null
    }
}
