/*
 * Closure that passes the presenter and a View, cast as non-null so a null entry throws, to the
 * _access$setMArcView$p body, returning null.
 */
package com.zaldevex.android.manager.customer

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SetArcViewAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerPresenter
        val arcView=state[1] as View
        val joinPoint=state[2] as JoinPoint
        MainCustomerPresenter.`_access$setMArcView$p_aroundBody18`(`this`, arcView, joinPoint)
        return null
    }
}
