/*
 * Replays the companion's getInstance for AspectJ advice by casting the captured companion, title
 * string and list back from state and returning the original body's result.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

class MultiSelectionDialogCompanionGetInstanceClosure(args: Array<out Any>) : AroundClosure(args) {

    override fun run(args: Array<out Any>): Any {
        val `state` = state
        return MultiSelectionDialog.Companion.getInstance_aroundBody0(state[0] as MultiSelectionDialog.Companion, state[1] as String, state[2] as java.util.ArrayList<*>, state[3] as JoinPoint)
    }

}
