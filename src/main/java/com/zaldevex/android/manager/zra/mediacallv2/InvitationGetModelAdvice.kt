package com.zaldevex.android.manager.zra.mediacallv2

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

// Around-closure that runs the woven model getter body and returns its result.
class InvitationGetModelAdvice(os : Array<Any?>) : AroundClosure(os) {
    public final override fun run(os : Array<out Any?> ) : Any?{
        val state = (this.state)
        // Unlike the sibling closures, this one returns the getter's result, so the around advice
        // can pass it back.
        return InvitationTokenDialog.`_access$getModel$p_aroundBody12`(state[0] as InvitationTokenDialog?, (state[1] as JoinPoint?))
    }
}
