/*
 * Closure that reads the fragment, a boxed count and the join point, unboxes the count with
 * Conversions.intValue, and runs the _access$setSelectFragment body, returning null.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class SetSelectFragmentAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerFragment
        val count=Conversions.intValue(state[1])
        val joinPoint=state[2] as JoinPoint
        MainCustomerFragment.`_access$setSelectFragment_aroundBody14`(`this`, count, joinPoint)
        return null
    }
}
