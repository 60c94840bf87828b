/*
 * Closure that reads the guide dialog and join point from state and runs the dialog's show body,
 * returning null.
 */
package com.zaldevex.android.manager.customer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ShowDialogAction(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any? {
        val `this`=state[0] as MainCustomerGuideDialog
        val joinPoint=state[1] as JoinPoint
        MainCustomerGuideDialog.show_aroundBody4(`this`, joinPoint)
        return null
    }
}
