/*
 * Runs getCallPhoneDialog_aroundBody6 for around advice with the activity and join point from
 * state, in that order, and returns the dialog unchanged.
 */
package com.zaldevex.android.manager.screenshot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class GetCallPhoneDialogClosure(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as QuickFeedBackActivity
        val point = state[1] as JoinPoint
        return QuickFeedBackActivity.getCallPhoneDialog_aroundBody6(activity, point)
    }
}
