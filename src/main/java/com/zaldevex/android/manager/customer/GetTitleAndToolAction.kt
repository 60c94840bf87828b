/*
 * Closure that reads the presenter, channel code, boxed isLoadMsg flag and join point from state
 * in that order, unboxes the flag, and runs the presenter's getTitleAndTool body; channelCode is
 * cast as a non-null String, so a null entry throws.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class GetTitleAndToolAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerPresenter
        val channelCode=state[1] as String
        val isLoadMsg=Conversions.booleanValue(state[2])
        val joinPoint=state[3] as JoinPoint
        MainCustomerPresenter.getTitleAndTool_aroundBody8(`this`, channelCode, isLoadMsg, joinPoint)
        return null
    }
}
