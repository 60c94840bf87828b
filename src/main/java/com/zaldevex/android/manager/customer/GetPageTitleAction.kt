/*
 * Closure for MainCustomerAdapter.getPageTitle: the boxed position in state[1] is unboxed with
 * Conversions.intValue, the getPageTitle body runs with it, and its title result is returned as
 * the advised call's value.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class GetPageTitleAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerAdapter
        val position=Conversions.intValue(state[1])
        val joinPoint=state[2] as JoinPoint
        val pageTitle = MainCustomerAdapter.getPageTitle_aroundBody2(`this`, position, joinPoint)
        return pageTitle
    }
}
