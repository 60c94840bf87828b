/*
 * Resumes the setter behind InvitationTokenDialog's model property for AspectJ around advice,
 * using the closure's captured state.
 */
package com.zaldevex.android.manager.zra.mediacallv2

import com.zaldevex.android.manager.zra.mediacallv2.model.VideoInviteTokenBean

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

// Around-closure that runs the woven model setter body.
class InvitationSetModelAdvice(os : Array<Any?>) : AroundClosure(os) {
    public final override fun run(os : Array<out Any?> ) : Any?{
        val state = (this.state)
        // Slot 1 is the new VideoInviteTokenBean and may be null. Slot 2 is the join point, and
        // null is returned because the setter yields nothing.
        InvitationTokenDialog.`_access$setModel$p_aroundBody14`(state[0] as InvitationTokenDialog?, (state[1] as VideoInviteTokenBean?), (state[2] as JoinPoint?))
        return null
    }
}
