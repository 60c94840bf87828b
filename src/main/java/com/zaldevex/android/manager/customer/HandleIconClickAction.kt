/*
 * Closure that casts state to presenter, HaloToolBean and join point and calls the
 * _access$handleIconClick body, as opposed to HandleIconClickPresenterAction, which calls
 * handleIconClick_aroundBody4; returns null.
 */
package com.zaldevex.android.manager.customer

import com.zaldevex.android.manager.bean.HaloToolBean

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class HandleIconClickAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerPresenter
        val bean=state[1] as HaloToolBean
        val joinPoint=state[2] as JoinPoint
        MainCustomerPresenter.`_access$handleIconClick_aroundBody22`(`this`, bean, joinPoint)
        return null
    }
}
