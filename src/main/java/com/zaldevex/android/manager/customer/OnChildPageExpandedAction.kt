/*
 * Closure that reads the fragment, a boxed isAllCustomer flag and the join point, unboxes the flag
 * through Conversions.booleanValue, and runs the onChildPageExpanded body, returning null.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class OnChildPageExpandedAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerFragment
        val isAllCustomer=Conversions.booleanValue(state[1])
        val joinPoint=state[2] as JoinPoint
        MainCustomerFragment.onChildPageExpanded_aroundBody8(`this`, isAllCustomer, joinPoint)
        return null
    }
}
