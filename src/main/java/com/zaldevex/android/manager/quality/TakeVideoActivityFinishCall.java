/*
 * An around-closure that ignores its args and calls TakeVideoActivity.finishRecording with the
 * activity in slot 0 and the JoinPoint in slot 1, then returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakeVideoActivityFinishCall extends AroundClosure {

    public TakeVideoActivityFinishCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] args_hat = this.state;
        TakeVideoActivity.finishRecording((TakeVideoActivity) args_hat[0], (JoinPoint) args_hat[1]);
        return null;
    }
}
