/*
 * Runs layoutId_aroundBody0 for around advice with activity and join point from state, boxing the
 * Int layout id with Conversions.intObject since run returns Any?.
 */
package com.zaldevex.android.manager.screenshot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class LayoutIdClosure(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as QuickFeedBackActivity
        val point = state[1] as JoinPoint
        return Conversions.intObject(QuickFeedBackActivity.layoutId_aroundBody0(activity, point))
    }
}
