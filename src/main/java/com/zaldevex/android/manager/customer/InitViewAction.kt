/*
 * Closure that reads the MainCustomerGuideDialog and join point from state and runs the dialog's
 * initView body, returning null.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class InitViewAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerGuideDialog
        val joinPoint=state[1] as JoinPoint
        MainCustomerGuideDialog.initView_aroundBody2(`this`, joinPoint)
        return null
    }
}
