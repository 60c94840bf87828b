/*
 * Runs the dialog's initView body when AspectJ advice proceeds, recovering the dialog and join
 * point from closure state in that order.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

class MultiSelectionDialogInitViewClosure(args: Array<out Any>) : AroundClosure(args) {

    override fun run(args: Array<out Any>): Any? {
        val `state` = state
        MultiSelectionDialog.initView_aroundBody6(state[0] as MultiSelectionDialog, state[1] as JoinPoint)
        return null
    }
}
