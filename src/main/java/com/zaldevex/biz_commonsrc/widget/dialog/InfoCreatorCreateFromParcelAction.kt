/*
 * Resumes an intercepted createFromParcel call on the BConfirmDialogInfo.CREATOR object and
 * returns the body's result.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import android.os.Parcel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class InfoCreatorCreateFromParcelAction(args: Array<Any?>?) : AroundClosure(args) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = state
        // Slots are CREATOR, Parcel, JoinPoint; a null Parcel passes the cast.
        return BConfirmDialogInfo.CREATOR.createFromParcel_aroundBody0(state[0] as BConfirmDialogInfo.CREATOR?,
                state[1] as Parcel?,
                state[2] as JoinPoint?)
    }
}
