/*
 * Closure that passes the presenter and a MainCustomerContract.View, cast as non-null, to the
 * _access$setMView$p body, returning null.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SetViewAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerPresenter
        val view=state[1] as MainCustomerContract.View
        val joinPoint=state[2] as JoinPoint
        MainCustomerPresenter.`_access$setMView$p_aroundBody28`(`this`, view, joinPoint)
        return null
    }
}
