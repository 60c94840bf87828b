/*
 * Closure run by the around advice: it reads the fragment, a boxed boolean and the join point from
 * state indices 0 to 2, unboxes the flag through Conversions, and invokes the changeTabColor body,
 * returning null.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class ChangeTabColorAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerFragment
        val isAllCustomer=Conversions.booleanValue(state[1])
        val joinPoint=state[2] as JoinPoint
        MainCustomerFragment.changeTabColor_aroundBody10(`this`, isAllCustomer, joinPoint)
        return null
    }
}
