/*
 * Resumes InvitationTokenDialog's onStart body for AspectJ around advice. It passes captured slot
 * 0 (the dialog) and slot 1 (the join point) and always returns null.
 */
package com.zaldevex.android.manager.zra.mediacallv2

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

// Around-closure that runs the woven onStart body.
class InvitationStartAdvice(os : Array<Any?>) : AroundClosure(os) {
    public final override fun run(os : Array<out Any?> ) : Any?{
        val state = (this.state)
        InvitationTokenDialog.onStart_aroundBody0(state[0] as InvitationTokenDialog?, (state[1] as JoinPoint?))
        return null
    }
}
