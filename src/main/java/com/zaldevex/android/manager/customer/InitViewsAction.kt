/*
 * Closure that passes the fragment and its root view, cast as non-null so a null entry throws, to
 * the initViews body, returning null.
 */
package com.zaldevex.android.manager.customer

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class InitViewsAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerFragment
        val rootView=state[1] as View
        val joinPoint=state[2] as JoinPoint
        MainCustomerFragment.initViews_aroundBody2(`this`, rootView, joinPoint)
        return null
    }
}
