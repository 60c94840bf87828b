/*
 * Closure that passes the guide dialog and a savedInstanceState Bundle cast as nullable, so a null
 * state entry is forwarded as null, to the dialog's onCreate body.
 */
package com.zaldevex.android.manager.customer

import android.os.Bundle

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class OnCreateDialogAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerGuideDialog
        val savedInstanceState=state[1] as Bundle?
        val joinPoint=state[2] as JoinPoint
        MainCustomerGuideDialog.onCreate_aroundBody0(`this`, savedInstanceState, joinPoint)
        return null
    }
}
