/*
 * Closure for the presenter's _access$getMIconAdapter$p body: it takes the presenter and join
 * point from state and returns whatever that body yields, which becomes the advised call's value.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class GetIconAdapterAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerPresenter
        val joinPoint=state[1] as JoinPoint
        val iconAdapter = MainCustomerPresenter.`_access$getMIconAdapter$p_aroundBody20`(`this`, joinPoint)
        return iconAdapter
    }
}
