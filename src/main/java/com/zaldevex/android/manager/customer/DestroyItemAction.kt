/*
 * Closure for MainCustomerAdapter.destroyItem: it unpacks the container, the boxed position
 * (unboxed with Conversions.intValue) and the page object, which stays an uncast Any? and may be
 * null, then calls the destroyItem body and returns null.
 */
package com.zaldevex.android.manager.customer

import android.view.ViewGroup

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class DestroyItemAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerAdapter
        val container=state[1] as ViewGroup
        val position=Conversions.intValue(state[2])
        val obj=state[3]
        val joinPoint=state[4] as JoinPoint
        MainCustomerAdapter.destroyItem_aroundBody4(`this`, container, position, obj, joinPoint)
        return null
    }
}
