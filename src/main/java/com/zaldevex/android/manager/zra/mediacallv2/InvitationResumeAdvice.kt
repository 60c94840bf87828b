/*
 * Resumes InvitationTokenDialog's onResume body for AspectJ around advice. It reads the dialog and
 * join point from captured slots 0 and 1, and the run argument is unused.
 */
package com.zaldevex.android.manager.zra.mediacallv2

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

// Around-closure that runs the woven onResume body.
class InvitationResumeAdvice(os : Array<Any?>) : AroundClosure(os) {
    public final override fun run(os : Array<out Any?> ) : Any?{
        val state = (this.state)
        InvitationTokenDialog.onResume_aroundBody18(state[0] as InvitationTokenDialog?, (state[1] as JoinPoint?))
        return null
    }
}
