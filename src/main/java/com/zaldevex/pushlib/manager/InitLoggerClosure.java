/*
 * Lets TraceAspect's around advice run the real logger setup; run passes the manager and join
 * point from state slots 0 and 1 to setupLogger.
 */
package com.zaldevex.pushlib.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitLoggerClosure extends AroundClosure {
    public InitLoggerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] reuseStates) {
        PushManager2.setupLogger((PushManager2) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }

}
