/*
 * Closure that passes the fragment and a Bundle to the fetchIntents body; the Bundle is cast as
 * nullable, so a null entry in state is forwarded as null instead of failing the cast.
 */
package com.zaldevex.android.manager.customer

import android.os.Bundle

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FetchIntentsAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerFragment
        val bundle=state[1] as Bundle?
        val joinPoint=state[2] as JoinPoint
        MainCustomerFragment.fetchIntents_aroundBody0(`this`, bundle, joinPoint)
        return null
    }
}
