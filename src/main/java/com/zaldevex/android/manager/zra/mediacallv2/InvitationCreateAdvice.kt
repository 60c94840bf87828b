/*
 * Resumes InvitationTokenDialog's onCreate body for AspectJ around advice, using the state
 * captured when the closure was built.
 */
package com.zaldevex.android.manager.zra.mediacallv2

import android.os.Bundle

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

// Around-closure that runs the woven onCreate body.
class InvitationCreateAdvice(os : Array<Any?>) : AroundClosure(os) {
    public final override fun run(os : Array<out Any?> ) : Any?{
        val state = (this.state)
        // Slots are read by position: dialog, saved Bundle, then join point. The run argument
        // array is never read.
        InvitationTokenDialog.onCreate_aroundBody2(state[0] as InvitationTokenDialog?, (state[1] as Bundle?), (state[2] as JoinPoint?))
        return null
    }
}
