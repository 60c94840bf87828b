/*
 * Closure that reads the fragment and join point from state and runs MainCustomerFragment's
 * initDatas body, returning null.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class InitDatasAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerFragment
        val joinPoint=state[1] as JoinPoint
        MainCustomerFragment.initDatas_aroundBody4(`this`, joinPoint)
        return null
    }
}
