/*
 * Closure that unpacks the presenter, a HaloToolBean list and the join point and runs the
 * _access$initMoreIconTool body; as with every generic cast here, element types are not checked at
 * the cast.
 */
package com.zaldevex.android.manager.customer

import com.zaldevex.android.manager.bean.HaloToolBean

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class InitMoreIconToolAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerPresenter
        val bean=state[1] as List<HaloToolBean>
        val joinPoint=state[2] as JoinPoint
        MainCustomerPresenter.`_access$initMoreIconTool_aroundBody36`(`this`, bean, joinPoint)
        return null
    }
}
