/*
 * Closure whose state holds the MainCustomerFragment companion and the join point; run invokes the
 * companion's newInstance body and returns the fragment it yields as the proceed result.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CompanionNewInstanceAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerFragment.Companion
        val joinPoint=state[1] as JoinPoint
        val mainCustomerFragment = MainCustomerFragment.Companion.newInstance_aroundBody0(`this`, joinPoint)
        return mainCustomerFragment
    }
}
