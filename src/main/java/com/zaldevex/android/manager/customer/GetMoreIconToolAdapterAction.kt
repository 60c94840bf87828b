/*
 * Closure for the presenter's _access$getMMoreIconToolAdapter$p body: the presenter and join point
 * come from state indices 0 and 1, and the body's result is returned as the advised call's value.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class GetMoreIconToolAdapterAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerPresenter
        val joinPoint=state[1] as JoinPoint
        val moreIconToolAdapter = MainCustomerPresenter.`_access$getMMoreIconToolAdapter$p_aroundBody24`(`this`, joinPoint)
        return moreIconToolAdapter
    }
}
