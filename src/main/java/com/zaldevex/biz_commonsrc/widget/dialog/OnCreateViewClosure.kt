/*
 * Resumes BConfirmDialog's onCreateView from around advice and returns its result. The dialog,
 * inflater, container, saved bundle and join point are read from state.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original onCreateView body.
class OnCreateViewClosure(state: Array<Any?>) : AroundClosure(state) {
  override fun run(arguments: Array<out Any?>?): Any? {
    val args = state
    // Container and bundle are cast as nullable, so null slots pass through. The inflater slot
    // must not be null, or the cast throws.
    return BConfirmDialog.onCreateView_aroundBody0(args[0] as BConfirmDialog, args[1] as LayoutInflater, args[2] as ViewGroup?, args[3] as Bundle?, args[4] as JoinPoint)
  }
}
