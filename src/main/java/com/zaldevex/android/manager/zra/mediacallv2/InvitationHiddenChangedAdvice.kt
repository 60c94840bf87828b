/*
 * Resumes InvitationTokenDialog's onHiddenChanged body for AspectJ around advice, using the state
 * captured when the closure was built.
 */
package com.zaldevex.android.manager.zra.mediacallv2

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions
import org.aspectj.lang.JoinPoint

// Around-closure that runs the woven onHiddenChanged body.
class InvitationHiddenChangedAdvice(os : Array<Any?>) : AroundClosure(os) {
    public final override fun run(os : Array<out Any?> ) : Any?{
        val state = (this.state)
        // Slot 1 holds the hidden flag boxed as an object, so Conversions.booleanValue unboxes it
        // before the call.
        InvitationTokenDialog.onHiddenChanged_aroundBody16(state[0] as InvitationTokenDialog?, Conversions.booleanValue(state[1]), (state[2] as JoinPoint?))
        return null
    }
}
