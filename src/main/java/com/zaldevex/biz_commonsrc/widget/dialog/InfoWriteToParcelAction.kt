/*
 * Resumes an intercepted writeToParcel call on a BConfirmDialogInfo; the body returns nothing, so
 * run yields null.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import android.os.Parcel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class InfoWriteToParcelAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        // Slots are info, Parcel, boxed int flags, JoinPoint; null flags become 0 through
        // intValue.
        BConfirmDialogInfo.writeToParcel_aroundBody0(state[0] as BConfirmDialogInfo?,
                state[1] as Parcel?,
                Conversions.intValue(state[2]),
                state[3] as JoinPoint?)
        return null
    }
}
