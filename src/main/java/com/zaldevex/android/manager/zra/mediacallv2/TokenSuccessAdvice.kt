/*
 * Resumes the onSuccess body of the createToken callback object for AspectJ around advice,
 * rebuilding that call from the closure's captured state.
 */
package com.zaldevex.android.manager.zra.mediacallv2

import com.zaldevex.android.manager.zra.mediacallv2.model.VideoTokenBean

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions
import org.aspectj.lang.JoinPoint

// Around-closure that runs the woven onSuccess body with the captured arguments.
class TokenSuccessAdvice(os : Array<Any?>) : AroundClosure(os) {
    public final override fun run(os : Array<out Any?> ) : Any?{
        val state = (this.state)
        // Slot 0 is the callback and slot 1 is a boxed int unboxed by Conversions.intValue. Slot 2
        // is the VideoTokenBean and slot 3 is the join point.
        `VideoTokenDialogManager$createToken$1`.onSuccess_aroundBody0((state[0] as `VideoTokenDialogManager$createToken$1`?), Conversions.intValue(state[1]), (state[2] as VideoTokenBean?), (state[3] as JoinPoint?))
        return null
    }
}
