/*
 * Closure for the presenter's _access$initFragment body; the List<Fragment> cast checks only that
 * state[1] is a List, so a wrong element type fails later, when an element is used.
 */
package com.zaldevex.android.manager.customer

import androidx.fragment.app.Fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class InitFragmentAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerPresenter
        val subTab=state[1] as List<Fragment>
        val joinPoint=state[2] as JoinPoint
        MainCustomerPresenter.`_access$initFragment_aroundBody38`(`this`, subTab, joinPoint)
        return null
    }
}
