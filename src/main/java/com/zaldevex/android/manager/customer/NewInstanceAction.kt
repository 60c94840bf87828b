/*
 * Closure whose state holds only the join point, since this newInstance has no receiver; run
 * returns the fragment from MainCustomerFragment.newInstance_aroundBody16.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NewInstanceAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val joinPoint=state[0] as JoinPoint
        val mainCustomerFragment = MainCustomerFragment.newInstance_aroundBody16(joinPoint)
        return mainCustomerFragment
    }
}
