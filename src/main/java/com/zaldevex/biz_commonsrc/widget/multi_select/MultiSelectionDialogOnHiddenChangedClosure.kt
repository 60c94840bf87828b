/*
 * Runs the dialog's onHiddenChanged body for AspectJ advice, taking the dialog, hidden flag and
 * join point from closure state.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

class MultiSelectionDialogOnHiddenChangedClosure(args: Array<out Any>) : AroundClosure(args) {

    override fun run(args: Array<out Any>): Any? {
        val `state` = state
        // The flag is stored boxed in the Object array, so Conversions unboxes it.
        MultiSelectionDialog.onHiddenChanged_aroundBody44(state[0] as MultiSelectionDialog,
                org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }

}
