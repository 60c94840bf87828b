/*
 * Closure that reads the presenter, a SmartPopupWindow and the join point from state indices 0 to
 * 2 and hands the popup to the _access$setMMoreToolPop$p body, returning null.
 */
package com.zaldevex.android.manager.customer

import com.gallera.commonlib.ui.SmartPopupWindow

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SetMoreToolPopAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerPresenter
        val smartPopupWindow=state[1] as SmartPopupWindow
        val joinPoint=state[2] as JoinPoint
        MainCustomerPresenter.`_access$setMMoreToolPop$p_aroundBody32`(`this`, smartPopupWindow, joinPoint)
        return null
    }
}
