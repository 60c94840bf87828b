package com.zaldevex.ziroomcustomer.im.main

import android.content.Context
import com.zaldevex.ziroomcustomer.im.message.IMMessage
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Replays an onClick call for TraceAspect: run ignores its argument, unpacks the constructor
 * array, calls the click body and returns null.
 */
class UserDialogClickClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val closureState = this.getState()
        val listener = closureState[0] as DefaultUserDialogClickListener
        val message = closureState[1] as IMMessage?
        val context = closureState[2] as Context
        // The context cast above throws on null, so onClick needs a non-null context whenever the
        // aspect proceeds.
        DefaultUserDialogClickListener.onClick_aroundBody0(listener, message, context, closureState[3] as JoinPoint)
        return null
    }
}
