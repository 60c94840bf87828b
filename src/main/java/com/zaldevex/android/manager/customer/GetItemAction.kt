/*
 * Closure for MainCustomerAdapter.getItem: the position arrives boxed in state[1] and is unboxed
 * with Conversions.intValue before the body runs; the item the body returns is passed back
 * unchanged.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class GetItemAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerAdapter
        val position=Conversions.intValue(state[1])
        val joinPoint=state[2] as JoinPoint
        val item = MainCustomerAdapter.getItem_aroundBody0(`this`, position, joinPoint)
        return item
    }
}
