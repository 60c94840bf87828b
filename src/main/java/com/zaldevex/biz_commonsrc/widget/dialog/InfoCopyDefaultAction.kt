/*
 * Resumes an intercepted copy$default call on a BConfirmDialogInfo; it has the same first fifteen
 * slots as the plain copy closure, then two more before the JoinPoint in slot 17.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class InfoCopyDefaultAction(args: Array<Any?>?) : AroundClosure(args) {
    /**
     * Any Throwable from the body is not caught here and propagates to the advice.
     */
    @Throws(Throwable::class)
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        // Slot 15 is unboxed with intValue, so null becomes 0, while slot 16 is passed through
        // uncast and can hold any value or null.
        return BConfirmDialogInfo.`copy$default_aroundBody34`(
            state[0] as BConfirmDialogInfo?,
            state[1] as String?,
            Conversions.booleanValue(state[2]),
            Conversions.intValue(state[3]),
            Conversions.intValue(state[4]),
            state[5] as String?,
            Conversions.intValue(state[6]),
            Conversions.intValue(state[7]),
            Conversions.booleanValue(state[8]),
            state[9] as String?,
            Conversions.intValue(state[10]),
            Conversions.booleanValue(state[11]),
            state[12] as String?,
            Conversions.intValue(state[13]),
            Conversions.booleanValue(state[14]),
            Conversions.intValue(state[15]),
            state[16],
            state[17] as JoinPoint?
        )
    }
}
