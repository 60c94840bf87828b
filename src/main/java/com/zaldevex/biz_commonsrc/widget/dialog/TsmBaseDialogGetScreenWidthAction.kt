/*
 * Resumes an intercepted getScreenWidth call on a TsmBaseDialog, passing the captured Context on
 * and boxing the int result.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import android.content.Context
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class TsmBaseDialogGetScreenWidthAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        // Slots are dialog, Context, JoinPoint; a null Context passes the cast.
        return (Conversions.intObject(TsmBaseDialog.getScreenWidth_aroundBody14(state[0] as TsmBaseDialog?,
                state[1] as Context?,
                state[2] as JoinPoint?)))
    }
}
