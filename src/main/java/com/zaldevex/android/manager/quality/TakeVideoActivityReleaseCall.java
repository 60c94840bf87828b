/*
 * An around-closure that ignores its args and calls TakeVideoActivity.releaseRecorder with the
 * activity in state[0] and the JoinPoint in state[1], then returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakeVideoActivityReleaseCall extends AroundClosure {

    public TakeVideoActivityReleaseCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TakeVideoActivity.releaseRecorder((TakeVideoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
