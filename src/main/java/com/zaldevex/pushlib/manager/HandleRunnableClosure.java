/*
 * Lets TraceAspect's around advice run one queued delivery: run takes the HandleRunnable from
 * state slot 0 and has deliverToHandler pass its message to its handler.
 */
package com.zaldevex.pushlib.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleRunnableClosure extends AroundClosure {
    public HandleRunnableClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] reuseStates) {
        PushRouter.HandleRunnable.deliverToHandler((PushRouter.HandleRunnable) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }

}
