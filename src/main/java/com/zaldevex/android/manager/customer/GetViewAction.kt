/*
 * Closure for the presenter's _access$getMView$p body: it reads the presenter and join point from
 * state and returns the body's result as the advised call's value.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class GetViewAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerPresenter
        val joinPoint=state[1] as JoinPoint
        val view = MainCustomerPresenter.`_access$getMView$p_aroundBody26`(`this`, joinPoint)
        return view
    }
}
