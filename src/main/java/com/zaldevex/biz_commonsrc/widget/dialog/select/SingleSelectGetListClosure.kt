/*
 * Replays the getLis access of a SingleSelectConfirmDialog when AspectJ around advice proceeds,
 * and returns its value.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SingleSelectGetListClosure(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {

        // The dialog is at state[0] and the join point at state[1].
        return SingleSelectConfirmDialog.`access$getLis$p_aroundBody4`(state[0]as SingleSelectConfirmDialog,  state[1]  as JoinPoint )

    }

}
