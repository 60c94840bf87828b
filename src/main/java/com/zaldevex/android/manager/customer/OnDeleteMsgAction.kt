/*
 * Closure whose receiver is a MainCustomerPresenter$getUnReadMsgCount$1 instance; run reads it and
 * the join point from state and calls its onDelete body, returning null.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class OnDeleteMsgAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as `MainCustomerPresenter$getUnReadMsgCount$1`
        val joinPoint=state[1] as JoinPoint
        `MainCustomerPresenter$getUnReadMsgCount$1`.onDelete_aroundBody0(`this`, joinPoint)
        return null
    }
}
