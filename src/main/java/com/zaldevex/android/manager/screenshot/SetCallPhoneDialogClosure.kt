/*
 * Runs setCallPhoneDialog_aroundBody8 for around advice, reading activity, dialog and join point
 * from state in that order, so the dialog lands in the activity's field; returns null.
 */
package com.zaldevex.android.manager.screenshot

import com.gallera.commonlib.ui.dialog.CallPhoneDialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SetCallPhoneDialogClosure(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as QuickFeedBackActivity
        val dialog = state[1] as CallPhoneDialog
        val point = state[2] as JoinPoint
        QuickFeedBackActivity.setCallPhoneDialog_aroundBody8(activity, dialog, point)
        return null
    }
}
