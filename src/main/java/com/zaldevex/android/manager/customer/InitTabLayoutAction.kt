/*
 * Closure that unpacks the fragment, the tab-title list, the fragment list and the join point, in
 * that order, and runs the initTabLayout body; neither list cast checks element types.
 */
package com.zaldevex.android.manager.customer

import androidx.fragment.app.Fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class InitTabLayoutAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerFragment
        val parentTab=state[1] as List<String>
        val subTab=state[2] as List<Fragment>
        val joinPoint=state[3] as JoinPoint
        MainCustomerFragment.initTabLayout_aroundBody6(`this`, parentTab, subTab, joinPoint)
        return null
    }
}
