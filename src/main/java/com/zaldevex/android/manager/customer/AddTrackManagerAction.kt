/*
 * Around-advice closure that takes the fragment, key name and join point from its state array, in
 * that order, and runs MainCustomerFragment's addTrackManager body, returning null.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AddTrackManagerAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerFragment
        val keyName=state[1] as String
        val joinPoint=state[2] as JoinPoint
        MainCustomerFragment.addTrackManager_aroundBody12(`this`, keyName, joinPoint)
        return null
    }
}
