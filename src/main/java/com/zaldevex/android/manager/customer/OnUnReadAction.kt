/*
 * Closure that reads the MainCustomerPresenter$mImMsgCallback$1 receiver, the boxed unread count
 * and the join point, unboxes the count through Conversions.intValue, and calls the onUnRead body.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class OnUnReadAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as `MainCustomerPresenter$mImMsgCallback$1`
        val num=Conversions.intValue(state[1])
        val joinPoint=state[2] as JoinPoint
        `MainCustomerPresenter$mImMsgCallback$1`.onUnRead_aroundBody0(`this`, num, joinPoint)
        return null
    }
}
