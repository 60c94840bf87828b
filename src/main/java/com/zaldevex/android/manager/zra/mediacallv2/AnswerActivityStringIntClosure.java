/*
 * Carries six captured arguments of an intercepted MediaCallAnswerActivity call and replays them
 * into the real body when the tracing aspect proceeds.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the woven invite body of MediaCallAnswerActivity.
public class AnswerActivityStringIntClosure extends AroundClosure {
    public AnswerActivityStringIntClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 3 holds the int boxed with Conversions.intObject by the caller, and
        // Conversions.intValue unboxes it back. The join point always sits in the last slot.
        MediaCallAnswerActivity.inviteOtherBody((MediaCallAnswerActivity) state [0], (String) state [1], (String) state [2], Conversions.intValue(state [3]), (String) state [4], (JoinPoint) state [5]);
        return null;
    }
}
