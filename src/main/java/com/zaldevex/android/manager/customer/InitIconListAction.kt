/*
 * Closure for the presenter's _access$initIconList body; state[1] is cast to List<HaloToolBean>,
 * which checks only that it is a List, not the type of each element.
 */
package com.zaldevex.android.manager.customer

import com.zaldevex.android.manager.bean.HaloToolBean

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class InitIconListAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerPresenter
        val bean=state[1] as List<HaloToolBean>
        val joinPoint=state[2] as JoinPoint
        MainCustomerPresenter.`_access$initIconList_aroundBody40`(`this`, bean, joinPoint)
        return null
    }
}
