/*
 * Closure for the presenter's _access$getMMoreToolPop$p body: it reads the presenter and join
 * point from state and returns the body's result unchanged to the advice.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class GetMoreToolPopAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerPresenter
        val joinPoint=state[1] as JoinPoint
        val moreToolPop = MainCustomerPresenter.`_access$getMMoreToolPop$p_aroundBody30`(`this`, joinPoint)
        return moreToolPop
    }
}
