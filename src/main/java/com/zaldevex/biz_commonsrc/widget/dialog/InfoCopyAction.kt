/*
 * Resumes an intercepted copy call on a BConfirmDialogInfo: slot 0 is the receiver, slots 1 to 14
 * the fourteen values passed on, and slot 15 the JoinPoint.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class InfoCopyAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        // Each slot is converted by position; for example, slot 2 goes through booleanValue and
        // slot 3 through intValue, so a Boolean in slot 3 throws ClassCastException, while null
        // primitives become false or 0.
        return BConfirmDialogInfo.copy_aroundBody32(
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
            state[15] as JoinPoint?
        )
    }
}
