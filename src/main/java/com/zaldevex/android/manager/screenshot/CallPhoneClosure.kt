/*
 * Lets around advice run callPhone_aroundBody4: state must hold the activity, name, phone and join
 * point in that order, and run returns null since callPhone returns nothing.
 */
package com.zaldevex.android.manager.screenshot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CallPhoneClosure(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as QuickFeedBackActivity
        val name = state[1] as String
        val phone = state[2] as String
        val point = state[3] as JoinPoint
        QuickFeedBackActivity.callPhone_aroundBody4(activity, name, phone, point)
        return null
    }
}
