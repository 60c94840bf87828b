/*
 * Closure for the presenter's _access$getMImMsgCallback$p body: it takes the presenter and join
 * point from state and passes the body's result back unchanged as the advised call's value.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class GetImMsgCallbackAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerPresenter
        val joinPoint=state[1] as JoinPoint
        val imMsgCallback = MainCustomerPresenter.`_access$getMImMsgCallback$p_aroundBody34`(`this`, joinPoint)
        return imMsgCallback
    }
}
