/*
 * Resumes an intercepted onViewCreated call on a BConfirmDialog from the four values captured in
 * state.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DialogOnViewCreatedAction(args: Array<Any?>?) : AroundClosure(args) {
    @Throws(Throwable::class)
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        // Slot order is dialog, View, Bundle, JoinPoint; null passes each cast, so a missing saved
        // Bundle reaches the body as null.
        BConfirmDialog.onViewCreated_aroundBody4(state[0] as BConfirmDialog?,
                state[1] as View?,
                state[2] as Bundle?,
                state[3] as JoinPoint?)
        return null
    }
}
