/*
 * Closure that reads the presenter and join point from state and runs the presenter's
 * initSmartPopup body, returning null.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class InitSmartPopupAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerPresenter
        val joinPoint=state[1] as JoinPoint
        MainCustomerPresenter.initSmartPopup_aroundBody2(`this`, joinPoint)
        return null
    }
}
