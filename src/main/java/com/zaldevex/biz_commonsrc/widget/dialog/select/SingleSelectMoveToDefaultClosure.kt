/*
 * Replays moving a SingleSelectConfirmDialog to its default position when AspectJ around advice
 * proceeds.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.select

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SingleSelectMoveToDefaultClosure(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {

        // The dialog and join point come from constructor state, and run returns null.
        SingleSelectConfirmDialog.moveToDefaultPosition_aroundBody2(state[0] as SingleSelectConfirmDialog,  state[1]  as JoinPoint )
        return null

    }

}
